// Stands for a measurement flag-group interface (machine-made name); m4_2 implements it.
package com.google.android.gms.internal.measurement;

public interface n4_2 {
}
