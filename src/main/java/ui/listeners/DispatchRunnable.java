/*
 * One Runnable that branches on kind to one of fifteen tasks, casting target to the type that
 * branch expects. Kind 0 shows an overlay window, kind 1 drains a task dispatcher, kind 8 expires
 * a stored app set ID, kind 9 reports a billing setup timeout and kind 11 times out a web view
 * callback. The remaining numbered kinds forward to one or two calls on the target. A target of
 * the wrong type for its kind fails with a ClassCastException.
 */
package ui.listeners;

import bindings.DisplayBinding;

import anim.AnimatorCallbacks;

import work.WorkContextHolder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.window.layout.s;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import inappdisplay.AdLogger;
import inappdisplay.DisplayConfig;
import inappdisplay.SwipeDismissListener;
import inappdisplay.WindowHelper;
import inappdisplay.WindowSwipeDismissListener;

import bindingviews.BannerBinding;

import widgets.RefreshingView;

import fragments.HostFragment;
import fragments.TransactionManager;

import intrinsics.NullChecks;

import app.net.task.QueueTask;
import app.net.task.TaskDispatcher;
import app.net.task.TaskQueue;

import app.util.TaskLog;

import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.EventFactory;

import webflow.ErrorInfo;
import webflow.PendingWebTask;
import webflow.WebViewSession;

import results.ResultCallback;

import refs.TrackedReference;

import appset.AppSetIdStore;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ImageLoadCallback callback = (ImageLoadCallback) this.target;
                WindowHelper windowHelper = callback.owner.windowHelper;
                DisplayBinding current = windowHelper.currentDisplay;
                // A display counts as shown only if one is recorded and its root view is currently
                // shown; otherwise the host window is added.
                boolean isShown = current == null ? false : current.rootView().isShown();
                DisplayBinding host = callback.host;
                if(!isShown) {
                    Activity activity = callback.activity;
                    // No window is added to an activity that is finishing or destroyed.
                    if(!activity.isFinishing() && !activity.isDestroyed()) {
                        DisplayConfig config = host.config();
                        // Width, height and flags come from the host's config; the type 1003 and
                        // format -3 are fixed.
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(config.windowWidth.intValue(),
                                config.windowHeight.intValue(), 1003, config.windowFlags.intValue(), -3);
                        Rect frame = WindowHelper.getVisibleFrame(activity);
                        // When both bits of 0x30 are set in the gravity, the masked value equals
                        // 48 and the window is offset by the top of the activity's visible frame;
                        // for example, a frame top of 72 gives params.y = 72.
                        if((config.windowGravity.intValue() & 0x30) == 48) {
                            params.y = frame.top;
                        }

                        params.dimAmount = 0.3f;
                        params.gravity = config.windowGravity;
                        params.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        windowManager.addView(host.rootView(), params);
                        WindowHelper.getVisibleFrame(activity);
                        AdLogger.log();
                        AdLogger.log();
                        if(host instanceof BannerBinding) {
                            WorkContextHolder dismissAction = new WorkContextHolder(host, 16);
                            // A width of -1 gets the plain swipe listener; any other width gets
                            // the window variant, which also receives the layout params, window
                            // manager and host.
                            SwipeDismissListener touchListener = config.windowWidth.intValue() == -1
                                    ? new SwipeDismissListener(host.touchView(), dismissAction)
                                    : new WindowSwipeDismissListener(host.touchView(), dismissAction, params, windowManager, host);
                            host.touchView().setOnTouchListener(touchListener);
                        }

                        // Recording the host makes a later run treat it as the shown display and
                        // skip adding it again.
                        windowHelper.currentDisplay = host;
                    }
                }

                // Runs whether or not the window was added above.
                if(host.config().animateIn) {
                    OverlayController owner = callback.owner;
                    View view = host.rootView();
                    view.setAlpha(0f);
                    view.measure(-2, -2);
                    // Places the view above its resting spot by its own measured height, so a view
                    // 120 px tall gets translationY -120, in a 1 ms animation whose listener,
                    // AnimatorCallbacks kind 4, receives the view and the owner's animationTarget.
                    Point point = new Point(0, view.getMeasuredHeight() * -1);
                    view.animate().translationX(point.x).translationY(point.y).setDuration(1L)
                            .setListener(new AnimatorCallbacks(4, view, owner.animationTarget));
                }

                return;
            }
            case 1:
                // Keeps taking tasks until nextTask returns null; the loop leaves only by return
                // or a thrown error, so it never falls into case 2.
                while(true) {
                    TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                    QueueTask task;
                    synchronized(dispatcher) {
                        // nextTask runs under the dispatcher's monitor, while the task itself runs
                        // outside it.
                        task = dispatcher.nextTask();
                    }

                    if(task == null) {
                        return;
                    }

                    TaskQueue queue = task.queue;
                    NullChecks.checkNotNull(queue);
                    TaskDispatcher runner = (TaskDispatcher) this.target;
                    boolean loggable = TaskDispatcher.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if(loggable) {
                        startNanos = System.nanoTime();
                        TaskLog.log(task, queue, "starting");
                    }
                    else {
                        // -1 marks timing as off; startNanos is read only when loggable is true.
                        startNanos = -1L;
                    }

                    try {
                        TaskDispatcher.runTask(runner, task);
                    }
                    catch(Throwable e) {
                        try {
                            WorkContextHolder executorHolder = runner.executorHolder;
                            ((ThreadPoolExecutor) executorHolder.value).execute(this);
                            throw e;
                        }
                        finally {
                            if(loggable) {
                                // The failure is logged in finally, so the log is written even if
                                // resubmitting throws.
                                TaskLog.log(task, queue, "failed a run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }

                    if(loggable) {
                        TaskLog.log(task, queue, "finished run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 2: {
                RefreshingView refreshingView = (RefreshingView) this.target;
                // Cleared before drawableStateChanged so the view no longer holds this
                // already-running task.
                refreshingView.pendingRunnable = null;
                refreshingView.drawableStateChanged();
                return;
            }
            case 3: {
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            case 4: {
                DialogFragment fragment = (DialogFragment) this.target;
                // Only a fragment that still has a dialog is dismissed.
                if(fragment.getDialog() != null) {
                    fragment.onDismiss(fragment.getDialog());
                }
                return;
            }
            case 5: {
                HostFragment fragment = (HostFragment) this.target;
                if(fragment.view != null) {
                    // requireHost is called only once the fragment has a view.
                    fragment.requireHost();
                }

                return;
            }
            case 6: {
                ((TransactionManager) this.target).executePending(true);
                return;
            }
            case 7: {
                ViewGroup group = ((ListFragment) this.target).getListView();
                // The list view reports itself as the focusable view that became available.
                group.focusableViewAvailable(group);
                return;
            }
            case 8: {
                AppSetIdStore store = (AppSetIdStore) this.target;
                long lastUsed = AppSetIdStore.getPreferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                // -1 means no last-used time was stored, and in that case nothing is cleared.
                if(lastUsed != -1L) {
                    // 33696000000 ms is 390 days; for example, a last use at 1,000,000,000,000 ms
                    // expires at 1,033,696,000,000.
                    expiry = lastUsed + 33696000000L;
                }
                else {
                    expiry = -1L;
                }

                if(expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = (Context) store.context;
                    // The ID and its timestamp are reached through two preference lookups and are
                    // removed separately; commit writes synchronously and returns false on
                    // failure.
                    if(!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        if(packageName.length() != 0) {
                            "Failed to clear app set ID generated for App ".concat(packageName);
                        }
                    }

                    if(!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        if(packageName.length() != 0) {
                            "Failed to clear app set ID last used time for App ".concat(packageName);
                        }
                    }
                }

                return;
            }
            case 9: {
                BillingServiceConnection connection = (BillingServiceConnection) this.target;
                // The client is reset to state 0 with no service before the timeout is logged and
                // delivered, so anything reached from deliverSetupResult sees a disconnected
                // client.
                connection.client.state = 0;
                connection.client.service = null;
                BillingResult outcome = BillingResults.SERVICE_TIMEOUT;
                connection.client.logEvent(EventFactory.create(24, 6, outcome));
                connection.deliverSetupResult(outcome);
                return;
            }
            case 10: {
                View view = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                // Clicks the end icon, then jumps its drawables to their current state so the
                // press does not animate.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 11: {
                ErrorInfo error = new ErrorInfo(4, "Web view timed out.");
                // getAndSet(null) takes and clears the pending callback in one step, so this
                // timeout reports at most once, and only if no other getAndSet taker got there
                // first.
                webflow.ResultCallback pending = (webflow.ResultCallback) ((WebViewSession) this.target).pendingCallback.getAndSet(null);
                if(pending != null) {
                    pending.onResult(error.build());
                }

                return;
            }
            case 12:
                ((PendingWebTask) this.target).complete();
                return;
            case 13:
                ((ResultCallback) this.target).execute();
                return;
            // Every unlisted kind lands here. The loop blocks on ReferenceQueue.remove and returns
            // only when interrupted, so it needs a thread of its own.
            default: {
                s tracker = (s) this.target;
                while(true) {
                    try {
                        while(true) {
                            tracker.k((TrackedReference) ((ReferenceQueue) tracker.D).remove());
                        }
                    }
                    catch(InterruptedException e) {
                        // Restores the thread's interrupt flag before returning so code further up
                        // the stack can see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }
}
