// Stands for RxJava's Action under its machine-made name: joined to io.reactivex.rxjava3.functions.Action.
package U7;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
