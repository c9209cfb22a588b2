// Stands for the Mobile Ads SDK's request configuration parcel sent to the settings manager.
package app.ads.bridge;

/** A settings update (request configuration). */
public class SettingsUpdate {
}
