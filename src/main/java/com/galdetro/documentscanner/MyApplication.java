/*
 * Sets up application-wide services when the process starts. It installs the class-loader hook,
 * loads settings, starts the ad SDK initialization and creates the app-open ad manager and billing
 * manager. It registers itself for activity lifecycle callbacks and passes itself to K_2.
 * onActivityStarted records the most recently started activity while no app-open ad is showing.
 * onStart then uses that activity to show a loaded ad that is recent enough, or loads a new one.
 * All other lifecycle callbacks are empty.
 */
package com.galdetro.documentscanner;

import app.paging.ContextHolder;

import ads.AdsClient;
import ads.AdsConfig;
import ads.AdsInitializer;
import ads.InitTask;
import ads.StatusCallback;

import adsupport.AdExecutors;
import adsupport.AdLog;

import core.OrderedExecutor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.K_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.internal.ads.R7_2;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.U7_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.r8_2;
import com.galdetro.documentscanner.utilities.billing.BillingManager;

import compat.AppDelegate;

import app.scan.callbacks.ChoiceOptionsInstaller;
import app.scan.callbacks.BillingUpdatesHandler;
import app.scan.callbacks.AppOpenContentCallback;
import app.scan.callbacks.AppOpenAdManager;

import java.util.ArrayList;
import java.util.Date;

import tint.TintResources;

import bootstrap.ClassLoaderSetup;

import drawing.ValueProvider;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, e_2 {
    public AppOpenAdManager appOpenAdManager;
    public ContextHolder settingsManager;
    public BillingManager billingManager;
    /**
     * Null until an activity starts; onStart shows the app-open ad on this activity.
     */
    public Activity currentActivity = null;
    public boolean isAppOpenShown = false;
    public static final int INITIAL_STATE = 0;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ClassLoaderSetup.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ClassLoaderSetup.install(this);
        getApplicationContext();
        OrderedExecutor executor = AppDelegate.localeExecutor;
        int vectorMode = TintResources.vectorMode;
        settingsManager = new ContextHolder(this);
        ChoiceOptionsInstaller installer = new ChoiceOptionsInstaller(this);
        AdsInitializer initializer = AdsInitializer.getInstance();
        Object lock = initializer.lock;
        // The initializer lock gives three cases. If initialization is already running, the
        // installer is queued as a listener. If it has finished, choice options are installed at
        // once. Otherwise this call claims initialization and queues the installer before starting
        // it.
        initAds: {
            synchronized (lock) {
                if (initializer.initializing) {
                    ((ArrayList) initializer.listeners).add(installer);
                    break initAds;
                }
                if (initializer.initialized) {
                    initializer.getStatus();
                    installer.installChoiceOptions();
                    break initAds;
                }
                initializer.initializing = true;
                ((ArrayList) initializer.listeners).add(installer);
            }
            // Client setup and the thread choice run under the settings lock. A RemoteException
            // from the client is logged at level 5, and initialization still goes ahead.
            synchronized (initializer.settingsLock) {
                try {
                    initializer.ensureClient(this);
                    ((AdsClient) initializer.client).setStatusListener(new StatusCallback(initializer, 0));
                    ((AdsClient) initializer.client).setAdapterCreator(new Sa());
                } catch (RemoteException e) {
                    AdLog.writeLevel(5);
                }
                U7_2.a(this);
                // Each executor is used only when the shared AdsConfig flag is also on. The first
                // switch sends initialization to the background executor, the second to the
                // secondary executor, and otherwise it runs synchronously on this thread.
                chooseThread: {
                    if ((Boolean) r8_2.a.t()) {
                        R7_2 ja = U7_2.ja;
                        if ((Boolean) AdsConfig.instance.flags.get(ja)) {
                            AdLog.write("Initializing on bg thread");
                            AdExecutors.background.execute(new InitTask(initializer, this, 0));
                            break chooseThread;
                        }
                    }
                    if ((Boolean) r8_2.b.t()) {
                        R7_2 ja = U7_2.ja;
                        if ((Boolean) AdsConfig.instance.flags.get(ja)) {
                            AdExecutors.secondary.execute(new InitTask(initializer, this, 1));
                        } else {
                            AdLog.write("Initializing on calling thread");
                            initializer.initializeNow(this);
                        }
                    } else {
                        AdLog.write("Initializing on calling thread");
                        initializer.initializeNow(this);
                    }
                }
            }
        }
        ContextHolder holder = settingsManager;
        // Each process start loads the settings and resets fullScreenAdOpened to false before the
        // ad manager is given the same settings object.
        holder.load();
        SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
        editor.putBoolean("fullScreenAdOpened", false);
        editor.apply();
        appOpenAdManager = new AppOpenAdManager(this, settingsManager);
        // Registering here is what lets onActivityStarted keep currentActivity up to date.
        this.registerActivityLifecycleCallbacks(this);
        K_2.J.G.a(this);
        billingManager = new BillingManager(this, new BillingUpdatesHandler(this));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, new activity starts are not recorded, so currentActivity keeps
        // pointing at the activity the ad was shown on.
        if (appOpenAdManager != null && !appOpenAdManager.showing)
            currentActivity = activity;
    }

    // Shows the app-open ad if one was loaded within the last four hours, otherwise loads a new one.
    @Override
    public void onStart(t_2 owner) {
        AppOpenAdManager manager = appOpenAdManager;
        if (manager != null) {
            Activity activity = this.currentActivity;
            ValueProvider provider = new ValueProvider(25);
            // Nothing happens while an ad is showing or the user is subscribed. An ad loaded 3
            // hours ago is shown, while one loaded 5 hours ago, or no ad at all, triggers a load.
            if (!manager.showing && !manager.preferences.getBoolean("isSubscribed")) {
                if (manager.ad != null && new Date().getTime() - manager.loadTimeMillis < 14400000L) {
                    n6_2 ad = manager.ad;
                    AppOpenContentCallback callback = new AppOpenContentCallback(manager, provider, activity);
                    ad.b.q = callback;
                    // showing is set before the show call, so an onStart or onActivityStarted that
                    // arrives during the show neither shows again nor replaces currentActivity.
                    manager.showing = true;
                    ad.b(activity);
                } else {
                    // The load targets the application's currentActivity, which is still null if
                    // no activity has been recorded yet.
                    manager.loadAppOpenAd(manager.application.currentActivity);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onStop(t_2 owner) {
    }

    @Override
    public void b(t_2 owner) {
    }

    @Override
    public void a(t_2 owner) {
    }

    @Override
    public void onDestroy(t_2 owner) {
    }

    @Override
    public void e(t_2 owner) {
    }
}
