// Stands for a measurement flag-group interface (machine-made name); q3_2 implements it.
package com.google.android.gms.internal.measurement;

public interface r3_2 {
}
