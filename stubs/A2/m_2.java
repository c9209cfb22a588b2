// Stands for a machine-named function of Firebase In-App Messaging told apart by kind; kind 6 =
// RxJava's Functions.justFunction: whatever it is given, it answers value.
package A2;

public final class m_2 implements U7.c_2 {
    public final Object value;
    public final int kind;

    public m_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        switch (kind) {
            case 6:
            default:
                return value;
        }
    }
}
