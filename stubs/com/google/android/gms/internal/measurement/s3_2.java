// Stands for a measurement flag-group interface (machine-made name); v3_2 implements it.
package com.google.android.gms.internal.measurement;

public interface s3_2 {
}
