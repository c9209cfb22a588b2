package B0;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class L_2 {
}
