// Stands for androidx.lifecycle.ViewModelProvider under its machine-made name: joined to the
// real provider over the real ViewModelStore; J(cls) = get(cls).
package q5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class f_2 {

    public final ViewModelProvider provider;

    /** store: a p0.V_2, a ViewModelStore or a ViewModelStoreOwner; factory: a ViewModelProvider.Factory. */
    public f_2(Object store, Object factory) {
        ViewModelStore realStore;
        if (store instanceof p0.V_2) {
            realStore = ((p0.V_2) store).store;
        } else if (store instanceof ViewModelStoreOwner) {
            realStore = ((ViewModelStoreOwner) store).getViewModelStore();
        } else {
            realStore = (ViewModelStore) store;
        }
        this.provider = new ViewModelProvider(realStore, (ViewModelProvider.Factory) factory);
    }

    public ViewModel J(Class cls) {
        return provider.get(cls);
    }
}
