/*
 * Holds two untyped slots, first and second, whose meaning depends on the constructor used and on
 * kind, and methods cast them to the types they need, so a method works only on a holder built for
 * it. Kind 29 keeps a lock object and an insertion-ordered map of work tokens. The default
 * one-argument form keeps a layout record map and a changed-holder array, which putCallbacks,
 * popInfo, clearPreCallback and removeView share. Other groups handle trigger registration
 * outcomes, stack trace trimming, camera events posted to a CameraView, dependency queries, enum
 * lookups and color/position arrays.
 */
package app.preference;

import adapters.InsertAdapter;

import app.ads.bridge.MediationError;

import analytics.AnalyticsFlags;
import analytics.AnalyticsFrontend;
import analytics.AnalyticsLogger;
import analytics.AnalyticsRuntime;
import analytics.CallbackHolder;
import analytics.DelayedTask;
import analytics.LogArgument;
import analytics.TriggerUriEntry;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import buffer.CountingBuffer;
import buffer.Resettable;

import callbacks.FocusEndRunnable;

import camera.CallbackRunnable;
import camera.CameraError;
import camera.CameraLog;

import checks.Preconditions;

import collect.Lists;

import collections.LongValueArray;
import collections.ValueMap;

import app.crashcore.CrashController;

import persistence.Database;
import database.SqlQuery;

import decode.BitmapCallbacks;

import disposable.Category;

import frame.FrameData;

import futures.PendingResult;
import futures.ResultCallback;

import gestures.TouchGesture;

import graphics.InsetValues;

import handlers.ResultSink;

import jsengine.EngineException;

import layout.ItemInfo;

import adutil.AdLog;

import reactive.EventObserver;

import refs.DisposableRefs;

import remote.RemoteSource;

import settings.Settings;

import scheduling.Scheduler;

import camera.DebugLog;

import source.ValueSource;

import stream.CapturingStream;

import sqlite.QueryRunner;
import taskutil.TaskResults;

import tasks.ResultHandler;
import tasks.SignInTask;

import time.Clock;

import trace.FallbackTrimmer;

import trimming.TrimStrategy;

import app.work.WorkToken;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.w0_2;

import com.google.android.gms.internal.ads.Bk;
import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.Ep;
import com.google.android.gms.internal.ads.Fh;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.Ke;
import com.google.android.gms.internal.ads.Lm;
import com.google.android.gms.internal.ads.Lo;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.O5_2;
import com.google.android.gms.internal.ads.OC;
import com.google.android.gms.internal.ads.On;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.Qn;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.YC;
import com.google.android.gms.internal.ads.Z7_2;
import com.google.android.gms.internal.ads.Za;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.bG;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.K1;
import com.otaliastudios.cameraview.CameraView;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class TypedHolder implements ResultCallback, Resettable, ValueSource, ResultHandler, TrimStrategy, EventObserver, Sd, BitmapCallbacks, OC, kf, ly, vt, C_2 {

	// Selects which of the merged behaviours this instance performs.
	public final int kind;
	/**
	 * Per kind, this is the monitor, the layout record map, the wrapped observer, the database,
	 * the camera log or another collaborator that methods cast on use.
	 */
	public Object first;
	/**
	 * The companion of first, such as the work-token map, the changed-holder array, the frontend
	 * or the camera view.
	 */
	public Object second;

	/**
	 * Kind 29 gets a private monitor object and a LinkedHashMap from work id to token. Every other
	 * kind gets the ValueMap and LongValueArray used by the layout record methods.
	 */
	public TypedHolder(int i1) {
		this.kind = i1;
		switch (i1) {
			case 29:
				this.first = new Object();
				this.second = new LinkedHashMap();
				break;
			default:
				this.first = new ValueMap();
				this.second = new LongValueArray();
				break;
		}

	}

	public boolean containsKey2(final WorkId id) {
		// Every work-map method synchronizes on first, so lookups, inserts and removals on second
		// never interleave across threads.
		synchronized (first) {
			return ((LinkedHashMap) second).containsKey(id);
		}
	}

	/**
	 * Returns the token already stored for an equal id, or creates and stores one. Because this
	 * happens under the lock, two racing callers with the same id get the same token.
	 */
	public WorkToken getOrCreateLock(final WorkId id) {
		synchronized (first) {
			LinkedHashMap map = (LinkedHashMap) second;
			Object lock = map.get(id);
			if (lock == null) {
				lock = new WorkToken(id);
				map.put(id, lock);
			}
			return (WorkToken) lock;
		}
	}

	/**
	 * Returns null when no token is stored for the id.
	 */
	public WorkToken removeEntry(final WorkId id) {
		Preconditions.checkNotNull(id, "id");
		synchronized (first) {
			return (WorkToken) ((LinkedHashMap) second).remove(id);
		}
	}

	/**
	 * Removes every token whose WorkId has the given workSpecId and returns those tokens.
	 */
	public List removeByWorkSpecId(final String workSpecId) {
		Preconditions.checkNotNull(workSpecId, "workSpecId");
		synchronized (first) {
			LinkedHashMap map = (LinkedHashMap) second;
			LinkedHashMap destination = new LinkedHashMap();
			// Matches go into a separate map first, because removing from the map while iterating
			// its entry set would throw ConcurrentModificationException.
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				if (Preconditions.areEqual(((WorkId) entry.getKey()).workSpecId, workSpecId)) {
					destination.put(entry.getKey(), entry.getValue());
				}
			}
			for (WorkId key : (Set<WorkId>) destination.keySet()) {
				((LinkedHashMap) second).remove(key);
			}
			// The values come from an insertion-ordered map, so the tokens are listed in the order
			// their ids were added; with no match, nothing is collected.
			return Lists.toList((Iterable) destination.values());
		}
	}

	/**
	 * Through the three-argument constructor, g8_2(22) lands in second and g8_2(21) lands in
	 * first.
	 */
	public static TypedHolder createDefault() {
		return new TypedHolder(1, new g8_2(22), new g8_2(21));
	}

	/**
	 * Drops every trace of the holder: it clears the holder's slot in the changed array, then
	 * removes and resets its layout record.
	 */
	public void removeView(m0_2 holder) {
		LongValueArray changedHolders = (LongValueArray) second;
		int i1 = changedHolders.size() - 1;
		// Scans from the end and compares by identity, stopping at the first match, so only one
		// slot is cleared.
		while (i1 >= 0) {
			if (holder != changedHolders.valueAt(i1)) {
				i1--;
				continue;
			}
			Object[] values = changedHolders.values;
			Object value = values[i1];
			Object deleted = LongValueArray.DELETED;
			// Instead of shifting the array, the slot is marked DELETED and garbage is set so the
			// array can be compacted later. An already deleted slot leaves the flag untouched.
			if (value != deleted) {
				values[i1] = deleted;
				changedHolders.garbage = true;
			}
			break;
		}
		// The record's fields are reset before it goes to w0_2.d.n, the same step popInfo takes
		// when recycling.
		w0_2 remove = (w0_2) ((ValueMap) first).remove(holder);
		if (remove != null) {
			remove.a = 0;
			remove.b = null;
			remove.c = null;
			w0_2.d.n(remove);
		}
	}

	/**
	 * Forwards to the observer held in first.
	 */
	@Override
	public void stop() {
		((EventObserver) first).stop();
	}

	@Override
	public void onNext(Object object) {
		// Kind 2 treats the event as a successful trigger registration. Every other kind forwards
		// it to the observer in first.
		switch (kind) {
			case 2:
				AnalyticsFrontend frontend = (AnalyticsFrontend) second;
				frontend.assertOnWorkerThread();
				TriggerUriEntry trigger = (TriggerUriEntry) first;
				// With the queue flag on, this reads the stored sparse array, puts the trigger's
				// timestamp under its key and writes the array back. It also resets the retry
				// delay to 1 second before processing the queue.
				if (((AnalyticsRuntime) frontend.runtime).config.isEnabled(null, AnalyticsFlags.TRIGGER_URI_QUEUE)) {
					SparseArray sparseArray = frontend.storage().getTriggerUris();
					sparseArray.put(trigger.key, trigger.timestamp);
					frontend.storage().setTriggerUris(sparseArray);
					frontend.registering = false;
					frontend.retryDelaySeconds = 1;
					AnalyticsLogger logger = frontend.logger();
					String str = trigger.uri;
					logger.verbose.logArg(str, "Successfully registered trigger URI");
					frontend.processQueue();
					return;
				}
				// With the flag off, it only clears the registering state, continues the queue and
				// logs.
				frontend.registering = false;
				frontend.processQueue();
				AnalyticsLogger logger2 = frontend.logger();
				String str2 = trigger.uri;
				logger2.verbose.logArg(str2, "registerTriggerAsync ran. uri");
				return;
			default:
				((EventObserver) first).onNext(object);
				return;
		}
	}

	@Override
	public void setDisposable(Category category) {
		// Stores the category in the AtomicReference held in second through
		// DisposableRefs.setOnce.
		DisposableRefs.setOnce((AtomicReference) second, category);
	}

	@Override
	public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements) {
		int length = stackTraceElements.length;
		TrimStrategy[] strategies = (TrimStrategy[]) first;
		// A trace of 1024 or fewer elements is returned as the same array, with no strategy run.
		if (length <= 1024) return stackTraceElements;
		StackTraceElement[] trimmed = stackTraceElements;
		int count = strategies.length;
		for (int i2 = 0; i2 < count; i2++) {
			TrimStrategy strategy = strategies[i2];
			if (trimmed.length <= 1024) return trimmed;
			trimmed = strategy.trimStackTrace(stackTraceElements);
		}
		// When every strategy leaves more than 1024 elements, the FallbackTrimmer in second makes
		// the final cut.
		if (trimmed.length > 1024) {
			FallbackTrimmer fallback = (FallbackTrimmer) second;
			trimmed = fallback.trimStackTrace(trimmed);
		}
		return trimmed;
	}

	@Override
	public SignInTask handleResult(Object result) {
		SignInTask task;
		Settings settings = (Settings) result;
		if (settings == null) {
			task = TaskResults.forValue(null);
		} else {
			CallbackHolder holder = (CallbackHolder) second;
			CrashController.prepare((CrashController) ((K1) holder.target).C);
			K1 k1 = (K1) holder.target;
			((CrashController) k1.C).reportSender.send(null, (Executor) first);
			((CrashController) k1.C).completion.complete(null);
			task = TaskResults.forValue(null);
		}
		return task;
	}

	/**
	 * Forwards the error to the observer in first.
	 */
	@Override
	public void onError(Throwable th) {
		((EventObserver) first).onError(th);
	}

	@Override
	public void i(Object object) {
		ym ad = (ym) object;
		ad.O = true;
		((Lm) second).E.b((String) first);
	}

	@Override
	public void H(Throwable object) {
	}

	/**
	 * Each call builds a new one-element immutable set; createSubscriptions builds the same shape.
	 */
	public Set createSubscribers(Fh fh) {
		return Collections.singleton(new lj(fh, Qd.f));
	}

	public Set createSubscriptions(Fh fh) {
		return Collections.singleton(new lj(fh, Qd.f));
	}

	@Override
	public YC a_4() {
		Ne ne = (Ne) first;
		// Calling getClass throws a NullPointerException at once if first is null, before second
		// is queried.
		ne.getClass();
		YC yC = ((OC) second).a_4();
		Ep ep = new Ep(ne, 17);
		String str = ne.O;
		int i1 = ne.P;
		return new Ke(ne.q, yC, str, i1, ne, ep);
	}

	/**
	 * Logs the failure as the adapter's canonical class name followed directly by a message such
	 * as "failed to load mediation ad: ErrorCode = 3. ErrorMessage = ... . ErrorDomain = ...". It
	 * then makes three listener calls.
	 */
	@Override
	public void k(MediationError result) {
		Za listener = (Za) first;
		// A RemoteException from any listener call is caught and logged, and the listener calls
		// after the failing one are skipped.
		try {
			hb adapter = (hb) second;
			String canonicalName = adapter.q.getClass().getCanonicalName();
			int i1 = result.b;
			String str = (String) result.e;
			String str2 = (String) result.c;
			StringBuilder sb2 = new StringBuilder("failed to load mediation ad: ErrorCode = ");
			sb2.append(i1);
			sb2.append(". ErrorMessage = ");
			sb2.append(str);
			sb2.append(". ErrorDomain = ");
			sb2.append(str2);
			AdLog.error(canonicalName + sb2.toString());
			listener.A0(result.f());
			listener.e1(i1, str);
			listener.C(i1);
		} catch (RemoteException e) {
			AdLog.remoteError();
		}
	}

	public void postMessage(bG message) {
		synchronized (message) {
		}
		// Posts a Cs runnable carrying this holder and the message to the handler in first. A null
		// handler means nothing is posted.
		Handler handler = (Handler) first;
		if (handler != null) {
			handler.post(new Cs(9, this, message));
		}
	}

	/**
	 * Submits work built from first to the executor in second, then adds a listener that passes
	 * the outcome to the callback. That listener runs on the same executor.
	 */
	public void loadAsync(ut callback) {
		On on = (On) first;
		Objects.requireNonNull(on);
		Id id = new Id(on, 4);
		Executor executor = (Executor) second;
		PendingResult future = ((Pd) executor).b(id);
		Qn qn = new Qn(callback, 0);
		future.addListener(new my(0, future, qn), executor);
	}

	/**
	 * Handles a failed trigger registration. With the queue flag on, the trigger goes back to the
	 * pending list and a retry is scheduled with exponential backoff. With the flag off, the queue
	 * is simply continued and the error logged.
	 */
	@Override
	public void onRegisterFailed(Throwable th) {
		AnalyticsFrontend frontend = (AnalyticsFrontend) second;
		frontend.assertOnWorkerThread();
		frontend.registering = false;
		AnalyticsRuntime runtime = (AnalyticsRuntime) frontend.runtime;
		if (runtime.config.isEnabled(null, AnalyticsFlags.TRIGGER_URI_QUEUE)) {
			frontend.pendingTriggers().add((TriggerUriEntry) first);
			int i1 = frontend.retryDelaySeconds;
			// The delay goes 1, 2, 4, ... 64 seconds, doubling after each scheduled retry. The
			// failure after the 64-second retry sees 128, resets it to 1 and schedules nothing.
			if (i1 > 64) {
				frontend.retryDelaySeconds = 1;
				AnalyticsLogger logger = frontend.logger();
				LogArgument appId = AnalyticsLogger.safeValue(runtime.appInfo().getAppId());
				LogArgument error = AnalyticsLogger.safeValue(th.toString());
				logger.warn.logArgs(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable");
				return;
			}
			AnalyticsLogger logger2 = frontend.logger();
			LogArgument appId2 = AnalyticsLogger.safeValue(runtime.appInfo().getAppId());
			LogArgument delay = AnalyticsLogger.safeValue(String.valueOf(frontend.retryDelaySeconds));
			LogArgument error2 = AnalyticsLogger.safeValue(th.toString());
			logger2.warn.logFormat("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId2, delay, error2);
			// The retry task is created once and reused. The delay read before doubling is
			// multiplied by 1000, so a delay of 4 schedules 4000 and leaves 8 for the next
			// failure.
			int i2 = frontend.retryDelaySeconds;
			if (frontend.retryTask == null) {
				frontend.retryTask = new DelayedTask(frontend, runtime, 0);
			}
			frontend.retryTask.schedule(i2 * 1000);
			frontend.retryDelaySeconds <<= 1;
			return;
		}
		frontend.processQueue();
		frontend.logger().error.logArg(th, "registerTriggerAsync failed with throwable");
	}

	/**
	 * Works on the result of first's C() rather than on first itself, setting the string key from
	 * second to the given value.
	 */
	@Override
	public qd l(com.google.android.gms.internal.measurement.o_2 value) {
		qd qdVar = ((qd) first).C();
		qdVar.I((String) second, value);
		return qdVar;
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased at runtime, so the cast does not check anything and the throwable escapes
		// unwrapped. Callers write throw sneakyThrow(...) so the compiler sees the statement end.
		throw (T) thrown;
	}

	/**
	 * Sets remaining back to the full item capacity while holding the buffer's monitor, so other
	 * code synchronizing on the buffer sees no partial update.
	 */
	@Override
	public void resetCount() {
		CountingBuffer buffer = (CountingBuffer) first;
		synchronized (buffer) {
			buffer.remaining = buffer.items.length;
		}
	}

	/**
	 * If the capturing stream recorded an IOException, the bitmap goes back to the pool before the
	 * exception is rethrown unchecked. Otherwise nothing happens.
	 */
	@Override
	public void onBitmapLoaded(Bitmap bitmap, BitmapPool pool) {
		try {
			IOException iOException = ((CapturingStream) second).exception;
			if (iOException != null) {
				if (bitmap != null) {
					pool.put(bitmap);
				}
				throw iOException;
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Logs at level 1, then posts a CallbackRunnable through the view's K, so the error callback
	 * runs later rather than on the caller's stack.
	 */
	public void dispatchError(CameraError error) {
		Object[] objectArr = new Object[]{"dispatchError", error};
		((CameraLog) first).getClass();
		CameraLog.log(1, objectArr);
		((CameraView) second).K.post(new CallbackRunnable(this, error));
	}
	/**
	 * Gets or creates the holder's record, stores info in field c and sets bit 8, the flag popInfo
	 * pairs with c.
	 */
	public void putCallbacks(final m0_2 holder, final ItemInfo info) {
		ValueMap layoutHolders = (ValueMap) first;
		w0_2 record = (w0_2) layoutHolders.getOrDefault(holder, null);
		if (record == null) {
			record = w0_2.a();
			layoutHolders.put(holder, record);
		}
		record.c = info;
		record.a |= 8;
	}
	/**
	 * Sends a validatorHtmlLoaded message whose id is copied from the map in second; a missing id
	 * is sent as null.
	 */
	@Override
	public void t(String str, int i1, String str2, boolean z) {
		Bk bk = (Bk) first;
		HashMap hashMap = new HashMap();
		hashMap.put("messageType", "validatorHtmlLoaded");
		hashMap.put("id", (String) ((Map) second).get("id"));
		bk.b.b(hashMap);
	}
	/**
	 * Clears bit 1 of the holder's record, for example flags 13 become 12. It does nothing without
	 * a record and does not recycle the record even if the flags reach 0.
	 */
	public void clearPreCallback(m0_2 holder) {
		int i1;
		w0_2 record = (w0_2) ((ValueMap) first).getOrDefault(holder, null);
		if (record == null) {
			return;
		}
		i1 = record.a;
		record.a = i1 & -2;
	}
	// Clears the given flag (4 or 8) on the holder's record and returns the matching info.
	public ItemInfo popInfo(m0_2 holder, int flag) {
		ValueMap layoutHolders = (ValueMap) first;
		int index = layoutHolders.indexOfKey(holder);
		if (index < 0) {
			return null;
		}
		w0_2 record = (w0_2) layoutHolders.valueAt(index);
		// Null is returned when the holder is absent, its record is null or the flag is not set.
		if (record != null) {
			int flags = record.a;
			if ((flags & flag) != 0) {
				int remaining = record.a = flags & ~flag;
				ItemInfo info;
				// Flag 4 returns field b and flag 8 returns field c, matching what putCallbacks
				// fills.
				if (flag == 4) {
					info = record.b;
				} else {
					if (flag != 8) {
						throw new IllegalArgumentException("Must provide flag PRE or POST");
					}
					info = record.c;
				}
				// Recycle the record once neither flag is left.
				if ((remaining & 0xc) == 0) {
					// Only bits 4 and 8 are checked. With flags 12, popping 8 leaves 4 and keeps
					// the record; popping 4 then leaves 0, which removes and recycles it.
					layoutHolders.removeAt(index);
					record.a = 0;
					record.b = null;
					record.c = null;
					w0_2.d.n(record);
				}
				return info;
			}
		}
		return null;
	}
	/**
	 * Lists every work_spec_id that depends on the given prerequisite, keeping null column values
	 * as null entries.
	 */
	public ArrayList getWorkSpecIdsByPrerequisite(final String str) {
		SqlQuery query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
		Object value;
		// A null id is bound as SQL NULL, and since prerequisite_id = NULL is never true, the list
		// is then empty.
		if (str == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, str);
		}
		Database database = (Database) first;
		database.assertNotSuspendingTransaction();
		Cursor cursor = QueryRunner.query(database, query, false);
		try {
			// The list is presized to the cursor's row count.
			ArrayList result = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				value = null;
				if (cursor.isNull(0)) {
				} else {
					value = cursor.getString(0);
				}
				result.add(value);
			}
			return result;
		} finally {
			// The cursor and query are released in finally, so they are freed even when reading a
			// row throws.
			cursor.close();
			query.release();
		}
	}
	/**
	 * Returns true when the spec has no dependency whose prerequisite workspec is in a state other
	 * than 2, including when it has no dependencies at all.
	 */
	public boolean hasUnfinishedPrerequisites(final String str) {
		// For a spec with prerequisites in states 2 and 0, COUNT(*) is 1, so the column holds 0
		// and the method returns false.
		SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
		if (str == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, str);
		}
		Database database = (Database) first;
		database.assertNotSuspendingTransaction();
		Cursor cursor = QueryRunner.query(database, query, false);
		try {
			boolean flag;
			// A cursor with no row gives false.
			if (!cursor.moveToFirst()) {
				flag = false;
			} else {
				flag = cursor.getInt(0) != 0;
			}
			return flag;
		} finally {
			cursor.close();
			query.release();
		}
	}

	/**
	 * Looks the key up in the static map e under the class lock and falls back to a content query
	 * outside the lock.
	 */
	public Object resolveGservicesValue() {
		com.google.android.gms.internal.auth.l_2 client = (com.google.android.gms.internal.auth.l_2) first;
		String key = (String) second;
		ContentResolver contentResolver = ((Context) client.C).getContentResolver();
		String result;
		Object token;
		synchronized (com.google.android.gms.internal.auth.g_2.class) {
			HashMap cache = com.google.android.gms.internal.auth.g_2.e;
			result = null;
			// On first use, this creates the map, a fresh token object, and a content observer on
			// uri a.
			if (cache == null) {
				com.google.android.gms.internal.auth.g_2.d.set(false);
				com.google.android.gms.internal.auth.g_2.e = new HashMap<>(16, 1.0F);
				com.google.android.gms.internal.auth.g_2.j = new Object();
				contentResolver.registerContentObserver(com.google.android.gms.internal.auth.g_2.a, true,
						new com.google.android.gms.internal.auth.f_2(null, 0));
			} else if (com.google.android.gms.internal.auth.g_2.d.getAndSet(false)) {
				// When the flag in d was set, getAndSet clears it, every map is emptied and a new
				// token replaces the old one.
				com.google.android.gms.internal.auth.g_2.e.clear();
				com.google.android.gms.internal.auth.g_2.f.clear();
				com.google.android.gms.internal.auth.g_2.g.clear();
				com.google.android.gms.internal.auth.g_2.h.clear();
				com.google.android.gms.internal.auth.g_2.i.clear();
				com.google.android.gms.internal.auth.g_2.j = new Object();
			}
			token = com.google.android.gms.internal.auth.g_2.j;
			// A key present in the map returns its stored value without a query, even when that
			// value is null.
			if (com.google.android.gms.internal.auth.g_2.e.containsKey(key)) {
				String cached = (String) com.google.android.gms.internal.auth.g_2.e.get(key);
				if (cached != null) {
					result = cached;
				}
				return result;
			}
		}
		// The query runs outside the lock with the key as its only selection argument.
		Cursor cursor = contentResolver.query(com.google.android.gms.internal.auth.g_2.a, null, null, new String[]{key},
				null);
		// A null cursor returns null and records nothing.
		if (cursor != null) {
			String string;
			try {
				// With no row, the key is recorded against the token captured under the lock with
				// a null value, and null is returned.
				if (!cursor.moveToFirst()) {
					com.google.android.gms.internal.auth.g_2.a(token, key, null);
					return result;
				}
				string = cursor.getString(1);
			} finally {
				cursor.close();
			}
			if (string != null && string.equals(null)) {
				string = null;
			}
			com.google.android.gms.internal.auth.g_2.a(token, key, string);
			if (string != null) {
				result = string;
			}
		}
		return result;
	}

	/**
	 * Compares the size from P.j(3) with the view's Q. An equal size is only logged; a changed
	 * size posts a CallbackRunnable with 4 to the view's K.
	 */
	public void checkPreviewSize() {
		CameraView cameraView = (CameraView) second;
		DebugLog size = cameraView.P.j(3);
		if (size != null) {
			if (size.equals(cameraView.Q)) {
				Object[] objectArr = new Object[]{"onCameraPreviewStreamSizeChanged:", "swallowing because the preview size has not changed.", size};
				CameraLog log = (CameraLog) first;
				log.getClass();
				CameraLog.log(1, objectArr);
				return;
			}
			Object[] objectArr = new Object[]{"onCameraPreviewStreamSizeChanged: posting a requestLayout call.", "Preview stream size:", size};
			CameraLog log2 = (CameraLog) first;
			log2.getClass();
			CameraLog.log(1, objectArr);
			cameraView.K.post(new CallbackRunnable(this, 4, (byte) 0));
			return;
		}
		// Reached only when P.j(3) returned null.
		throw new RuntimeException("Preview stream size should not be null here.");
	}

	/**
	 * Logs the frame time and processor count at level 0 before deciding where the frame goes.
	 */
	public void dispatchFrame(FrameData frame) {
		Object[] objectArr = new Object[]{"dispatchFrame:", frame.getTime(), "processors:", ((CameraView) second).U.size()};
		((CameraLog) first).getClass();
		CameraLog.log(0, objectArr);
		CameraView cameraView = (CameraView) second;
		// With no processors in U, the frame is released at once so it is not held.
		if (cameraView.U.isEmpty()) {
			frame.release();
			return;
		}
		// Otherwise the frame passes to a task run on the view's L executor, which then holds it.
		cameraView.L.execute(new my(26, this, frame, false));
	}

	/**
	 * Advances the scheduler in second to the clock's current time from first.
	 */
	public Object tickAndThrow() {
		((Scheduler) second).advanceTo(((Clock) first).now());
		throw null;
	}

	/**
	 * Logs at level 1 and posts a FocusEndRunnable with the gesture, flag and point to the view's
	 * K.
	 */
	public void dispatchFocusEnd(final TouchGesture gesture, boolean z, PointF pointF) {
		Object[] objectArr = new Object[]{"dispatchOnFocusEnd", gesture, z, pointF};
		((CameraLog) first).getClass();
		CameraLog.log(1, objectArr);
		((CameraView) second).K.post(new FocusEndRunnable(this, z, gesture, pointF));
	}

	/**
	 * The first object argument is stored in second and the second in first, the reverse of the
	 * four-argument constructor.
	 */
	public TypedHolder(int i1, Object any, Object any1) {
		this.kind = i1;
		this.second = any;
		this.first = any1;
	}

	/**
	 * Kind 5 with parallel arrays: color i goes to first[i] and position i to second[i].
	 */
	public TypedHolder(ArrayList colors, ArrayList positions) {
		kind = 5;
		int i1 = colors.size();
		first = new int[i1];
		second = new float[i1];
		int i3 = 0;
		// positions must be at least as long as colors. Unboxing a null element throws a
		// NullPointerException.
		while (i3 < i1) {
			((int[]) first)[i3] = (Integer) colors.get(i3);
			((float[]) second)[i3] = (Float) positions.get(i3);
			i3++;
		}
	}

	/**
	 * Three colors spread evenly at positions 0, 0.5 and 1.
	 */
	public TypedHolder(int i1, int i2, int i3) {
		kind = 5;
		first = new int[]{i1, i2, i3};
		second = new float[]{0.0F, 0.5F, 1.0F};
	}

	/**
	 * Kind 4, keeping the view in second and a new CameraLog in first for the camera dispatch
	 * methods.
	 */
	public TypedHolder(CameraView view) {
		CameraLog log = new CameraLog();
		this.kind = 4;
		this.second = view;
		this.first = log;
	}

	/**
	 * Two colors at positions 0 and 1.
	 */
	public TypedHolder(int i1, int i2) {
		this.kind = 5;
		this.first = new int[]{i1, i2};
		this.second = new float[]{0.0F, 1.0F};
	}

	/**
	 * Only kind is set; first and second stay null.
	 */
	public TypedHolder(int i1, boolean z) {
		this.kind = i1;
	}

	/**
	 * Kind 6; tickAndThrow reads the clock from first and the scheduler from second.
	 */
	public TypedHolder(ValueSource source, Clock clock, Scheduler scheduler) {
		this.kind = 6;
		this.first = clock;
		this.second = scheduler;
	}

	/**
	 * Kind 9; the string goes to second and the remote source to first.
	 */
	public TypedHolder(String str, RemoteSource remoteSource, ResultSink sink) {
		this.kind = 9;
		this.second = str;
		this.first = remoteSource;
	}

	/**
	 * Kind 0; the query methods use the database in first, and second holds an InsertAdapter over
	 * the same database.
	 */
	public TypedHolder(Database database) {
		this.kind = 0;
		this.first = database;
		this.second = new InsertAdapter(database, 3);
	}

	/**
	 * Maps an id to its enum through the map in second. A missing or null mapping throws, for
	 * example "Unable to convert object enum: 7".
	 */
	public Enum toEnum(Object id) throws GeneralSecurityException {
		Enum enumD = (Enum) ((Map) second).get(id);
		if (enumD != null) {
			return enumD;
		}
		throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(id)));
	}

	/**
	 * The reverse lookup through the map in first, throwing when nothing non-null is mapped.
	 */
	public Object toProtoEnum(Enum enumD) throws GeneralSecurityException {
		Object value = ((Map) first).get(enumD);
		if (value != null) {
			return value;
		}
		throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(enumD)));
	}
	/**
	 * Kind 10; trimStackTrace runs these strategies, with a FallbackTrimmer(4) as the last resort.
	 */
	public TypedHolder(TrimStrategy[] strategies) {
		this.kind = 10;
		this.first = strategies;
		this.second = new FallbackTrimmer(4);
	}

	/**
	 * Unlike the three-argument form, this keeps the arguments in order: first, then second.
	 */
	public TypedHolder(int i1, Object any, Object any1, boolean z) {
		this.kind = i1;
		this.first = any;
		this.second = any1;
	}

	/**
	 * Kind 8 prints both inset values, as in "Bounds{lower=... upper=...}"; other kinds use
	 * Object's form.
	 */
	@Override
	public String toString() {
		switch (kind) {
			case 8:
				return "Bounds{lower=" + (InsetValues) first + " upper=" + (InsetValues) second + '}';
			default:
				return super.toString();
		}
	}

	/**
	 * Kind 15 fails first with an EngineException and then calls w on second. Other kinds send
	 * second through the proxy taken from first's b.
	 */
	@Override
	public void a() {
		switch (kind) {
			case 15:
				AdLog.warn("callJs > getEngine: Promise rejected");
				EngineException exception = new EngineException("Unable to obtain a JavascriptEngine.");
				((Rd) first).b(exception);
				((Ea) second).w();
				return;
			default:
				// The parcel comes from the proxy, holds second, and is passed back to the same
				// proxy with argument 1.
				O5_2 proxy = (a8_2) ((Lo) first).b;
				Parcel parcel = proxy.M2();
				Q5_2.e(parcel, (Z7_2) second);
				proxy.Y3(parcel, 1);
				return;
		}
	}
}
