package com.galdetro.documentscanner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import billing.SubscriptionServer;

import com.galdetro.documentscanner.databases.AppDatabase;
import com.galdetro.documentscanner.utilities.billing.api.RetrofitClientInstance;

import cloud.zenvevia.DriveBackupManager;

import drive.LocalDriveServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The host of every Robolectric run, the start command's and each test's. Robolectric creates a
 * class named "Test" + the manifest's application class, from the same package, in its place, so
 * every test class gets this setup without asking for it. Before MyApplication runs any code it
 * makes the Play Store's billing service (com.android.vending) resolve to the stand-in
 * billing.PlayStoreService, starts the subscription server (billing.SubscriptionServer) and the
 * Drive server (drive.LocalDriveServer on target/drive) on free ports of 127.0.0.1, once for the
 * run, and points the app at them with the settings documentscanner.api.baseUrl and drive.root.url.
 */
public class TestMyApplication extends MyApplication {
    static SubscriptionServer subscriptionServer;
    static LocalDriveServer driveServer;

    @Override
    public void attachBaseContext(Context base) {
        startHost(base);
        super.attachBaseContext(base);
    }

    /** Robolectric ends each test's application here: the app's database is closed with it. */
    @Override
    public void onTerminate() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        super.onTerminate();
    }

    static synchronized void startHost(Context base) {
        try {
            if (subscriptionServer == null) {
                subscriptionServer = new SubscriptionServer().start();
                driveServer = new LocalDriveServer(new File("target", "drive")).start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, subscriptionServer.getBaseUrl());
        System.setProperty(DriveBackupManager.ROOT_URL_PROPERTY, driveServer.getRootUrl());
        // The Play Store app's billing service, as BillingManager binds it.
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(base.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
    }
}
