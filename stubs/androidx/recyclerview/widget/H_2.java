// Stands for androidx.recyclerview.widget.ListUpdateCallback under its machine-made name:
// a = onRemoved, b = onMoved, c = onInserted, d = onChanged.
package androidx.recyclerview.widget;

public interface H_2 {
    void a(int position, int count);

    void b(int fromPosition, int toPosition);

    void c(int position, int count);

    void d(int position, int count, Object payload);
}
