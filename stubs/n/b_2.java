package n;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class b_2 {
}
