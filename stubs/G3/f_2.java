// Stands for Play services' OnSuccessListener under its machine-made name: c(result) = onSuccess.
package G3;

public interface f_2 {
    void c(Object result);
}
