// Stands for ML Kit's text-recognizer factory component under its machine-made name: a = the
// models per options (g(options) gives one), b = the executor selector.
package n6;

import java.util.HashMap;

import mlsupport.ConnectionHolder;

public class f_2 {
    public final Models a = new Models();
    public final i6.d_2 b = new i6.d_2();

    public f_2() {
    }

    /** LazyInstanceMap: one model per options object. */
    public static final class Models {
        private final HashMap<Object, b_2> models = new HashMap<>();

        public synchronized Object g(Object options) {
            b_2 model = models.get(options);
            if (model == null) {
                model = new b_2(new ConnectionHolder());
                models.put(options, model);
            }
            return model;
        }
    }
}
