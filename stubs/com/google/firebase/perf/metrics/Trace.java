package com.google.firebase.perf.metrics;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class Trace {
}
