// Stands for RxJava's FuseToObservable under a renamed package: a source that gives its own
// Observable form.
package fusion;

public interface StreamSource {
    reactive.Stream toStream();
}
