package androidx.lifecycle;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class T_2 {
}
