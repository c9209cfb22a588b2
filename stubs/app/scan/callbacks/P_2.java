package app.scan.callbacks;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class P_2 {
}
