// Stands for androidx.lifecycle.ProcessLifecycleOwner under its machine-made name: the lifecycle of
// the whole process (J is the process owner, G its lifecycle taking e_2 observers), moved by the
// application's activities as the real owner is. It is bound to the running Application, so a new
// Application (a new process) starts from INITIALIZED.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class K_2 implements t_2 {
    public static final K_2 J = new K_2();

    public final Registry G = new Registry();

    private Application application;
    private LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;
    private int resumed;

    private K_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        bind();
        return registry;
    }

    /** Follows the activities of the running application: created, then started while one is started. */
    private synchronized void bind() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == application) {
            return;
        }
        application = current;
        registry = new LifecycleRegistry(this);
        started = 0;
        resumed = 0;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        current.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                if (++started == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                if (++resumed == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            // ON_PAUSE is sent as soon as the last resumed activity starts pausing. The real
            // ProcessLifecycleOwner waits about 700 ms before sending it, so a configuration
            // change that recreates an activity never pauses the process.
            @Override
            public void onActivityPrePaused(Activity activity) {
                if (--resumed == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            // ON_STOP is likewise sent the moment the last started activity begins stopping. The
            // real owner holds it back behind the same delay, so short gaps between activities do
            // stop the process here.
            @Override
            public void onActivityPreStopped(Activity activity) {
                if (--started == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The process lifecycle as the code sees it: a(observer) adds an observer. */
    public final class Registry {
        public void a(e_2 observer) {
            getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    switch (event) {
                        case ON_CREATE:
                            observer.a(K_2.this);
                            break;
                        case ON_START:
                            observer.onStart(K_2.this);
                            break;
                        case ON_RESUME:
                            observer.b(K_2.this);
                            break;
                        case ON_PAUSE:
                            observer.e(K_2.this);
                            break;
                        case ON_STOP:
                            observer.onStop(K_2.this);
                            break;
                        case ON_DESTROY:
                            observer.onDestroy(K_2.this);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
