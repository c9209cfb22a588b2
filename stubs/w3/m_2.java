// Stands for Play services' Tasks under its machine-made name: e(result) = forResult,
// d(exception) = forException (tasks already complete).
package w3;

public final class m_2 {
    private m_2() {
    }

    public static G3.p_2 e(Object result) {
        return new Completed(result, null);
    }

    public static G3.p_2 d(Exception exception) {
        return new Completed(null, exception);
    }

    /** A task that completed when it was made. */
    static final class Completed extends G3.p_2 {
        private final Object result;
        private final Exception exception;

        Completed(Object result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean l() {
            return exception == null;
        }

        @Override
        public Exception i() {
            return exception;
        }

        @Override
        public Object j() {
            if (exception != null) {
                throw new IllegalStateException("The task failed", exception);
            }
            return result;
        }
    }
}
