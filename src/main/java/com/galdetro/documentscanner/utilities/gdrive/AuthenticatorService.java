/*
 * Bound service that hands out a DriveAuthenticator's binder; the system runs onCreate, which
 * builds the authenticator, before onBind returns its binder.
 */
package com.galdetro.documentscanner.utilities.gdrive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cloud.zenvevia.DriveAuthenticator;

public class AuthenticatorService extends Service {
    public DriveAuthenticator authenticator;

    @Override
    public final IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public final void onCreate() {
        authenticator = new DriveAuthenticator(this);
    }
}
