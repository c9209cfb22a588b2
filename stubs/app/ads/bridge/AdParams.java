// Stands for the Mobile Ads SDK's native ad options / request parameters parcel; no field is read here.
package app.ads.bridge;

/** Parameters applied to ad requests. */
public class AdParams {
}
