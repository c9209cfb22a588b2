// Stand-in for Google Sign-In's sign-in screen: signs in the local account at once (the system
// property "signin.account", by default user@localhost), stores it and returns it as the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import signin.AccountStore;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = AccountStore.localAccount();
        AccountStore.getInstance(this).save(account);
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", account);
        setResult(RESULT_OK, data);
        finish();
    }
}
