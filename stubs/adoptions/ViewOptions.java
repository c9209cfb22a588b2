// Stands for the Mobile Ads SDK's ViewOptions parcel given to the ad loader builder; no field is read here.
package adoptions;

/** Ad loader ViewOptions. */
public class ViewOptions {
}
