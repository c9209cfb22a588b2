package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

// Stands for androidx.lifecycle.ProcessLifecycleOwner under its machine-made name; joined to the
// real ProcessLifecycleOwner (J is the process owner, G its lifecycle taking e_2 observers).
public final class K_2 implements t_2 {
    public static final K_2 J = new K_2();

    public final Registry G = new Registry();

    private K_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    /**
     * Attaches the real process owner to the application once, as its start-up provider does when
     * the merged manifest holds it; an owner already attached is left as it is.
     */
    static synchronized void attachOnce() {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            return;
        }
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return;
        }
        LifecycleDispatcher.init(application);
        ProcessLifecycleOwner.init(application);
    }

    /** The process lifecycle as the code sees it: a(observer) adds an observer. */
    public final class Registry {
        public void a(e_2 observer) {
            attachOnce();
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
