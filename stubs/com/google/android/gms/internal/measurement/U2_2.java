// Stands for a measurement flag-group interface (machine-made name); X2_2 implements it.
package com.google.android.gms.internal.measurement;

public interface U2_2 {
}
