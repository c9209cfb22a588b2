// Stands for a measurement flag-group interface (machine-made name); T3_2 implements it.
package com.google.android.gms.internal.measurement;

public interface Q3_2 {
}
