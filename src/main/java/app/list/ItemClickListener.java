package app.list;

import app.pdf.StringCallback;

/**
 * Forwards a result, told apart by kind. Kind 27: a name typed by the user goes on to the
 * StringCallback target (the share screen's rename).
 */
public final class ItemClickListener implements StringCallback {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStringResult(String result) {
        switch (kind) {
            case 27:
            default:
                ((StringCallback) target).onStringResult(result);
                break;
        }
    }
}
