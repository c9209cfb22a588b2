/*
 * Wraps a single `target` object together with an int `kind` and implements many unrelated
 * callback and factory interfaces. Each method casts `target` to the one type it needs, so only
 * the methods that match the constructor used will work; the others throw ClassCastException. The
 * work covers checksum-tracked byte reads, content provider queries and clip data, HTTP route
 * planning, job completion bookkeeping, reading a settings JSON file, grouping schema migrations,
 * and swipe-to-dismiss handling. `kind` is set by every constructor and picks a branch in
 * `createFactory`, `call2`, `toString` and the int-only constructor.
 */
package app.version;

import app.bridge.AssetFetcherFactory;
import app.bridge.AssetLoader;
import app.bridge.ModelCache;
import app.bridge.ModelLoader;
import app.bridge.ModelLoaderFactory;
import app.bridge.MultiModelLoaderFactory;
import app.bridge.UriFetcherFactory;
import app.bridge.UriLoader;

import app.jobs.JobRunnable;

import app.network.MeasurementUploader;
import app.network.NetworkCallback;

import app.stream.ChecksumInput;
import app.stream.SinkOptions;

import tasks.SignInTask;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskContinuation;

import app.camera.CameraController;

import app.provider.QueryClient;

import app.scheme.SchemeEntry;
import app.scheme.SchemeTable;

import app.request.WrappedRequest;

import app.io.StreamUtils;

import app.view.ViewCommand;
import app.view.ViewHelper;

import app.content.ContentInfoAccess;

import callbacks.ScheduleCallback;
import app.sessions.SessionEvent;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.paging.ViewTask;

import com.bumptech.glide.load.data.j;
import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import app.drag.SwipeDismissBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import app.checks.Preconditions;

import app.attachments.AttachmentHelper;

import app.viewmodel.ViewModelFactory;

import app.util.NullChecks;
import app.util.ParamChecks;
import app.util.TaskJoiner;

import app.http.HttpFailure;
import app.http.RemoteHost;

import app.profile.DiagnosticResultCallback;

import app.routing.PlannedRoute;
import app.routing.RouteChooser;

import app.jobqueue.JobQueue;
import app.jobqueue.QueuedJob;

import app.logging.JobLogger;

import app.measurement.MeasurementListener;

import app.rx.Subscription;
import app.rx.SubscriptionSlot;

import app.observers.CompletionObserver;

import app.drag.DismissListener;

import schema.SchemaMigration;

import transport.EventPriority;
import encoding.Encoding;
import transport.TransportEvent;
import app.transport.TransportSource;

import app.delivery.DefaultTransportSource;

import app.inject.Provider;

import app.files.TfGraph;

import app.clicks.ItemClickListener;

import app.routes.RouteParamDefaults;

import org.json.JSONObject;

public class ProviderWrapper implements ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, NetworkCallback, R3_2, TaskContinuation, QueryClient, ContentInfoAccess, DiagnosticResultCallback, TaskCompleteListener, RouteChooser, ViewCommand, CompletionObserver {
    /**
     * The single wrapped object; its runtime type is decided by the constructor, and every method
     * trusts that type through a cast.
     */
    public final Object target;
    public static volatile ProviderWrapper instance;

    /**
     * Selects behaviour where several interfaces share one method: 1 picks the asset loader in
     * createFactory, 11 makes call2 join a collection, and 24 changes toString.
     */
    public final int kind;

    /**
     * No checking is done here, so the caller must pair `kind` with a target of the type the later
     * calls expect.
     */
    public ProviderWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Needs a SinkOptions target, such as the SinkOptions.DEFAULT set by the kind 7 constructor.
     */
    public AttachmentHelper newSink() {
        return new AttachmentHelper((SinkOptions) target);
    }
    /**
     * Skips `count` bytes but still feeds each of them to the CRC, so the checksum covers skipped
     * data. Buffered bytes are used first, and the rest is read from the source in chunks of at
     * most 512. Example: with 100 bytes buffered and count 1300, it takes 100 from the buffer and
     * then reads 512, 512 and 176. bytesRead grows by the full count.
     */
    public static void skipChecked(ProviderWrapper wrapper, int count) {
        ChecksumInput input = (ChecksumInput) wrapper.target;
        int chunk;
        int rest;
        int buffered = input.limit - input.position;
        if (buffered > 0) {
            int fromBuffer = Math.min(buffered, count);
            input.crc.update(input.buffer, input.position, fromBuffer);
            input.position += fromBuffer;
            rest = count - fromBuffer;
        } else {
            rest = count;
        }
        if (rest > 0) {
            byte[] scratch = new byte[512];
            // `chunk` is assigned at the top of the body before `i += chunk` uses it, so the loop
            // stops exactly at `rest`.
            for (int i = 0; i < rest; i += chunk) {
                chunk = Math.min(rest - i, 512);
                input.source.readFully(scratch, 0, chunk);
                input.crc.update(scratch, 0, chunk);
            }
        }
        input.bytesRead += count;
    }

    /**
     * Takes the next byte from the buffer when one is left, masked to 0..255, and otherwise from
     * source.read(); either way the value updates the CRC and bytesRead, keeping both in step with
     * the skip path.
     */
    public int readUnsignedByte() {
        ChecksumInput input = (ChecksumInput) this.target;
        int limit = input.limit;
        int position = input.position;
        int result;
        if (limit - position > 0) {
            result = input.buffer[position] & 0xFF;
            position++;
            input.position = position;
        } else {
            result = input.source.read();
        }
        input.crc.update(result);
        input.bytesRead++;
        return result;
    }

    // Little-endian: the first byte read is the low byte.
    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the low byte really is read first: bytes 0x34
        // then 0x12 give 0x1234.
        return this.readUnsignedByte() | (this.readUnsignedByte() << 8);
    }

    /**
     * Locks on the same HashSet other code may synchronize on, but it returns an unmodifiable view
     * of that set, not a copy. Later changes show through, and reads made after the return are not
     * under the lock.
     */
    public Set snapshot() {
        synchronized ((HashSet) target) {
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    /**
     * The count of unread buffered bytes plus the source's own `available` value.
     */
    public int remaining() {
        ChecksumInput input = (ChecksumInput) this.target;
        return input.limit - input.position + input.source.available;
    }

    /**
     * Stores each distinct listener (compared with equals) only once, paired with a new f0_2
     * wrapper. Registration is then tried directly through client.i when it is set. If client.i is
     * null or the call throws one of the listed exceptions, the wrapper is passed to client.f
     * inside an i0_2 built with the constant 2.
     */
    public void addListener(MeasurementListener defaultOnMeasurementEventListener) {
        h0_2 client = (h0_2) this.target;
        client.getClass();
        f0_2 wrapper;
        // The duplicate scan and the insertion share one lock, so two concurrent calls with equal
        // listeners add only one pair.
        synchronized (client.e) {
            for (int n = 0; n < client.e.size(); ++n) {
                if (defaultOnMeasurementEventListener.equals(((Pair) client.e.get(n)).first)) {
                    return;
                }
            }
            wrapper = new f0_2(defaultOnMeasurementEventListener);
            client.e.add(new Pair(defaultOnMeasurementEventListener, wrapper));
        }
        // The remote registration runs after the lock is released, so a slow call never blocks
        // other listeners from being added.
        if (client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(wrapper);
                return;
            }
            catch (final RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                // Fall back to the queued registration below.
            }
        }
        client.f(new com.google.android.gms.internal.measurement.i0_2(client, wrapper, 2));
    }

    /**
     * Fetches a fresh TransportSource from the provider on each call and requires it to be a
     * DefaultTransportSource. It then schedules the event at DEFAULT priority on the named
     * transport, which uses JSON encoding.
     */
    public void publishSession(SessionEvent event) {
        final TransportSource factory = (TransportSource) ((Provider) this.target).get();
        ((DefaultTransportSource) factory).getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new ItemClickListener(this, 8)).schedule(new TransportEvent(event, EventPriority.DEFAULT), new ScheduleCallback(17));
    }

    /**
     * Returns null both when the file is absent and when any read or JSON parse exception occurs,
     * so callers cannot tell those cases apart. The stream is closed in finally; it is still null
     * when the file did not exist.
     */
    public JSONObject readSettings() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            JSONObject jsonObject;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                jsonObject = new JSONObject(StreamUtils.readText(fileInputStream));
            }
            else {
                Log.isLoggable("FirebaseCrashlytics", 2);
                jsonObject = null;
            }
            return jsonObject;
        }
        catch (Exception ex) {
            return null;
        }
        finally {
            StreamUtils.closeQuietly(fileInputStream);
        }
    }


    /**
     * A target that is in edit mode or is a text editor takes focus itself. Otherwise the focused
     * view of its window is used, falling back to the content view. The ViewTask is posted only
     * when the chosen view's window has focus.
     */
    public void focusView() {
        View decorView = (View) this.target;
        if (decorView == null) {
            return;
        }
        View focused;
        if (decorView.isInEditMode() || decorView.onCheckIsTextEditor()) {
            decorView.requestFocus();
            focused = decorView;
        } else {
            // Find the currently focused view.
            focused = decorView.getRootView().findFocus();
        }

        if (focused == null) {
            // Fall back to the content view when nothing has focus.
            focused = decorView.getRootView().findViewById(android.R.id.content);
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new ViewTask(focused, 5));
        }
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public void cancel() {
        ((CompletionObserver) ((ViewModelFactory) target).observer).cancel();
    }

    /**
     * For result codes 6, 7 and 8 the payload is cast to Throwable, which throws if a
     * non-Throwable is passed. The code is then stored on the receiver.
     */
    @Override
    public void setResult(int result, Serializable serializable) {
        if (result == 6 || result == 7 || result == 8) {
            Throwable e = (Throwable) serializable;
        }

        ((ProfileInstallReceiver) target).setResultCode(result);
    }

    /**
     * The client can be null when the kind 20 constructor found no provider for the URI, so
     * release is skipped in that case.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Hands the subscription to the slot's replace method rather than adding it next to existing
     * ones.
     */
    @Override
    public void enqueue(Subscription runnable) {
        ((SubscriptionSlot) ((ViewModelFactory) target).subscriptions).replace(runnable);
    }

    /**
     * The selection is fixed to "query = ?", so selectionArgs must supply the one value for that
     * placeholder. The method returns null when there is no client or a RemoteException occurs;
     * other exceptions propagate.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        Cursor cursor;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            cursor = contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            cursor = null;
        }
        return (Cursor) cursor;
    }

    @Override
    public void f(S3_2 s3) {
        ((Rd) target).b(s3);
    }

    /**
     * Acts only when the behaviour's w check accepts the view. A layout direction of 1 means
     * right-to-left; the slide is negated when F is 0 in RTL or F is 1 in LTR. Example: width 300,
     * F = 1, LTR gives an offset of -300. The view is then made transparent, listener C is
     * notified if set, and true is returned.
     */
    @Override
    public boolean dismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.w(view)) {
            boolean negate = false;
            WeakHashMap weakHashMap = ViewHelper.animators;
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.F;
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                negate = true;
            }
            int width = view.getWidth();
            if (negate) {
                width = -width;
            }
            ViewHelper.offsetHorizontally(view, width);
            view.setAlpha(0.0f);
            DismissListener listener = swipeDismissBehavior.C;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Checks the task in this order: exception, then cancelled, then success. Each outcome logs
     * the job name in upper case and settles the job's completion with the exception, a
     * CancellationException or the result. Errors are also passed to the owner's handler when the
     * job has reportErrors set.
     */
    @Override
    public void onFinished(SignInTask task) {
        Exception e = task.getException();
        if (e != null) {
            JobQueue.LOG.log(2, new Object[]{((QueuedJob) ((JobRunnable) this.target).job).name.toUpperCase(), "- Finished with ERROR.", e});
            JobRunnable runnable = (JobRunnable) this.target;
            if (((QueuedJob) runnable.job).reportErrors) {
                CameraController.reportError(((JobQueue) runnable.queue).owner.handler, e, false);
            }
            ((QueuedJob) ((JobRunnable) this.target).job).completion.setException(e);
        } else if (task.isCanceled()) {
            JobQueue.LOG.log(1, new Object[]{((QueuedJob) ((JobRunnable) this.target).job).name.toUpperCase(), "- Finished because ABORTED."});
            ((QueuedJob) ((JobRunnable) this.target).job).completion.setException(new CancellationException());
        } else {
            JobQueue.LOG.log(1, new Object[]{((QueuedJob) ((JobRunnable) this.target).job).name.toUpperCase(), "- Finished."});
            ((QueuedJob) ((JobRunnable) this.target).job).completion.setResult(task.getResult());
        }
        // The queue is told the job finished only after its completion is settled, and while
        // holding the queue's lock.
        synchronized (((JobQueue) ((JobRunnable) this.target).queue).lock) {
            JobQueue.finish((JobQueue) ((JobRunnable) this.target).queue, (QueuedJob) ((JobRunnable) this.target).job);
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Builds the fetcher from the target ContentResolver and the URI, with the constant 1.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    /**
     * Only the status, the error and the body reach the uploader, always with the flag true; the
     * URL and headers are dropped.
     */
    @Override
    public void onFailure(String url, int status, IOException error, byte[] body, Map headers) {
        ((MeasurementUploader) target).handleResponse(true, status, error, body);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String path) {
        return new j(assetManager, path, 1);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)target;
    }

    /**
     * Returns a forced route when one is set and is not the NO_ROUTE sentinel. Otherwise it
     * requires a target host, reads the optional local address and the default proxy (treating the
     * NO_HOST sentinel as absent), and looks up the host's scheme. A proxy gives a proxied route
     * and no proxy gives a direct route, both carrying the scheme's layered flag.
     */
    @Override
    public PlannedRoute determineRoute(RemoteHost target, WrappedRequest requestWrapper) throws HttpFailure {
        org.apache.http.params.d_2 params = requestWrapper.getParams();
        RemoteHost noHost = RouteParamDefaults.NO_HOST;
        ParamChecks.notNull(params, "Parameters");
        PlannedRoute parameter = (PlannedRoute) params.getParameter("http.route.forced-route");
        if (parameter != null && RouteParamDefaults.NO_ROUTE.equals(parameter)) {
            parameter = null;
        }
        if (parameter != null) {
            return parameter;
        }
        NullChecks.checkPresent(target, "Target host");
        org.apache.http.params.d_2 params2 = requestWrapper.getParams();
        ParamChecks.notNull(params2, "Parameters");
        InetAddress parameter2 = (InetAddress) params2.getParameter("http.route.local-address");
        org.apache.http.params.d_2 params3 = requestWrapper.getParams();
        ParamChecks.notNull(params3, "Parameters");
        RemoteHost parameter3 = (RemoteHost) params3.getParameter("http.route.default-proxy");
        if (parameter3 != null && RouteParamDefaults.NO_HOST.equals(parameter3)) {
            parameter3 = null;
        }
        SchemeEntry scheme;
        try {
            // The parameter `target` shadows the field, so `this.target` is needed to reach the
            // SchemeTable.
            scheme = ((SchemeTable) this.target).getScheme(target.schemeName);
        } catch (IllegalStateException e) {
            // A lookup failure becomes an HttpFailure with the same message, keeping this method's
            // declared exception type.
            throw new HttpFailure(e.getMessage());
        }
        boolean layered = scheme.layered;
        if (parameter3 == null) {
            return new PlannedRoute(target, parameter2, layered);
        }
        return new PlannedRoute(target, parameter2, parameter3, layered);
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public void onError(Throwable e) {
        ((CompletionObserver) ((ViewModelFactory) target).observer).onError(e);
    }

    /**
     * The registry argument is ignored; both loaders receive this wrapper as their factory.
     */
    @Override
    public ModelLoader createFactory(MultiModelLoaderFactory registry) {
        switch (kind) {
            case 1:
                return new AssetLoader(0, (AssetManager) target, this);
            default:
                return new UriLoader(this);
        }
    }

    /**
     * For kind 11 the target collection is copied into a new list and passed to
     * TaskJoiner.whenAll; any other kind calls the target as a Callable. Every Throwable, checked
     * or not, leaves unchanged through rethrow, and the outer `throw` exists only because the
     * compiler needs one.
     */
    @Override
    public Object call2(SignInTask task) {
        try {
            switch (kind) {
                case 11: {
                    final ArrayList list = new ArrayList();
                    list.addAll((Collection) target);
                    return TaskJoiner.whenAll(list);
                }
                default:
                    return ((Callable) target).call();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The string argument is ignored; this constructor only fixes kind 5.
     */
    public ProviderWrapper(MeasurementUploader target, String unused) {
        kind = 5;
        this.target = target;
    }

    /**
     * Groups migrations in the target LinkedHashMap by startVersion, with each entry a TreeMap
     * keyed by endVersion. Example: 1→2 and 1→3 give {1: {2: m12, 3: m13}}. A later migration with
     * the same start and end replaces the earlier one. A null array fails the precondition check.
     */
    public void addMigrations(SchemaMigration... migrations) {
        Preconditions.checkNotNull(migrations, "migrations");
        for (SchemaMigration migration : migrations) {
            int start = migration.startVersion;
            LinkedHashMap<Integer, Object> linkedHashMap = ((LinkedHashMap<Integer, Object>) target);
            Object existing = linkedHashMap.get(start);
            if (existing == null) {
                existing = new TreeMap();
                linkedHashMap.put(start, existing);
            }
            TreeMap treeMap = (TreeMap) existing;
            int end = migration.endVersion;
            if (treeMap.containsKey(end)) {
                Objects.toString(treeMap.get(end));
                migration.toString();
            }
            treeMap.put(end, migration);
        }
    }


    /**
     * Kind 15 gives the LinkedHashMap that addMigrations expects, kind 7 the SinkOptions for
     * newSink, and every kind not listed a HashSet for snapshot.
     */
    public ProviderWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: this.target = new ModelCache(500L, 1); break;
            case 7: this.target = SinkOptions.DEFAULT; break;
            case 8: this.target = new AtomicLong(); break;
            case 15: this.target = new LinkedHashMap(); break;
            default: this.target = new HashSet(); break;
        }
    }

    /**
     * The null check runs before the field is set, so a wrapper never holds a null registry.
     */
    public ProviderWrapper(SchemeTable target) {
        this.kind = 23;
        ParamChecks.notNull(target, "Scheme registry");
        this.target = target;
    }

    /**
     * Only the settings file path inside the graph's directory is kept; the graph object itself is
     * not stored.
     */
    public ProviderWrapper(TfGraph target) {
        kind = 27;
        this.target = new File((File) target.directory, "com.crashlytics.settings.json");
    }

    @Override
    public String toString() {
        // Only kind 24 prints the wrapped ContentInfo; all other kinds use Object's form.
        switch (kind) {
            case 24:   return "ContentInfoCompat{" + target + "}";
            default:
                return super.toString();
        }
    }

    public ProviderWrapper(ContentInfo contentInfo) {
        kind = 24;
        // Calling getClass() throws NullPointerException at once for a null argument.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    public ProviderWrapper(Context context, Uri uri)
    {
        // The client is unstable and may be null when no provider matches the URI; query and close
        // both allow for that.
        kind = 20;
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        target = client;
    }

    // Rethrows checked exceptions from Callable.call() without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast has no runtime check and the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
