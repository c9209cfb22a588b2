// Stands for kotlinx.coroutines.BuildersKt (launch) under its machine-made name.
package Y8;

public final class w_2 {
    private w_2() {
    }

    /** launch: runs block(scope, null) on the dispatcher unless the scope is cancelled. */
    public static void k(v_2 scope, t_2 dispatcher, O8.p_2 block, int flags) {
        dispatcher.execute(() -> {
            if (scope == null || !scope.cancelled) block.invoke(scope, null);
        });
    }
}
