// Stands for RxJava's Functions.emptyConsumer() under a renamed package: the consumer that ignores
// its value (a peek step with nothing to observe).
package consumers;

import functions.ValueConsumer;

public final class EmptyConsumer implements ValueConsumer {
    /** Ignores value: this is the "no consumer" placeholder of a peek. */
    @Override
    public void accept(Object value) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }
}
