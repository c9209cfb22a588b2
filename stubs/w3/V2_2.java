package w3;

// Stand-in for a library internal under its machine-made name (skeleton; LIST group).
public class V2_2 {
}
