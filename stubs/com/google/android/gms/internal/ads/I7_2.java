// Stands for the Mobile Ads SDK's network-type enum (machine-made name).
package com.google.android.gms.internal.ads;

public enum I7_2 {
    ENUM_UNKNOWN,
    WIFI,
    CELL,
    ETHERNET,
    NONE
}
