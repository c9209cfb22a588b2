// Stands for a measurement flag-group interface (machine-made name); e3 implements it.
package com.google.android.gms.internal.measurement;

public interface f3_2 {
}
