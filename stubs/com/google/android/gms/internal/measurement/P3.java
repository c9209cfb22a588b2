// Stands for a measurement flag-group interface (machine-made name); O3_2 implements it.
package com.google.android.gms.internal.measurement;

public interface P3 {
}
