// Stands for RxJava's Consumer as Firebase In-App Messaging's steps name it (machine-made name),
// joined to io.reactivex.rxjava3.functions.Consumer.
package A6;

public interface a_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
