// Stands for the Mobile Ads SDK's ad status parcel (response info); no field is read here.
package app.ads.bridge;

/** Status of an ad. */
public class AdStatus {
}
