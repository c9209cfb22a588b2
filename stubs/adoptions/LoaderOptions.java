// Stands for the Mobile Ads SDK's LoaderOptions parcel given to the ad loader builder; no field is read here.
package adoptions;

/** Ad loader LoaderOptions. */
public class LoaderOptions {
}
