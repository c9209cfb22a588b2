// Stands for an RxJava FlowableOnSubscribe: gets the emitter of a new subscription.
package reactive;

import flows.FlowEmitter;

public interface EmitterSource {
    void subscribe(FlowEmitter emitter);
}
