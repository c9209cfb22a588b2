// Stands for a measurement flag group (machine-made name) holding the flags below.
// No flag server here: each flag gives its default (0, "" or false).
package com.google.android.gms.internal.measurement;

/**
 * Twenty long-valued flags (a through V) and seven string-valued flags (f through X) are shared as
 * static constants, each keyed "measurement.S2_2." plus its field name; callers read a value
 * through the flag's a(), and Q2_2 hands out the single instance of this class.
 */
public final class S2_2 implements T2_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.S2_2.a", Long.valueOf(0L));
    public static final MeasurementFlag c = new MeasurementFlag("measurement.S2_2.c", Long.valueOf(0L));
    public static final MeasurementFlag g = new MeasurementFlag("measurement.S2_2.g", Long.valueOf(0L));
    public static final MeasurementFlag k = new MeasurementFlag("measurement.S2_2.k", Long.valueOf(0L));
    public static final MeasurementFlag m = new MeasurementFlag("measurement.S2_2.m", Long.valueOf(0L));
    public static final MeasurementFlag n = new MeasurementFlag("measurement.S2_2.n", Long.valueOf(0L));
    public static final MeasurementFlag q = new MeasurementFlag("measurement.S2_2.q", Long.valueOf(0L));
    public static final MeasurementFlag s = new MeasurementFlag("measurement.S2_2.s", Long.valueOf(0L));
    public static final MeasurementFlag t = new MeasurementFlag("measurement.S2_2.t", Long.valueOf(0L));
    public static final MeasurementFlag u = new MeasurementFlag("measurement.S2_2.u", Long.valueOf(0L));
    public static final MeasurementFlag C = new MeasurementFlag("measurement.S2_2.C", Long.valueOf(0L));
    public static final MeasurementFlag G = new MeasurementFlag("measurement.S2_2.G", Long.valueOf(0L));
    public static final MeasurementFlag I = new MeasurementFlag("measurement.S2_2.I", Long.valueOf(0L));
    public static final MeasurementFlag L = new MeasurementFlag("measurement.S2_2.L", Long.valueOf(0L));
    public static final MeasurementFlag M = new MeasurementFlag("measurement.S2_2.M", Long.valueOf(0L));
    public static final MeasurementFlag O = new MeasurementFlag("measurement.S2_2.O", Long.valueOf(0L));
    public static final MeasurementFlag R = new MeasurementFlag("measurement.S2_2.R", Long.valueOf(0L));
    public static final MeasurementFlag S = new MeasurementFlag("measurement.S2_2.S", Long.valueOf(0L));
    public static final MeasurementFlag T = new MeasurementFlag("measurement.S2_2.T", Long.valueOf(0L));
    public static final MeasurementFlag V = new MeasurementFlag("measurement.S2_2.V", Long.valueOf(0L));
    public static final MeasurementFlag f = new MeasurementFlag("measurement.S2_2.f", "");
    public static final MeasurementFlag j = new MeasurementFlag("measurement.S2_2.j", "");
    public static final MeasurementFlag z = new MeasurementFlag("measurement.S2_2.z", "");
    public static final MeasurementFlag B = new MeasurementFlag("measurement.S2_2.B", "");
    public static final MeasurementFlag D = new MeasurementFlag("measurement.S2_2.D", "");
    public static final MeasurementFlag E = new MeasurementFlag("measurement.S2_2.E", "");
    public static final MeasurementFlag X = new MeasurementFlag("measurement.S2_2.X", "");
}
