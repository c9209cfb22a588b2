// Stands for Google Sign-In's Storage under its machine-made name: D_3 is the signed-in account
// (the one signin.AccountStore keeps).
package V2;

import android.content.Context;

import signin.AccountStore;

public final class i_2 {
    /** The signed-in GoogleSignInAccount, or null. */
    public Object D_3;

    private i_2(Object account) {
        this.D_3 = account;
    }

    public static i_2 C(Context context) {
        AccountStore store = AccountStore.getInstance(context);
        synchronized (store) {
            return new i_2(store.signedInAccount);
        }
    }
}
