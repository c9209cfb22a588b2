// Stands for the Mobile Ads SDK's client-side-instrumentation span names (machine-made name).
package com.google.android.gms.internal.ads;

public enum Kt {
    CUI_NAME_ADREQUEST_PARSERESPONSE
}
