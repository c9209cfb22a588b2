// Stands for a machine-named step of Firebase In-App Messaging's fetch chain, told apart by kind:
// 0 = the analytics events manager (t5.b_2) learns the response's triggers, 1 = the test device
// helper (app.sync.Q_2) counts the fetch.
package t5;

public final class t_2 implements A6.a_2 {
    public final Object target;
    public final int kind;

    public t_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((b_2) target).a((d6.j) value);
                break;
            case 1:
            default:
                ((app.sync.Q_2) target).a((d6.j) value);
                break;
        }
    }
}
