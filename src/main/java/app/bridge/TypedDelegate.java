/*
 * Acts as one adapter for many unrelated callback, loader and reader interfaces, with the kind
 * code and the untyped target field choosing the role an instance plays. Each method casts target
 * to the type it expects, so a method only works on an instance built for that role. For example,
 * kind 4 holds an EnumMap of consent sources that parseConsentString fills and toString writes
 * back, and kind 19 holds a one-count latch that onSuccess, onFailure or onComplete releases. The
 * session methods share the persisted state of a SessionManager target, and onSignalFailed and
 * onWebViewReady share a SignalGenerator's retry count and ready flag.
 */
package app.bridge;

import app.rpc.Attributes;
import app.rpc.Metadata;
import app.rpc.Status;

import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.EventLogger;
import app.measurement.LogEventTask;
import app.measurement.MeasurementClient;
import measurement.MeasurementLogger;
import app.measurement.MeasurementProcess;
import app.measurement.MeasurementService;
import app.measurement.PersistedState;
import app.measurement.SessionManager;

import app.transport.ChannelCallback;
import app.transport.ManagedChannel;
import app.transport.TransportListener;

import app.view.OnApplyWindowInsetsListener;
import app.view.ViewCompat;
import app.view.WindowInsetsCompat;

import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import app.layout.CoordinatorLayout;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.m_2;
import com.google.android.gms.internal.ads.U7_2;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.my;
import com.google.firebase.perf.metrics.Trace;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.Preconditions;

import app.ads.bridge.FlagRegistry;
import app.adlog.AdLogger;
import adcore.AdRuntime;
import app.adviews.OverlayHost;
import app.calendar.CalendarItemStyle;
import app.callbacks.Callback;
import app.camera.CameraController;
import app.cameracore.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import app.compat.ModernStore;
import app.core.SettingsProvider;
import app.crash.BreadcrumbSource;
import app.crashcore.BreadcrumbSink;
import app.crashcore.CrashController;
import app.crashcore.CrashCore;
import app.crashcore.LogMessageTask;
import app.crashcore.TaskUtils;
import app.crashcore.UncaughtExceptionTask;
import app.encoding.BaseEncoding;
import app.events.AnalyticsEventReceiver;
import app.gms.EventReporter;
import app.gms.Tasks;
import app.httpheaders.HeadersBuilder;
import app.httptransport.ClientStream;
import app.httptransport.StreamState;
import app.imageheader.EndOfFileException;
import app.imageheader.Reader;
import app.layout.ChildLayoutParams;
import app.load.Encoder;
import app.load.Options;
import app.perfmetrics.Counter;
import app.perfproto.PerfSessionProto;
import app.perfproto.TraceMetric;
import app.perfproto.TraceMetricBuilder;
import app.preference.TypedHolder;
import signals.SignalGenerator;
import app.state.StateHolder;
import app.sync.UpdateState;
import app.tasks.CompletionListener;
import app.tasks.Continuation;
import app.tasks.OnFailureListener;
import app.tasks.ResultListener;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tracing.TaskTracer;
import app.work.PerfSession;

public class TypedDelegate implements ModelLoaderFactory, Encoder, UriFetcherFactory, EventLogger, TransportListener, ChannelCallback, Reader, kf, OnApplyWindowInsetsListener, OnFailureListener, ResultListener, CompletionListener, SuccessContinuation, ly, BreadcrumbSource, AnalyticsEventReceiver, Callback, Continuation {
    /**
     * Chosen by the constructor; createFactory and toString branch on it, and it decides what type
     * target holds.
     */
    public final int kind;

    /**
     * Holds the role's state or collaborator. Its runtime type must match what the called method
     * casts it to, or a ClassCastException follows.
     */
    public Object target;

    /**
     * Builds a JSON object with the event name and every bundle entry under parameters. For
     * example, name x with a bundle holding a=1 gives name x and parameters {"a":1}.
     */
    public static String toEventJson(String name, Bundle params) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            parameters.put(key, value);
        }
        json.put("name", name);
        json.put("parameters", parameters);
        return json.toString();
    }

    public static TypedDelegate parseConsentString(String consentString) {
        EnumMap<ConsentType, ConsentSource> statusMap = new EnumMap<>(ConsentType.class);
        // Rejects strings that are not longer than the number of consent types or that do not
        // start with version '1', returning an empty kind 4 instance. The first character is the
        // version, so one code per type must follow it.
        if (consentString.length() <= ConsentType.values().length || consentString.charAt(0) != '1') {
            return new TypedDelegate(4);
        }

        int i = 1;
        for (ConsentType value : ConsentType.values()) {
            // Each character after the version maps to the source whose code matches it. An
            // unknown character becomes UNSET, and characters past the last type are ignored.
            char statusCode = consentString.charAt(i++);
            ConsentSource status = ConsentSource.UNSET;
            for (ConsentSource candidate : ConsentSource.values()) {
                if (candidate.code == statusCode) {
                    status = candidate;
                    break;
                }
            }
            statusMap.put(value, status);
        }
        return new TypedDelegate(statusMap);
    }

    public void postPayload(Metadata method, byte[] payload) {
        TaskTracer.startTask();
        try {
            // Without a payload the path is only the method name, such as /pkg.Svc/Call. With a
            // payload the request switches to GET and the payload is Base64-encoded into the
            // query, so bytes 0x00 0x01 give /pkg.Svc/Call?AAE=.
            String path = "/" + ((ClientStream) target).descriptor.fullMethodName;
            if (payload != null) {
                ((ClientStream) target).useGet = true;
                path = path + "?" + BaseEncoding.base64.encode(payload);
            }
            // Stream state changes happen under the state's lock.
            synchronized (((ClientStream) target).state.lock) {
                StreamState.streamReady(((ClientStream) target).state, method, path);
            }
        } catch (Throwable error) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        TaskTracer.impl.getClass();
    }

    public void checkForegroundSession() {
        SessionManager sessionManager = (SessionManager) target;

        sessionManager.checkOnWorkerThread();

        PersistedState persistedState = sessionManager.getPersistedState();
        MeasurementProcess process = (MeasurementProcess) sessionManager.owner;
        process.clock.getClass();
        // An expired session is only flagged as pending here. A new one starts at once only when
        // the process importance is 100, the foreground value; otherwise the pending flag lets a
        // later onAppResumed start it.
        if (persistedState.isSessionExpired(System.currentTimeMillis())) {
            sessionManager.getPersistedState().newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            sessionManager.getLogger().debug.log("Detected application was in foreground");
            process.clock.getClass();
            startSession(System.currentTimeMillis());
        }
    }

    public void setConsentFromCode(ConsentType type, int code) {
        ConsentSource status;
        // Maps numeric codes to sources: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
        // INITIALIZATION, and any other value to UNSET.
        if (code != -30) {
            if (code == -20) {
                status = ConsentSource.API;
            } else if (code != -10) {
                if (code != 0) {
                    if (code != 30) {
                        status = ConsentSource.UNSET;
                    } else {
                        status = ConsentSource.INITIALIZATION;
                    }
                } else {
                    status = ConsentSource.API;
                }
            } else {
                status = ConsentSource.MANIFEST;
            }
        } else {
            status = ConsentSource.TCF;
        }

        ((EnumMap<ConsentType, ConsentSource>) target).put(type, status);
    }

    public void setConsentStatus(ConsentType type, ConsentSource status) {
        ((EnumMap<ConsentType, ConsentSource>) target).put(type, status);
    }

    public void onAppResumed(boolean cold, long now) {
        SessionManager sessionManager = (SessionManager) target;

        sessionManager.checkOnWorkerThread();
        sessionManager.checkInitialized();
        // On expiry the session is marked pending and the state manager is reset before the
        // activity time moves to now, so the expiry check still sees the old time.
        if (sessionManager.getPersistedState().isSessionExpired(now)) {
            sessionManager.getPersistedState().newSessionPending.set(true);
            ((MeasurementProcess) sessionManager.owner).getStateManager().reset();
        }

        sessionManager.getPersistedState().lastActiveTime.set(now);
        // Also starts a session that an earlier foreground check left pending.
        if (sessionManager.getPersistedState().newSessionPending.get()) {
            startSession(now);
        }
    }

    @Override
    public void onSignalFailed(Throwable error) {
        AdRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator generator = (SignalGenerator) target;
        AtomicInteger retryCount;
        // The count reported as sgi_rn is read before this failure's increment below.
        EventReporter.report(generator.reporter, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString((retryCount = generator.retryCount).get())));
        AdLogger.checkpoint();
        // Retries only while the first flag is on and no success has been seen. getAndIncrement
        // compares the count before adding, so with a limit of 3 the retries run at counts 0, 1
        // and 2, and the fourth failure stops them.
        if ((Boolean) FlagRegistry.instance.flags.get(U7_2.O8) && !generator.webViewReady.get()) {
            if (retryCount.getAndIncrement() < ((Integer) FlagRegistry.instance.flags.get(U7_2.P8)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    public boolean isReadyToSend() {
        MeasurementProcess process = (MeasurementProcess) target;
        // Returns true only when the app id is empty and the logger accepts level 3.
        if (TextUtils.isEmpty(process.appId)) {
            MeasurementLogger logger = process.logger;
            MeasurementProcess.ensureInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public void startSession(long now) {
        SessionManager sessionManager = (SessionManager) target;

        sessionManager.checkOnWorkerThread();
        MeasurementProcess process = (MeasurementProcess) sessionManager.owner;
        // A disabled process starts nothing and leaves the pending flag unchanged.
        if (!process.isEnabled()) {
            return;
        }

        sessionManager.getPersistedState().lastActiveTime.set(now);
        process.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        sessionManager.getLogger().debug.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is the start time in whole seconds, so now = 5,500 ms gives 5. It is
        // stored as the _sid user property, persisted, and sent on the _s event.
        long seconds = now / 1000;
        Long valueOf = Long.valueOf(seconds);
        sessionManager.getEventRecorder().setUserProperty(now, valueOf, "auto", "_sid");
        sessionManager.getPersistedState().sessionId.set(seconds);
        // Clearing the pending flag here stops onAppResumed from starting another session on the
        // next resume.
        sessionManager.getPersistedState().newSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", seconds);
        sessionManager.getEventRecorder().logEvent(now, bundle, "auto", "_s");

        String s = sessionManager.getPersistedState().featureRollouts.get();
        // The _ssr event, with the stored rollouts under _ffr, is sent only when rollouts are
        // present.
        if (!TextUtils.isEmpty(s)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", s);
            sessionManager.getEventRecorder().logEvent(now, bundle2, "auto", "_ssr");
        }
    }

    /**
     * onFailure, onSuccess and onComplete each count the kind 19 latch down from 1. Whichever
     * arrives first releases a waiting thread, and later calls have no effect.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onShutdown() {
        ManagedChannel channel = (ManagedChannel) target;

        // Only valid after shutdown was requested. terminating is set before the name resolver
        // stops and before termination is checked.
        Preconditions.checkState(channel.shutdown.get(), "Channel must have been shut down");
        channel.terminating = true;
        channel.shutdownNameResolver(false);
        channel.getClass();
        ManagedChannel.maybeTerminate(channel);
    }

    @Override
    public void checkShutdown(Status status) {
        Preconditions.checkState(((ManagedChannel) target).shutdown.get(), "Channel must have been shut down");
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        // Events without an app id are dropped with a warning, or silently when the service has no
        // process yet.
        if (TextUtils.isEmpty(appId)) {
            MeasurementProcess process = ((MeasurementService) target).process;
            if (process == null) return;
            MeasurementLogger logger = process.logger;
            MeasurementProcess.ensureInitialized(logger);
            logger.warning.logValue(eventName, "AppId not known when logging event");
            return;
        }

        ((MeasurementService) target).getScheduler().runOnWorker(new LogEventTask(this, appId, eventName, bundle));
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;

        // The client is null when the constructor found no provider for the uri.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] args) {
        Cursor cursor = null;

        ContentProviderClient provider = (ContentProviderClient) target;
        if (provider == null) {
            return cursor;
        }

        try {
            // The selection binds args to the single query placeholder. A RemoteException from the
            // provider yields null, as does a missing client.
            cursor = provider.query(uri, projection, "query = ?", args, null, null);
        } catch (RemoteException ignored) {
        }

        return cursor;
    }

    @Override
    public int readFully(byte[] buffer, int length) throws IOException {
        int total = 0;
        int read = 0;

        // Keeps reading until length bytes arrive or the stream ends, so short reads are joined;
        // asking for 10 bytes with only 4 left returns 4.
        while (total < length) {
            read = ((InputStream) target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }

        // Throws only when the stream ended before any byte was read. A length of 0 skips the loop
        // and returns 0.
        if (total == 0 && read == -1) {
            throw new EndOfFileException();
        }

        return total;
    }

    @Override
    public short readByte() throws IOException {
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new EndOfFileException();
        }

        // The value lies between 0 and 255, since read returns a single unsigned byte.
        return (short) read;
    }

    @Override
    public void setReadyState(boolean ready) {
        ManagedChannel channel = (ManagedChannel) target;

        channel.inUseAggregator.updateObjectInUse(channel.delayedTransport, ready);
        // Becoming in use also leaves idle mode; going unused only updates the aggregator.
        if (ready) {
            channel.exitIdleMode();
        }
    }

    /** ly (FutureCallback) onSuccess: the signal web view is ready. */
    @Override
    public void i(Object result) {
        onWebViewReady(result);
    }

    /** ly (FutureCallback) onFailure: signal collection could not start. */
    @Override
    public void H(Throwable error) {
        onSignalFailed(error);
    }

    @Override
    public void onWebViewReady(Object result) {
        AdLogger.debug("Initialized webview successfully for SDKCore.");
        // Success is reported and recorded only while the flag is on. Setting webViewReady stops
        // further retries in onSignalFailed.
        if ((Boolean) FlagRegistry.instance.flags.get(U7_2.O8)) {
            SignalGenerator generator = (SignalGenerator) target;

            EventReporter.report(generator.reporter, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
            generator.webViewReady.set(true);
        }
    }

    @Override
    public DataFetcher createDataFetcher(Uri uri) {
        return new m_2(1, uri, (ContentResolver) target);
    }

    @Override
    public boolean writeStreamToFile(Object data, File file, Options options) {
        boolean success = false;

        InputStream inputStream = (InputStream) data;
        ko pool = (ko) target;

        // The 65536-byte buffer comes from pool.d and is passed to pool.h both on the normal path
        // and before an unexpected error is rethrown.
        byte[] buffer = (byte[]) pool.d(65536, byte[].class);

        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);

                // Copies until read returns -1. The result is true only after every chunk is
                // written and the file is closed.
                if (read == -1) break;

                fos.write(buffer, 0, read);
            }

            fos.close();

            success = true;

            try {
                fos.close();
            } catch (IOException e2) {
            }
        } catch (IOException e) {
            // An IOException while copying or closing makes the method return false instead of
            // throwing.
            Log.isLoggable("StreamEncoder", 3);
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                }
            }
        } catch (Throwable error) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                }
            }
            pool.h(buffer);
            throw error;
        }

        pool.h(buffer);
        return success;
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Adds one to the kind 9 AtomicLong atomically.
     */
    @Override
    public void increment() {
        ((AtomicLong) target).getAndAdd(1L);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;

        // Work happens only when the insets differ from those last stored, so repeated equal
        // insets cause no relayout.
        if (!Objects.equals(coordinatorLayout.O, windowInsetsCompat)) {
            coordinatorLayout.O = windowInsetsCompat;
            // A positive top inset is remembered. Drawing stays disabled only when there is no top
            // inset and no background.
            boolean z = windowInsetsCompat.getTopInset() > 0;
            coordinatorLayout.P = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);

            // Children are not offered insets that arrived already consumed.
            if (!windowInsetsCompat.impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);

                    WeakHashMap weakHashMap = ViewCompat.viewMap;
                    if (childAt.getFitsSystemWindows()) {
                        androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior = ((ChildLayoutParams) childAt.getLayoutParams()).behavior;
                        // The child's behavior gets the insets; once they are consumed, no later
                        // child gets them.
                        if (behavior != null) {
                            windowInsetsCompat = new WindowInsetsCompat(behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat.insets));
                            if (windowInsetsCompat.impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }

            coordinatorLayout.requestLayout();
        }

        return windowInsetsCompat;
    }

    @Override
    public int readShort() throws IOException {
        // The result is big-endian: Java evaluates the left read first, so bytes 0x12 then 0x34
        // give 0x1234.
        return (readByte() << 8) | readByte();
    }

    public TypedDelegate(HeadersBuilder scribeConfig) {
        this.kind = 15;
        ArrayList arrayList = scribeConfig.namesAndValues;
        // Names and values alternate in the array, which the kind 15 toString relies on.
        target = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    @Override
    public void attachSink(BreadcrumbSink sink) {
        // Until a sink is attached, logAnalyticsEvent does nothing.
        target = sink;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public ModelLoader createFactory(MultiModelLoaderFactory multiFactory) {
        int i = this.kind;
        // Kind 0 converts through the stored converter, and kind 1 loads from the stored Resources
        // with a pass-through loader. Any other kind wraps this object in a DelegateLoader.
        if (i == 0) {
            DataConverter converter = (DataConverter) target;
            return new ConvertingLoader(converter, 1);
        } else if (i != 1) {
            return new DelegateLoader(this);
        } else {
            PassThroughLoader passThrough = PassThroughLoader.instance;
            Resources resources = (Resources) target;
            return new ResourceModelLoader(resources, passThrough);
        }
    }

    @Override
    public Object applyResult(Task task) {
        // The latest value becomes current when the task succeeded or a forced update was
        // requested. The task itself is returned unchanged.
        if (task.isSuccessful() || ((UpdateState) target).force) {
            ((UpdateState) target).holder.current = ((UpdateState) target).latest;
        }

        return task;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public long skip(long count) throws IOException {
        long remainingBytes = count;

        // A negative count skips nothing and returns 0.
        if (count >= 0L) {
            while (remainingBytes > 0) {
                InputStream inputStream = (InputStream) target;
                // When skip makes no progress, a single read checks for end of stream. With count
                // 100, skip giving 60 then 0, and one byte read, 39 bytes remain and the loop
                // continues; end of stream returns what was skipped so far.
                long skipped = inputStream.skip(remainingBytes);
                if (skipped > 0) {
                    remainingBytes -= skipped;
                } else {
                    if (inputStream.read() == -1) break;
                    remainingBytes--;
                }
            }

            return count - remainingBytes;
        }

        return 0L;
    }

    @Override
    public void onErrorReceived(String str, int i, String str2, boolean z) {
        Ve ve = ((OverlayHost) target).adView;
        // Nothing happens when no ad view is attached.
        if (ve != null) {
            ve.f0();
        }
    }

    public TypedDelegate(int i) {
        this.kind = i;
        // Each kind creates the target its methods expect. Kind 26 leaves target null, and
        // unlisted kinds get a DataConverter.
        switch (this.kind) {
            case 4:
                target = new EnumMap<>(ConsentType.class);
                return;
            case 9:
                target = new AtomicLong();
                return;
            case 16:
                target = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            case 18:
                target = new TaskHolder(17);
                return;
            case 19:
                target = new CountDownLatch(1);
                return;
            case 20:
                // Devices at API level 24 or higher get a ModernStore; older ones get a
                // CalendarItemStyle.
                if (Build.VERSION.SDK_INT >= 24) {
                    target = new ModernStore();
                } else {
                    target = new CalendarItemStyle(16);
                }
                return;
            case 24:
                target = new StateHolder();
                return;
            case 26:
                return;
            default:
                target = new DataConverter(7);
                break;
        }
    }

    public TypedDelegate(EnumMap<ConsentType, ConsentSource> enumMap) {
        this.kind = 4;

        // Copies into a fresh map, so later changes to the caller's map do not reach this
        // instance.
        EnumMap<ConsentType, ConsentSource> statusMap = new EnumMap<>(ConsentType.class);
        target = statusMap;
        statusMap.putAll(enumMap);
    }

    public TypedDelegate(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    public TypedDelegate(Context context, Uri uri) {
        this.kind = 27;

        // The unstable client may be null when no provider matches the uri, which close and
        // queryProvider allow for.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TraceMetric toProto() {
        TraceMetricBuilder builder = TraceMetric.newBuilder();

        builder.setName(((Trace) target).E);
        builder.setStartTime(((Trace) target).L.q);
        Trace trace = (Trace) target;
        builder.setDuration(trace.L.c(trace.M));

        Collection<Counter> values = (Collection<Counter>) ((Trace) target).F.values();
        for (Counter counter : values) {
            builder.putCounter(counter.count.get(), counter.name);
        }

        // Child traces are converted recursively, each wrapped as kind 22.
        ArrayList childTraceList = ((Trace) target).I;
        if (!childTraceList.isEmpty()) {
            for (Trace trace2 : (ArrayList<Trace>) childTraceList) {
                builder.addSubtrace(new TypedDelegate(trace2, 22).toProto());
            }
        }

        Map<String, String> attributes = ((Trace) target).getAttributes();
        builder.copyOnWrite();
        TraceMetric.mutableAttributes((TraceMetric) builder.instance).putAll(attributes);

        Trace trace3 = (Trace) target;
        List sessions;
        // The session list is copied under its own lock and null entries are dropped, so the proto
        // gets a stable snapshot.
        synchronized (trace3.H) {
            ArrayList arrayList = new ArrayList();
            for (PerfSession session : (List<PerfSession>) trace3.H) {
                if (session != null) {
                    arrayList.add(session);
                }
            }
            sessions = Collections.unmodifiableList(arrayList);
        }
        PerfSessionProto[] sessionProtos = PerfSession.toProtoArray(sessions);
        // Sessions are added only when toProtoArray returns an array.
        if (sessionProtos != null) {
            List asList = Arrays.asList(sessionProtos);
            builder.copyOnWrite();
            TraceMetric.addAllSessions((TraceMetric) builder.instance, asList);
        }

        return (TraceMetric) builder.build();
    }

    public void recordUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable error) {
        CrashController controller = (CrashController) target;

        // While holding the controller's lock, the crash task is submitted and waited on, so the
        // calling thread blocks until the crash is recorded. Errors from the wait are ignored.
        synchronized (controller) {
            Objects.toString(error);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);

            long currentTimeMillis = System.currentTimeMillis();

            UncaughtExceptionTask task = new UncaughtExceptionTask(controller, currentTimeMillis, error, thread, settingsProvider);

            Task pending = controller.worker.submitTask(task);

            try {
                TaskUtils.await(pending);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public Task onCameraOpened(Object obj) {
        CameraOptions options = (CameraOptions) obj;

        // A null options object raises an error rather than being silently ignored.
        if (options == null) {
            throw new RuntimeException("Null options!");
        }

        TypedHolder holder = ((CameraController) target).callback;
        Object[] objArr = {"dispatchOnCameraOpened", options};
        CameraLogger logger = (CameraLogger) holder.first;

        logger.getClass();
        // After logging, the dispatch is posted onto the camera view instead of being run inline.
        // The returned task is already complete with null.
        CameraLogger.log(1, objArr);
        ((CameraView) holder.second).K.post(new my(27, holder, options, false));

        return Tasks.forResult(null);
    }

    public TypedDelegate(MeasurementClient client) {
        this.kind = 5;

        app.common.Checks.checkNotNull(client);
        this.target = client;
    }

    @Override
    public void logAnalyticsEvent(String name, Bundle bundle) {
        BreadcrumbSink sink = (BreadcrumbSink) target;
        try {
            if (sink != null) {
                // Events go to the crash log as $A$: followed by the JSON from toEventJson,
                // stamped with the milliseconds since the core's start time. A JSONException drops
                // the event.
                String jsonString = TypedDelegate.toEventJson(name, bundle);
                String message = "$A$:".concat(jsonString);

                CrashCore core = sink.core;
                core.getClass();

                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.getClass();

                LogMessageTask task = new LogMessageTask(controller, elapsed, message);
                controller.worker.submit(task);
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public Attributes identityTransform(Attributes attributes) {
        return attributes;
    }

    /**
     * Completes the task held in the kind 18 TaskHolder with a null result.
     */
    public void flushQueue() {
        ((Task) ((TaskHolder) target).value).setResult(null);
    }

    @Override
    public String toString() {
        StringBuilder sb;

        int i = this.kind;
        if (i == 4) {
            // Version "1" followed by one source code per consent type.
            sb = new StringBuilder("1");

            for (ConsentType type : ConsentType.values()) {
                ConsentSource source = ((EnumMap<ConsentType, ConsentSource>) target).get(type);
                // Types missing from the map are written as UNSET, so the output always has one
                // code per type and parseConsentString can read it back.
                if (source == null) {
                    source = ConsentSource.UNSET;
                }

                sb.append(source.code);
            }

            return sb.toString();
        } else if (i != 15) {
            return super.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();

            int index = 0;
            String[] strArr = (String[]) target;
            // Pairs are printed one per line as name: value, so A, 1, B, 2 gives the lines A: 1
            // and B: 2. A trailing unpaired element is dropped by the integer division.
            int length = strArr.length / 2;
            while (index < length) {
                int i2 = index * 2;
                sb2.append((i2 < 0 || i2 >= strArr.length) ? null : strArr[i2]);
                sb2.append(": ");
                int i3 = i2 + 1;
                sb2.append((i3 < 0 || i3 >= strArr.length) ? null : strArr[i3]);
                sb2.append("\n");
                index++;
            }

            sb = sb2;
            return sb.toString();
        }
    }
}
