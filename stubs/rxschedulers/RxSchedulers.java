// Stands for RxJava's Schedulers under a renamed package: IO = the io scheduler, the same pool as
// schedulers.RxSchedulers.
package rxschedulers;

public final class RxSchedulers {
    public static final Object IO = schedulers.RxSchedulers.IO;

    private RxSchedulers() {
    }
}
