// Stands for RxJava's ConsumerSingleObserver under its machine-made name (the same observer as
// r8.a_2): the value goes to onSuccess, a failure to onError; disposable.
package q8;

public class c_2 extends r8.a_2 {
    public c_2(Object onSuccess, Object onError) {
        super(onSuccess, onError);
    }
}
