// Stands for the Mobile Ads SDK's debug-gesture/inspector options parcel; no field is read here.
package app.ads.bridge;

/** Debug options of an ad. */
public class AdDebugInfo {
}
