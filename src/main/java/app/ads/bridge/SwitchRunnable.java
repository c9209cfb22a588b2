/*
 * run() copies target into a local, switches on kind and casts the local to the type that case
 * needs. Each kind is therefore tied to one target type, and a mismatch throws ClassCastException
 * when the task runs, not when it is built. Kinds 0 to 3 report results back to ad callbacks and
 * catch and log RemoteException. Kinds 4 to 7 drive measurement start-up, uploads, backgrounding
 * and triggers. Most later kinds act on channel transports, streams, retries and sockets, while 22
 * and 23 act on preference views. run() changes no field, so one instance can be posted more than
 * once.
 */
package app.ads.bridge;

import measurement.MeasurementService;
import measurement.UploadCoordinator;
import measurement.BackgroundEvent;
import measurement.MeasurementManager;
import measurement.SessionTracker;
import measurement.SessionHelper;
import measurement.ReceiverComponent;
import measurement.ServiceComponent;
import measurement.ClientHandler;
import measurement.AppIdentity;
import measurement.UploadManager;
import measurement.ConfigHolder;
import measurement.TriggerStore;
import measurement.ScheduledComponent;
import measurement.TimeAwareService;
import measurement.PrefValue;
import measurement.MeasurementLogger;
import measurement.AppMeasurementApp;
import measurement.TriggerHandler;
import measurement.TaskRunnable;
import measurement.FlagValue;
import measurement.Flags;
import measurement.ManagedHolder;
import checks.Checks;
import holders.ValueHolder;
import transport.RequestHolder;
import transport.ChannelTransport;
import transport.TransportHolder;
import transport.SubchannelTransport;
import transport.TransportTask;
import transport.ManagedTransport;
import transport.ManagedSubchannel;
import transport.SubchannelStateAccessor;
import transport.TransportRef;
import transport.ChannelIdleRef;
import transport.ChannelRef;
import transport.ConnectionRetry;
import transport.Wrapper;
import transport.ExecutorHolder;
import transport.BufferedStream;
import transport.Progress;
import transport.MessageSource;
import transport.ConnectionSession;
import transport.StreamRef;
import transport.Counter;
import rpc.Status;
import rpc.ConnectivityState;
import rpc.RpcListener;
import rpc.RpcHeaders;
import rpc.ActionEvent;
import rpc.AttributeKey;
import connection.SocketWriter;
import connection.ErrorReporter;
import connection.ErrorHandler;
import policy.RetryPolicy;
import tasks.Stoppable;
import adutil.Log;
import tracing.Hooks;
import tracing.Hook;
import refresh.Refreshable;
import app.bridge.EmojiInitializer;
import support.ContainerHolder;
import tuples.Triple;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.ja;

import java.io.IOException;
import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.Buffer;
import okio.Sink;

/** Runs one of several small tasks, chosen by {@code kind}, on the object held in {@code target}. */
public final class SwitchRunnable implements Runnable {
    /**
     * Chooses the case in run(). Each value from 0 to 28 has its own case; any other value,
     * including a negative one, falls to the default, which expects a ContainerHolder.
     */
    public final int kind;
    /**
     * Public and non-final, so it can be assigned after construction. run() reads it once into a
     * local, and every case except 3 dereferences it, so it must be set for those kinds.
     */
    public Object target;

    /**
     * Leaves target null, so assign it before posting unless kind is 3.
     */
    public SwitchRunnable(int kind) {
        this.kind = kind;
    }

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 4: run() casts target to UploadCoordinator and calls runUploads on its service,
     * cast to MeasurementService.
     */
    public SwitchRunnable(UploadCoordinator coordinator, boolean firstTry) {
        this.kind = 4;
        this.target = coordinator;
    }

    /**
     * Fixes kind 6, the measurement service start-up sequence, with the given service as target.
     */
    public SwitchRunnable(final MeasurementService service, final EmojiInitializer initializer) {
        this.kind = 6;
        this.target = service;
    }

    @Override
    public final void run() {
        // Loop counter for case 12's scan over its two tracked objects.
        int index = 0;
        Object obj = this.target;
        switch (this.kind) {
            // Posted by OutOfDateAdsStub.reportUnsupported. The callback is read from the owning
            // NoOpAdService when this runs, so a callback set after the post but before the run
            // still gets error 1. A null callback ends the task quietly.
            case 0:
                AdCallback callback = ((OutOfDateAdsStub) obj).service.callback;
                if (callback != null) {
                    try {
                        // A RemoteException from onError is logged through Log.w and swallowed, so
                        // it does not escape the posted task.
                        callback.onError(1);
                        return;
                    } catch (RemoteException unused) {
                        Log.w(5);
                        return;
                    }
                }
                return;
            // Same flow as case 0, posted by NoOpAdLoaderService.loadBanner and reading that
            // service's own callback field.
            case 1:
                AdCallback loaderCallback = ((NoOpAdLoaderService) obj).callback;
                if (loaderCallback != null) {
                    try {
                        loaderCallback.onError(1);
                        return;
                    } catch (RemoteException unused2) {
                        Log.w(5);
                        return;
                    }
                }
                return;
            // Posted by MobileAdsSettingsStub.reportInitFailure. It hands an empty list to U1 on
            // the stored ja, or does nothing if setSettings was never called.
            case 2:
                ja settings = ((MobileAdsSettingsStub) obj).settings;
                if (settings != null) {
                    try {
                        settings.U1(Collections.emptyList());
                        return;
                    } catch (RemoteException unused3) {
                        Log.w(5);
                        return;
                    }
                }
                return;
            // Here target is the ad object itself and may be null, which is checked. A
            // RemoteException is logged through Log.e with the exception attached, instead of
            // through Log.w.
            case 3:
                ad remoteAd = (ad) obj;
                if (remoteAd != null) {
                    try {
                        remoteAd.z(1);
                        return;
                    } catch (RemoteException e) {
                        Log.e("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            // Set up by the (UploadCoordinator, boolean) constructor; uploads run on the
            // coordinator's service.
            case 4:
                UploadCoordinator uploadCoordinator = (UploadCoordinator) obj;
                ((MeasurementService) uploadCoordinator.service).runUploads();
                return;
            // Handles the app moving to the background. The manager's thread is checked, then the
            // preference and the in-memory flag are both set. The session is updated unless config
            // is restricted, and the event timestamp is logged last.
            case 5:
                BackgroundEvent backgroundEvent = (BackgroundEvent) obj;
                ValueHolder backgroundHandler = backgroundEvent.handler;
                ((MeasurementManager) backgroundHandler.value).checkThread();
                MeasurementManager measurementManager = (MeasurementManager) backgroundHandler.value;
                measurementManager.log().verbose.log("Application going to the background");
                measurementManager.prefs().appBackgrounded.set(true);
                measurementManager.checkThread();
                measurementManager.backgrounded = true;
                AppMeasurementApp appMeasurementApp = (AppMeasurementApp) measurementManager.host;
                // When config is restricted, only the session step is skipped; the flag and
                // preference above are already set.
                if (!appMeasurementApp.config.isRestricted()) {
                    boolean endSessionFirst = appMeasurementApp.config.isEnabled(null, Flags.endSessionFirst);
                    long time = backgroundEvent.time;
                    SessionTracker sessionTracker = measurementManager.sessionTracker;
                    // The endSessionFirst flag fixes the order. True updates the tracker with the
                    // event time before resetting its helper; false resets the helper first. The
                    // update passes false, false in both orders.
                    if (endSessionFirst) {
                        sessionTracker.update(time, false, false);
                        ((SessionHelper) sessionTracker.helper).reset();
                    } else {
                        ((SessionHelper) sessionTracker.helper).reset();
                        sessionTracker.update(time, false, false);
                    }
                }
                MeasurementLogger backgroundLogger = measurementManager.log();
                // timestamp is a different field from the time used for the session; only
                // timestamp is logged.
                Long backgroundedAt = backgroundEvent.timestamp;
                backgroundLogger.debug.logValue(backgroundedAt, "Application backgrounded at: timestamp_millis");
                return;
            // Measurement service start-up. Components are created, initialized and stored one
            // after another: upload manager, scheduled component, time-aware service, service
            // component, receiver component, then the upload coordinator. After that come database
            // preparation, stale trigger cleanup, the first-init time and finally runUploads.
            case 6:
                MeasurementService measurementService = (MeasurementService) obj;
                // The scheduler's thread check comes before any component is built and is repeated
                // before the database work.
                measurementService.scheduler().checkThread();
                ConfigHolder configHolder = new ConfigHolder();
                configHolder.config = measurementService.config;
                measurementService.configHolder = configHolder;
                UploadManager uploadManager = new UploadManager(measurementService);
                uploadManager.initialize();
                measurementService.uploadManager = uploadManager;
                ClientHandler clientHandler = measurementService.getClientHandler();
                AppIdentity appIdentity = measurementService.appHost;
                // A null appHost makes checkNotNull throw here, before the later components are
                // built and before initialized is set.
                Checks.checkNotNull(appIdentity);
                clientHandler.host = appIdentity;
                ScheduledComponent scheduledComponent = new ScheduledComponent(measurementService);
                scheduledComponent.initialize();
                measurementService.scheduledComponent = scheduledComponent;
                TimeAwareService timeAwareService = new TimeAwareService(measurementService);
                timeAwareService.initialize();
                measurementService.timeAwareService = timeAwareService;
                ServiceComponent serviceComponent = new ServiceComponent(measurementService, 1);
                serviceComponent.initialize();
                measurementService.serviceComponent = serviceComponent;
                ReceiverComponent receiverComponent = new ReceiverComponent(measurementService);
                receiverComponent.initialize();
                measurementService.receiverComponent = receiverComponent;
                measurementService.uploadCoordinator = new UploadCoordinator(measurementService);
                // A mismatch between componentCount and initializedCount is only logged as an
                // error. Start-up continues, and initialized is still set to true.
                if (measurementService.componentCount != measurementService.initializedCount) {
                    MeasurementLogger componentLogger = measurementService.log();
                    Integer componentCount = measurementService.componentCount;
                    Integer initializedCount = measurementService.initializedCount;
                    componentLogger.error.logValues(componentCount, initializedCount, "Not all upload components initialized");
                }
                measurementService.initialized = true;
                measurementService.scheduler().checkThread();
                UploadManager uploadManager2 = measurementService.uploadManager;
                // ensureInitialized runs on the manager before each use, and the database is
                // prepared before the cleanup below queries it.
                MeasurementService.ensureInitialized(uploadManager2);
                uploadManager2.prepareDatabase();
                UploadManager uploadManager3 = measurementService.uploadManager;
                MeasurementService.ensureInitialized(uploadManager3);
                uploadManager3.checkThread();
                uploadManager3.checkReady();
                // Cleanup needs the manager to report available and the staleTriggerUriAge flag to
                // be non-zero; an age of zero turns it off.
                if (uploadManager3.isAvailable()) {
                    FlagValue flagValue = Flags.staleTriggerUriAge;
                    if (((Long) flagValue.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = uploadManager3.getDatabase();
                        ((AppMeasurementApp) uploadManager3.host).clock.getClass();
                        String now = String.valueOf(System.currentTimeMillis());
                        String maxAge = String.valueOf(flagValue.get(null));
                        // Because of abs, this removes rows whose timestamp is farther than the
                        // age from now in either direction. With now 10000 and age 3000, rows
                        // stamped 6999 or 13001 are deleted, while 7000 through 13000 stay. Both
                        // values are bound as strings, and the cast turns the age back into an
                        // integer for the comparison.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{now, maxAge});
                        // A count of zero is not logged.
                        if (delete > 0) {
                            MeasurementLogger cleanupLogger = uploadManager3.log();
                            Integer rowsDeleted = Integer.valueOf(delete);
                            cleanupLogger.info.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                PrefValue prefValue = measurementService.scheduledComponent.initTime;
                // initTime is written only while it is still 0, so later start-ups keep the first
                // recorded time.
                if (prefValue.get() == 0L) {
                    PrefValue prefValue2 = measurementService.scheduledComponent.initTime;
                    measurementService.clock().getClass();
                    prefValue2.set(System.currentTimeMillis());
                }
                measurementService.runUploads();
                return;
            case 7:
                // Registers a trigger only when the trigger store, after its component and thread
                // checks, reports eligibility state 1. In that case a TaskRunnable of kind 3 aimed
                // at the trigger handler starts on a new thread, so this task does not wait for
                // it. Any other state only logs a warning.
                AppMeasurementApp appMeasurementApp2 = (AppMeasurementApp) obj;
                TriggerStore triggerStore = appMeasurementApp2.triggerStore;
                AppMeasurementApp.checkComponent(triggerStore);
                triggerStore.checkThread();
                if (triggerStore.eligibilityState() == 1L) {
                    TriggerHandler triggerHandler = appMeasurementApp2.triggerHandler;
                    AppMeasurementApp.checkHandler(triggerHandler);
                    TaskRunnable taskRunnable = new TaskRunnable(3);
                    taskRunnable.target = triggerHandler;
                    new Thread(taskRunnable).start();
                    return;
                }
                MeasurementLogger measurementLogger = appMeasurementApp2.logger;
                AppMeasurementApp.checkLogger(measurementLogger);
                measurementLogger.warn.log("registerTrigger called but app not eligible");
                return;
            case 8:
                // Runs request() between Hooks.begin and a second access to the hook. If request
                // throws, any failure from that closing access is attached as suppressed before
                // the first failure is rethrown. The outer catch then passes every Throwable,
                // Errors included, to the holder's onFailure, which requires the holder to also be
                // an ErrorHandler.
                RequestHolder requestHolder = (RequestHolder) obj;
                try {
                    Hooks.begin();
                    Hook hook;
                    try {
                        hook = Hooks.instance;
                        hook.getClass();
                        requestHolder.call.request();
                    } catch (Throwable failure) {
                        try {
                            Hooks.instance.getClass();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        throw failure;
                    }
                    hook.getClass();
                } catch (Throwable error) {
                    ((ErrorHandler) requestHolder).onFailure(error);
                }
                return;
            // Drains the holder's queue on whichever thread runs this task.
            case 9:
                ((ExecutorHolder) obj).queue.drain();
                return;
            // Tells the held transport, cast to ChannelTransport, that it is ready.
            case 10:
                ((ChannelTransport) ((TransportHolder) obj).transport).onReady();
                return;
            case 11:
                // Both subchannel fields are cleared before shutdown is called on the captured
                // active transport, so by then the subchannel holds neither reference. The
                // shutdown status is UNAVAILABLE with the address-change message.
                SubchannelTransport subchannelTransport = (SubchannelTransport) ((TransportTask) obj).subject;
                ManagedTransport activeTransport = subchannelTransport.activeTransport;
                subchannelTransport.pendingTransport = null;
                subchannelTransport.activeTransport = null;
                activeTransport.shutdown(Status.UNAVAILABLE.withMessage("InternalSubchannel closed transport due to address change"));
                return;
            case 12:
                // Does nothing unless idleHandle is set. Otherwise the resolver is shut down and
                // the picker cleared before the state becomes IDLE. The two objects checked
                // afterwards are the pending task and the state accessor. The loop returns on the
                // first one found, so exitIdle runs at most once.
                ManagedSubchannel managedSubchannel = (ManagedSubchannel) obj;
                if (managedSubchannel.idleHandle != null) {
                    managedSubchannel.shutdownResolver(true);
                    SubchannelStateAccessor subchannelStateAccessor = managedSubchannel.stateAccessor;
                    subchannelStateAccessor.setPicker(null);
                    managedSubchannel.channelLogger.log(2, "Entering IDLE state");
                    managedSubchannel.stateManager.setState(ConnectivityState.IDLE);
                    Object[] tracked = {managedSubchannel.pendingTask, subchannelStateAccessor};
                    ContainerHolder inUseTracker = managedSubchannel.inUseTracker;
                    inUseTracker.getClass();
                    // Leave idle again right away if something is still in use.
                    for (; index < 2; index++) {
                        Object item = tracked[index];
                        if (((Set) inUseTracker.items).contains(item)) {
                            managedSubchannel.exitIdle();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 13:
                // Asserts that it is running in the channel's executor context, then refreshes the
                // resolver only if the resolver has been started.
                ManagedSubchannel refChannel = ((TransportRef) obj).channel;
                refChannel.executorContext.assertCurrentThread();
                if (refChannel.resolverStarted) {
                    refChannel.resolver.refresh();
                }
                return;
            case 14:
                ((ChannelIdleRef) obj).channel.exitIdle();
                return;
            case 15:
                // Shutdown is not done inline. It is queued as TransportTask kind 18 on the
                // subchannel's own executor, carrying SHUTDOWN_STATUS.
                SubchannelTransport subchannel = ((ChannelRef) obj).subchannel;
                Status shutdownStatus = ManagedSubchannel.SHUTDOWN_STATUS;
                subchannel.getClass();
                TransportTask shutdownTask = new TransportTask(18, subchannel, shutdownStatus);
                subchannel.executor.execute(shutdownTask);
                return;
            case 16:
                // pendingTask is cleared before the backoff check, whatever its result. retry runs
                // only while the backoff reports active; otherwise the task just ends.
                ConnectionRetry connectionRetry = (ConnectionRetry) obj;
                connectionRetry.pendingTask = null;
                if (connectionRetry.backoff.isActive()) {
                    connectionRetry.retry();
                    return;
                }
                return;
            case 17:
                ((RpcListener) ((Wrapper) obj).delegate).complete();
                return;
            case 18:
                // closed is set before the listener is called, so a later case 19 task on this
                // stream skips onReady. closeArgs supplies status, progress and headers as the
                // first, second and third parts of a Triple.
                BufferedStream stream = (BufferedStream) ((ManagedHolder) obj).owner;
                stream.closed = true;
                ChannelTransport streamListener = stream.listener;
                Triple closeArgs = stream.closeArgs;
                streamListener.onClosed((Status) closeArgs.first, (Progress) closeArgs.second, (RpcHeaders) closeArgs.third);
                return;
            case 19:
                BufferedStream bufferedStream = (BufferedStream) obj;
                // onReady reaches only streams that case 18 has not closed.
                if (!bufferedStream.closed) {
                    bufferedStream.listener.onReady();
                    return;
                }
                return;
            case 20:
                ActionEvent actionEvent = (ActionEvent) obj;
                // Delivers the event's message to the stream reached through the event owner's
                // StreamRef.
                BufferedStream targetStream = (BufferedStream) ((StreamRef) actionEvent.owner).stream;
                MessageSource messageSource = (MessageSource) actionEvent.message;
                AttributeKey streamKey = BufferedStream.STREAM_KEY;
                targetStream.deliver(messageSource);
                return;
            case 21:
                ((ConnectionSession) obj).flush();
                return;
            case 22:
                // preference 1.1.1 lacks z0 (show the keyboard for the dialog's edit field).
                android.app.Dialog editDialog = ((EditTextPreferenceDialogFragmentCompat) obj).getDialog();
                // If there is no dialog yet, or nothing in it holds focus, nothing happens.
                // Otherwise the focused view asks the input method service to show the keyboard,
                // with flags 0.
                android.view.View editField = editDialog == null ? null : editDialog.getCurrentFocus();
                if (editField != null) {
                    ((android.view.inputmethod.InputMethodManager) editField.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(editField, 0);
                }
                return;
            case 23:
                // The list view reports itself as focusable, and ViewGroup passes that notice up
                // its parent chain so focus can land on the list.
                ViewGroup group = ((PreferenceFragmentCompat) obj).getListView();
                group.focusableViewAvailable(group);
                return;
            case 24:
                ((Refreshable) obj).refresh();
                return;
            case 25:
                // Flushes, then closes in a fixed order. Buffered bytes go to the sink if there is
                // a sink and the buffer is non-empty; then the buffer, sink and socket are closed.
                // Each IOException is passed to the error reporter, and the later closes still
                // run. With no sink, the buffered bytes are not written.
                SocketWriter socketWriter = (SocketWriter) obj;
                Sink sink = socketWriter.sink;
                Buffer buffer = socketWriter.buffer;
                if (sink != null) {
                    try {
                        if (buffer.size() > 0L) {
                            socketWriter.sink.write(buffer, buffer.size());
                        }
                    } catch (IOException e3) {
                        ((ErrorReporter) socketWriter.errorSink).onException(e3);
                    }
                }
                buffer.close();
                try {
                    Sink sink2 = socketWriter.sink;
                    if (sink2 != null) {
                        sink2.close();
                    }
                } catch (IOException e4) {
                    ((ErrorReporter) socketWriter.errorSink).onException(e4);
                }
                try {
                    Socket socket = socketWriter.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e5) {
                    ((ErrorReporter) socketWriter.errorSink).onException(e5);
                    return;
                }
            case 26:
                // Tries to double the counter from the value this policy holds, but only if the
                // counter still equals that value; if another thread changed it first,
                // compareAndSet fails and nothing is logged. For current 8, the counter becomes 16
                // and a warning is logged. If doubling overflows, for example 2^62 giving a
                // negative product, max keeps current and the counter is set to its own value.
                RetryPolicy retryPolicy = (RetryPolicy) obj;
                long current = retryPolicy.value;
                long max = Math.max(2L * current, current);
                Counter counter = (Counter) retryPolicy.counter;
                if (counter.value.compareAndSet(current, max)) {
                    Logger logger = Counter.logger;
                    Level level = Level.WARNING;
                    Long increased = Long.valueOf(max);
                    logger.log(level, "Increased {0} to {1}", new Object[]{counter.name, increased});
                    return;
                }
                return;
            case 27:
                ((ErrorReporter) obj).getClass();
                ErrorReporter errorReporter = (ErrorReporter) obj;
                errorReporter.executor.execute(errorReporter.task);
                synchronized (((ErrorReporter) obj).lock) {
                    ErrorReporter errorReporter2 = (ErrorReporter) obj;
                    errorReporter2.limit = Integer.MAX_VALUE;
                    errorReporter2.update();
                }
                ((ErrorReporter) obj).getClass();
                return;
            case 28:
                ((Stoppable) obj).stop();
                return;
            default:
                // Any kind not listed above ends here. target is taken as a ContainerHolder,
                // null-checked through getClass, and process() is called on it.
                Thread.currentThread();
                ContainerHolder containerHolder = (ContainerHolder) obj;
                containerHolder.getClass();
                containerHolder.process();
                return;
        }
    }
}
