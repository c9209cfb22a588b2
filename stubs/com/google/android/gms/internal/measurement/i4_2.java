// Stands for a measurement flag-group interface (machine-made name); l4_2 implements it.
package com.google.android.gms.internal.measurement;

public interface i4_2 {
}
