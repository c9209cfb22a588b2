// Stands for the Mobile Ads SDK's ad configuration parcel (video options); no field is read here.
package app.ads.bridge;

/** Ad configuration sent with an ad request. */
public class AdConfig {
}
