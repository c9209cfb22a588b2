// Stands for a measurement flag-group interface (machine-made name); S2_2 implements it.
package com.google.android.gms.internal.measurement;

public interface T2_2 {
}
