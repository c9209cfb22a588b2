// Stands for a measurement flag-group interface (machine-made name); g4_2 implements it.
package com.google.android.gms.internal.measurement;

public interface h4_2 {
}
