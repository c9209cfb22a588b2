// Stands for RxJava's Schedulers under its machine-made name: a is the io scheduler.
package x8;

public final class e_2 {
    public static final l8.f_2 a = new t8.h_2();

    private e_2() {
    }
}
