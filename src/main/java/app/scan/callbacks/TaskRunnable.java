/*
 * Runs one of several unrelated jobs chosen by type, using three untyped slots, ref, extra and
 * holder, whose meaning changes with the type. Type 0 loads a PDF into a PDFView. Type 1 wires
 * listeners and an image into an in-app message layout. Type 2 starts a work item. Type 3 reads
 * the work specs tagged "PeriodicBackup" into a ResultFuture. Type 4 offers a JSON event to
 * handlers one at a time. Type 5 posts a result callback and may signal a completion. Any other
 * type summarises pending latency samples and logs them. The specialised constructors fix the
 * type; the two general ones take it as a parameter, and run casts the slots back.
 */
package app.scan.callbacks;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.core.ResourceHolder;
import base.MessageLayout;
import base.SqlDatabase;
import base.SqlQuery;
import common.EventKind;
import common.InferenceInfo;
import common.InferenceKey;
import common.KeyStore;
import common.KeyView;
import common.LatencyStats;
import common.ModelType;
import common.StatsTable;
import common.TypeConverters;
import common.UsageLogger;
import display.DisplayCallbacks;
import events.Completion;
import events.EventHandler;
import executors.BackgroundExecutor;
import futures.ResultFuture;
import graph.TfGraph;
import handlers.ItemClickListener;
import headers.HeaderBuilder;
import headers.HeaderMap;
import headers.ImageUrl;
import headers.StaticHeaderValue;
import imaging.AdLogger;
import imaging.ImageLoader;
import imaging.ImageRequestListener;
import logging.EventWrapper;
import logging.HandlerCall;
import logging.LogTask;
import messages.ActionData;
import messages.BannerData;
import messages.CardData;
import messages.ImageInfo;
import messages.ImageOnlyData;
import messages.MessageData;
import messages.ModalData;
import motion.MotionCallback;
import textoptions.ModelOptions;
import queries.QueryRunner;
import textrecognition.RecognizerImpl;
import results.ResultCallback;
import state.TaskState;
import threads.DirectExecutors;
import ui.listeners.ActionListener;
import ui.listeners.ClickHandler;
import ui.listeners.DispatchRunnable;
import ui.listeners.ImageLoadCallback;
import ui.listeners.OverlayController;
import viewer.PdfLoadConfig;
import workdata.WorkConstraints;
import workdata.WorkData;
import worker.WorkProcessor;
import worker.WorkRuntime;
import worker.WorkToken;
import workspec.SpecMappers;
import workspec.SpecQueries;
import workspec.SpecRecord;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.qw;
import com.google.firebase.inappmessaging.model.MessageType;
import com.galdetro.documentscanner.SharePDFActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
   /**
    * Picks the branch in run; the casts there assume the slots were filled to match it.
    */
   public final int type;
   public final Object ref;
   public final Object extra;
   public final Object holder;

   /**
    * Takes holder first and ref second, unlike the next constructor, so callers must follow the
    * parameter names.
    */
   public TaskRunnable(Object holder, KeyEvent.Callback ref, Object extra, int type) {
      this.type = type;
      this.holder = holder;
      this.ref = ref;
      this.extra = extra;
   }

   public TaskRunnable(Object ref, Object extra, Object holder, int type) {
      this.type = type;
      this.ref = ref;
      this.extra = extra;
      this.holder = holder;
   }

   /**
    * Fixes type 6, handled by run's default branch: ref is the logger, extra is the on-device
    * text-detection kind whose pending stats are flushed, and holder wraps the recognizer.
    */
   public TaskRunnable(UsageLogger logger, MotionCallback callback) {
      this.type = 6;
      EventKind kind = EventKind.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
      this.ref = logger;
      this.extra = kind;
      this.holder = callback;
   }

   /**
    * Fixes type 2: run passes the token and extras to the processor's startWork.
    */
   public TaskRunnable(WorkProcessor processor, WorkToken token, androidx.window.layout.s extras) {
      this.type = 2;
      this.ref = processor;
      this.extra = token;
      this.holder = extras;
   }

   /**
    * Fixes type 3, with the tag "PeriodicBackup" in holder and a new ResultFuture in ref that run
    * completes or fails.
    */
   public TaskRunnable(WorkRuntime runtime) {
      this.type = 3;
      this.extra = runtime;
      this.holder = "PeriodicBackup";
      this.ref = new ResultFuture();
   }

   /**
    * Reads every work spec whose id carries the holder's tag inside one transaction, attaches each
    * spec's tag and progress lists, and maps the records through INFO_MAPPER. It must not run on
    * the main thread, which is checked before the transaction begins.
    */
   public List queryWorkSpecs() {
      SpecQueries specQueries = ((WorkRuntime) this.extra).database.specQueries();
      // The 1 matches the single ? placeholder bound below.
      SqlQuery query = SqlQuery.acquire(1,
            "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
      String tag = (String) this.holder;
      // A null tag binds SQL NULL; tag=NULL matches no row, so the list would be empty.
      if (tag == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, tag);
      }

      SqlDatabase database = specQueries.database;
      database.assertNotMainThread();
      database.beginTransaction();

      ArrayList list;
      try {
         Cursor cursor = QueryRunner.query(database, query, true);
         try {
            HashMap tags = new HashMap<>();
            HashMap progress = new HashMap<>();
            // First pass: prepare one related list per work spec id
            while (cursor.moveToNext()) {
               String id = cursor.getString(0);
               if ((ArrayList) tags.get(id) == null) {
                  tags.put(id, new ArrayList<>());
               }

               String progressId = cursor.getString(0);
               if ((ArrayList) progress.get(progressId) == null) {
                  progress.put(progressId, new ArrayList<>());
               }
            }

            // Rewinds to before the first row so the second pass reads every row again. Without
            // this, the second loop would read nothing.
            cursor.moveToPosition(-1);
            // Fills the prepared lists in bulk so each record can pick up its lists by id in the
            // second pass.
            specQueries.loadTags(tags);
            specQueries.loadProgress(progress);
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
               boolean idNull = cursor.isNull(0);
               byte[] triggerBytes = null;
               String id = idNull ? null : cursor.getString(0);
               int state = TypeConverters.toState(cursor.getInt(1));
               // A NULL output column reaches WorkData.fromBytes as null bytes.
               WorkData output = WorkData.fromBytes(cursor.isNull(2) ? null : cursor.getBlob(2));
               int runAttemptCount = cursor.getInt(3);
               int generation = cursor.getInt(4);
               long initialDelay = cursor.getLong(13);
               long intervalDuration = cursor.getLong(14);
               long flexDuration = cursor.getLong(15);
               int backoffPolicy = TypeConverters.toBackoffPolicy(cursor.getInt(16));
               long backoffDelay = cursor.getLong(17);
               long lastEnqueueTime = cursor.getLong(18);
               int periodCount = cursor.getInt(19);
               long nextScheduleOverride = cursor.getLong(20);
               int stopReason = cursor.getInt(21);
               int networkType = TypeConverters.toNetworkType(cursor.getInt(5));
               // These flags are stored as integers, and any non-zero value counts as true.
               boolean requiresCharging = cursor.getInt(6) != 0;
               boolean requiresDeviceIdle = cursor.getInt(7) != 0;
               boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
               boolean requiresStorageNotLow = cursor.getInt(9) != 0;
               long contentUpdateDelay = cursor.getLong(10);
               long maxContentDelay = cursor.getLong(11);
               // Trigger bytes stay null for a NULL column, and toTriggers receives that null.
               if (!cursor.isNull(12)) {
                  triggerBytes = cursor.getBlob(12);
               }

               LinkedHashSet triggers = TypeConverters.toTriggers(triggerBytes);
               WorkConstraints constraints = new WorkConstraints(networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers);
               ArrayList tagList = (ArrayList) tags.get(cursor.getString(0));
               // A missing map entry becomes an empty list, so every record gets non-null tag and
               // progress lists.
               if (tagList == null) {
                  tagList = new ArrayList<>();
               }

               ArrayList progressList = (ArrayList) progress.get(cursor.getString(0));
               if (progressList == null) {
                  progressList = new ArrayList<>();
               }

               list.add(new SpecRecord(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, nextScheduleOverride, stopReason, tagList, progressList));
            }

            // Marked successful only after all rows are read. An exception before this point makes
            // endTransaction roll the transaction back.
            database.setTransactionSuccessful();
         } finally {
            cursor.close();
            query.release();
         }
      } finally {
         database.endTransaction();
      }

      return SpecMappers.INFO_MAPPER.convert(list);
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            // Type 0: ref is the view, extra is the PDF file, and holder is the SharePDFActivity
            // used as the load listener.
            PDFView view = (PDFView) this.ref;
            MotionCallback source = new MotionCallback(15, false);
            source.value = (File) this.extra;
            PdfLoadConfig config = new PdfLoadConfig(view, source);
            config.loadListener = (SharePDFActivity) this.holder;
            config.spacing = 5;
            // Load errors go to an ItemClickListener of kind 11 that holds this runnable.
            config.errorListener = new ItemClickListener(this, 11);
            config.load();
            return;
         }
         case 1: {
            // Type 1: holder is the overlay controller, ref is the activity and extra is the
            // message layout. Nothing happens when no in-app message is set.
            OverlayController controller = (OverlayController) this.holder;
            if (controller.inAppMessage != null) {
               Activity activity = (Activity) this.ref;
               ClickHandler dismissHandler = new ClickHandler(0, controller, activity);
               HashMap listeners = new HashMap<>();
               MessageData message = controller.inAppMessage;
               ArrayList actions = new ArrayList<>();
               // Banner, modal and image-only messages give one action and a card gives two. Any
               // other type gives a placeholder action with null fields.
               switch (message.messageType) {
                  case BANNER:
                     actions.add(((BannerData) message).action);
                     break;
                  case MODAL:
                     actions.add(((ModalData) message).action);
                     break;
                  case IMAGE_ONLY:
                     actions.add(((ImageOnlyData) message).action);
                     break;
                  case CARD: {
                     CardData card = (CardData) message;
                     actions.add(card.primaryAction);
                     actions.add(card.secondaryAction);
                     break;
                  }
                  default:
                     actions.add(new ActionData(null, null));
                     break;
               }

               for (ActionData action : (ArrayList<ActionData>) actions) {
                  Object listener;
                  // An action with a URL gets its own ActionListener. A null action or an empty
                  // URL falls back to the shared dismiss handler.
                  if (action != null && !TextUtils.isEmpty(action.actionUrl)) {
                     listener = new ActionListener(controller, action, activity);
                  } else {
                     Log.isLoggable("FIAM.Display", 4);
                     listener = dismissHandler;
                  }

                  // Keyed by the action itself, so a card whose two actions are both null keeps
                  // only one entry.
                  listeners.put(action, listener);
               }

               MessageLayout layout = (MessageLayout) this.extra;
               ViewTreeObserver.OnGlobalLayoutListener layoutListener = layout.attachListeners(listeners, dismissHandler);
               if (layoutListener != null) {
                  layout.imageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
               }

               MessageData current = controller.inAppMessage;
               ImageInfo image;
               if (current.messageType == MessageType.CARD) {
                  CardData card = (CardData) current;
                  int orientation = controller.application.getResources().getConfiguration().orientation;
                  image = card.portraitImage;
                  ImageInfo landscape = card.landscapeImage;
                  // Portrait prefers the portrait image, landscape prefers the landscape one
                  if (orientation == 1 ? image == null || TextUtils.isEmpty(image.imageUrl)
                        : landscape != null && !TextUtils.isEmpty(landscape.imageUrl)) {
                     image = landscape;
                  }
               } else {
                  image = current.imageInfo();
               }

               ImageLoadCallback callback = new ImageLoadCallback(controller, layout, activity, layoutListener);
               // With no usable image URL, no request is made and the callback's countdowns start
               // at once.
               if (image != null && !TextUtils.isEmpty(image.imageUrl)) {
                  String imageUrl = image.imageUrl;
                  ImageLoader loader = controller.imageLoader;
                  AdLogger.trace();
                  HeaderBuilder headerBuilder = new HeaderBuilder();
                  StaticHeaderValue accept = new StaticHeaderValue("image/*");
                  int size = headerBuilder.headers.size();
                  // Each header list is copied, so adding Accept below leaves the builder's
                  // original lists unchanged.
                  HashMap copied = new HashMap<>(size);
                  for (Map.Entry entry : (Set<Map.Entry>) headerBuilder.headers.entrySet()) {
                     Collection value = (Collection) entry.getValue();
                     ArrayList values = new ArrayList<>(value);
                     copied.put(entry.getKey(), values);
                  }

                  headerBuilder.headers = copied;
                  List acceptValues = (List) headerBuilder.headers.get("Accept");
                  if (acceptValues == null) {
                     acceptValues = new ArrayList<>();
                     headerBuilder.headers.put("Accept", acceptValues);
                  }

                  acceptValues.add(accept);
                  Map headers = headerBuilder.headers;
                  HeaderMap headerMap = new HeaderMap(headers);
                  ImageUrl url = new ImageUrl(imageUrl, headerMap);
                  com.bumptech.glide.j request = (com.bumptech.glide.j) loader.requestManager.f(Drawable.class).C(url).f();
                  androidx.window.layout.s tracker = new androidx.window.layout.s(loader, request);
                  MessageData loadedMessage = controller.inAppMessage;
                  DisplayCallbacks displayCallbacks = controller.displayCallbacks;
                  // The request listener receives the message and display callbacks as they stand
                  // at this moment.
                  request.v(new ImageRequestListener(loadedMessage, displayCallbacks));
                  tracker.D = activity.getClass().getSimpleName();
                  tracker.j();
                  request.k();
                  AdLogger.trace();
                  ImageView imageView = layout.imageView();
                  AdLogger.trace();
                  // The callback gets the layout's image view before it is handed to the request
                  // below.
                  callback.imageView = imageView;
                  request.z(callback, null, request, DirectExecutors.DIRECT);
                  tracker.C = callback;
                  tracker.j();
               } else {
                  callback.startCountdowns();
               }
            }
            return;
         }
         case 2: {
            // Type 2: extra is the work token, holder the extras, and ref the processor.
            WorkToken token = (WorkToken) this.extra;
            androidx.window.layout.s extras = (androidx.window.layout.s) this.holder;
            ((WorkProcessor) this.ref).startWork(token, extras);
            return;
         }
         case 3: {
            ResultFuture future = (ResultFuture) this.ref;
            try {
               // Any Throwable from the query, including an Error, fails the future instead of
               // escaping, so a waiter gets either specs or an error.
               future.complete(queryWorkSpecs());
            } catch (Throwable error) {
               future.fail(error);
            }
            return;
         }
         case 4: {
            // Type 4: ref is the event name, extra an optional JSON payload and holder the handler
            // array. An empty name does nothing.
            String eventName = (String) this.ref;
            if (!TextUtils.isEmpty(eventName)) {
               // Lowercased with the default locale, so "OPEN" reaches handlers as "open".
               String lowerName = eventName.toLowerCase();
               String payload = (String) this.extra;
               JSONObject object;
               // A null or empty payload becomes an empty object. A payload that does not parse
               // drops the event without trying any handler.
               if (TextUtils.isEmpty(payload)) {
                  object = new JSONObject();
               } else {
                  try {
                     object = new JSONObject(payload);
                  } catch (JSONException error) {
                     return;
                  }
               }

               object.toString();
               int index = 0;

               // Offers the event to each handler until one accepts it
               while (true) {
                  EventHandler[] handlers = (EventHandler[]) this.holder;
                  if (index >= handlers.length) {
                     return;
                  }

                  EventHandler handler = handlers[index];
                  HandlerCall call = new HandlerCall(handler, lowerName, object, 12);
                  FutureTask task = new FutureTask<>(call);
                  // Each call runs on its handler's own executor, and task.get blocks this thread
                  // until it ends, so handlers are tried strictly in array order.
                  handler.executor().execute(task);

                  try {
                     if ((Boolean) task.get()) {
                        return;
                     }
                  } catch (ExecutionException error) {
                     // A failed call counts as not accepted, and the next handler is tried. An
                     // interrupt stops the dispatch.
                     error.getCause();
                  } catch (InterruptedException error) {
                     // Restores the interrupt flag so code running after this can still see it.
                     Thread.currentThread().interrupt();
                     return;
                  }

                  index++;
               }
            }
            return;
         }
         case 5: {
            // Type 5: ref holds a Handler in session and a completion in buffer, extra is the
            // callback and holder the task state.
            ResourceHolder resources = (ResourceHolder) this.ref;
            ResultCallback callback = (ResultCallback) this.extra;
            DispatchRunnable dispatch = new DispatchRunnable(callback, 13);
            ((Handler) resources.session).post(dispatch);
            // The completion is signalled for every status except 2; the dispatch is posted either
            // way.
            if (((TaskState) this.holder).status != 2) {
               ((Completion) resources.buffer).signal();
            }
            return;
         }
         default: {
            // Type 6 and any other type: flushes the pending latency samples for extra's event
            // kind, logging one summary per key.
            UsageLogger logger = (UsageLogger) this.ref;
            HashMap pending = logger.pendingStats;
            EventKind kind = (EventKind) this.extra;
            StatsTable table = (StatsTable) pending.get(kind);
            if (table != null) {
               KeyView keys = table.keyView;
               // The key view is created on first use and cached on the table for later flushes.
               if (keys == null) {
                  KeyStore store = (KeyStore) table.store;
                  keys = new KeyView(table, store);
                  table.keyView = keys;
               }

               for (Object key : keys) {
                  qw samples = table.valuesFor(key);
                  ArrayList latencies = new ArrayList<>(samples);
                  // Percentiles are taken from this sorted copy, not from the stored samples.
                  Collections.sort(latencies);
                  TfGraph stats = new TfGraph();
                  long total = 0L;
                  for (Long latency : (ArrayList<Long>) latencies) {
                     total += latency;
                  }

                  // Average and percentiles of the sorted latencies, kept non-negative
                  stats.average = total / latencies.size() & 0x7fffffffffffffffL;
                  stats.max = UsageLogger.percentile(latencies, 100.0) & 0x7fffffffffffffffL;
                  stats.upperQuartile = UsageLogger.percentile(latencies, 75.0) & 0x7fffffffffffffffL;
                  stats.median = UsageLogger.percentile(latencies, 50.0) & 0x7fffffffffffffffL;
                  stats.lowerQuartile = UsageLogger.percentile(latencies, 25.0) & 0x7fffffffffffffffL;
                  stats.min = UsageLogger.percentile(latencies, 0.0) & 0x7fffffffffffffffL;
                  LatencyStats latencyStats = new LatencyStats(stats);
                  int size = latencies.size();
                  MotionCallback recognizerHolder = (MotionCallback) this.holder;
                  InferenceKey inferenceKey = (InferenceKey) key;
                  TfGraph details = new TfGraph();
                  // Records whether the recognizer's options report the thick model or the thin
                  // one.
                  details.average = ((ModelOptions) ((RecognizerImpl) recognizerHolder.value).options).isThick() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                  androidx.window.layout.s event = new androidx.window.layout.s(29, false);
                  // The sample count is masked to a non-negative int before it is attached with
                  // the key and stats.
                  event.D = size & 0x7fffffff;
                  event.C = inferenceKey;
                  event.E = latencyStats;
                  details.upperQuartile = new InferenceInfo(event);
                  EventWrapper wrapper = new EventWrapper(details, 0);
                  String appVersion = logger.appVersion();
                  // Each summary is logged on the background executor together with the app
                  // version.
                  BackgroundExecutor.INSTANCE.execute(new LogTask(logger, wrapper, kind, appVersion, 23));
               }

               // Removed only after every key has been queued, so these samples are not logged
               // again.
               pending.remove(kind);
            }
            return;
         }
      }
   }
}
