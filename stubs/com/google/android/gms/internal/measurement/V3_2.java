// Stands for a measurement flag-group interface (machine-made name); U3_2 implements it.
package com.google.android.gms.internal.measurement;

public interface V3_2 {
}
