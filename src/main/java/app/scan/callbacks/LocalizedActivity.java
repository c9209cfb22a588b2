/*
 * Base activity that applies the language stored under LANG in the default shared preferences,
 * falling back to the device language. It is applied when the base context is attached and again
 * in onCreate after the superclass setup.
 */
package app.scan.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.util.LocaleHelper;

import java.util.Locale;

public abstract class LocalizedActivity extends i.k_2 {

	@Override
	public final void attachBaseContext(Context context) {
		super.attachBaseContext(LocaleHelper.wrapContext(context, PreferenceManager.getDefaultSharedPreferences(context).getString("LANG", Locale.getDefault().getLanguage())));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("LANG", Locale.getDefault().getLanguage()));
	}
}
