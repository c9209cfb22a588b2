// Stands for RxJava's Schedulers under a renamed package: background = the io scheduler, the same
// pool as schedulers.RxSchedulers.
package app.rx.schedulers;

public final class RxSchedulers {
    public static final Object background = schedulers.RxSchedulers.background;

    private RxSchedulers() {
    }
}
