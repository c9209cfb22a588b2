// Stands for a consumer of items (RxJava's Consumer as the ads code names it).
package consumers;

public interface ItemConsumer {
    void accept(Object item);
}
