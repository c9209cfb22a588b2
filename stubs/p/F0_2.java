package p;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public interface F0_2 {
}
