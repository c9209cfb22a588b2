// Stands for a measurement flag-group interface (machine-made name); N3_2 implements it.
package com.google.android.gms.internal.measurement;

public interface K3_2 {
}
