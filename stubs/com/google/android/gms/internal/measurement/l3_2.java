// Stands for a measurement flag-group interface (machine-made name); k3_2 implements it.
package com.google.android.gms.internal.measurement;

public interface l3_2 {
}
