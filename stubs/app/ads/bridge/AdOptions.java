// Stands for the Mobile Ads SDK's load options (the ad-load callback); no field is read here.
package app.ads.bridge;

/** Options of one load. */
public class AdOptions {
}
