// Stands for androidx.lifecycle.Transformations under its machine-made name: h = switchMap.
package androidx.lifecycle;

import app.functions.ValueMapper;

public final class T_2 {

    private T_2() {
    }

    /**
     * switchMap: each value of source is mapped to a LiveData, whose values the result then
     * carries, dropping the previous one.
     */
    public static D_2 h(LiveData source, final ValueMapper mapper) {
        final D_2 result = new D_2();
        result.addSource(source, new Observer<Object>() {
            LiveData<Object> current;

            @Override
            public void onChanged(Object value) {
                LiveData<Object> next = (LiveData<Object>) mapper.invoke(value);
                if (current == next) return;
                if (current != null) result.removeSource(current);
                current = next;
                if (current != null) result.addSource(current, result::setValue);
            }
        });
        return result;
    }
}
