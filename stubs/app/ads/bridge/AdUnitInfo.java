// Stands for the Mobile Ads SDK's ad unit info parcel; no field is read here.
package app.ads.bridge;

/** Information on an ad unit. */
public class AdUnitInfo {
}
