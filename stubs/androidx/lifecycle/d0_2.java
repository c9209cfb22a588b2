// Stands for androidx.lifecycle.ViewModelProvider.Factory under its machine-made name: joined to
// it; e(cls) = create(cls), u(cls, extras) = create with creation extras.
package androidx.lifecycle;

public interface d0_2 extends ViewModelProvider.Factory {
    a0_2 e(Class modelClass);

    a0_2 u(Class modelClass, extras.ExtraValues extraValues);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) e(modelClass);
    }
}
