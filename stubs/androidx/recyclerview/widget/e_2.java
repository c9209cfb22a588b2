// Stands for androidx.recyclerview.widget.BatchingListUpdateCallback under its machine-made name:
// joined to the real class; e() = dispatchLastEvent.
package androidx.recyclerview.widget;

public class e_2 extends BatchingListUpdateCallback implements H_2 {
    public e_2(final H_2 callback) {
        super(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                callback.c(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                callback.a(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                callback.b(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                callback.d(position, count, payload);
            }
        });
    }

    @Override
    public void a(int position, int count) {
        onRemoved(position, count);
    }

    @Override
    public void b(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    @Override
    public void c(int position, int count) {
        onInserted(position, count);
    }

    @Override
    public void d(int position, int count, Object payload) {
        onChanged(position, count, payload);
    }

    public void e() {
        dispatchLastEvent();
    }
}
