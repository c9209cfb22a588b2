package androidx.recyclerview.widget;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class N_2 {
}
