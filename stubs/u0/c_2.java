// Stands for androidx.loader's LoaderViewModel under its machine-made name: a real ViewModel; d =
// its loaders by id (g = size, h = valueAt, e = keyAt), f = its factory.
package u0;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class c_2 extends ViewModel {
    public static final ViewModelProvider.Factory f = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new c_2());
        }
    };

    public final Loaders d = new Loaders();

    public c_2() {
    }

    /** The loaders by id. */
    public static final class Loaders extends SparseArrayCompat<a_2> {
        public int g() {
            return size();
        }

        public a_2 h(int index) {
            return valueAt(index);
        }

        public int e(int index) {
            return keyAt(index);
        }
    }
}
