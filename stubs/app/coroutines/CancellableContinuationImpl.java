// Kotlin coroutines internal (CancellableContinuationImpl) under the app's name: getResult()
// gives the value if resumeWith ran already, else the suspended marker (the value then goes to
// the delegate when it comes).
package app.coroutines;

import app.continuations.Continuation;
import app.support.ContinuationHelper;

public final class CancellableContinuationImpl implements Continuation {
    public final int resumeMode;
    public final Continuation delegate;
    private boolean resumed;
    private boolean resultTaken;
    private Object result;

    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void initCancellability() {
        resumed = false;
        result = null;
    }

    @Override
    public synchronized void resumeWith(Object value) {
        if (resumed) throw new IllegalStateException("Already resumed");
        resumed = true;
        result = value;
        if (resultTaken && delegate != null) delegate.resumeWith(value);
    }

    public synchronized Object getResult() {
        resultTaken = true;
        return resumed ? result : ContinuationHelper.COROUTINE_SUSPENDED;
    }
}
