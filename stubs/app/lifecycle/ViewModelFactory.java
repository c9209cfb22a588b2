// Stands for AndroidX's ViewModelProvider(store, factory, extras): finds or creates view models
// in a store with a factory; the creation extras are kept for the factory's use.
package app.lifecycle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * A ViewModelProvider built from a store, a factory and creation extras.
 */
public class ViewModelFactory extends ViewModelProvider {
    public final Object extras;

    public ViewModelFactory(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        super(store, factory);
        this.extras = extras;
    }
}
