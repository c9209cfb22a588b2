/*
 * Consumer that prints the stack trace of the Throwable it is handed. The kind value chosen at
 * construction picks a switch branch, but both branches act the same.
 */
package app.pdf;

import app.ads.bridge.MultiModeHandler;

public final class ErrorConsumer implements n8.a_2
{
    public final int kind;
    public final MultiModeHandler target;

    public ErrorConsumer(MultiModeHandler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj)
    {
        MultiModeHandler handler = this.target;
        // The cast fails with ClassCastException for anything that is not a Throwable.
        Throwable e = (Throwable) obj;
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException when target is null, before any trace is
                // printed.
                handler.getClass();
                e.printStackTrace();
                return;
            default:
                handler.getClass();
                e.printStackTrace();
                return;
        }
    }
}
