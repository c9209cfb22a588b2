// Stands for RxJava's FuseToFlowable under a renamed package: a source that gives its own Flowable
// form.
package flows;

public interface FlowSource {
    reactive.Flow toFlow();
}
