// Stands for a library's callback (renamed) that rethrows a checked failure unchecked.
package failure;

public interface Rethrower {
    Object throwUnchecked(CheckedFailure failure);
}
