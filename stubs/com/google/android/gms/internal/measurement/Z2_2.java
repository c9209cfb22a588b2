// Stands for a measurement flag-group interface (machine-made name); Y2_2 implements it.
package com.google.android.gms.internal.measurement;

public interface Z2_2 {
}
