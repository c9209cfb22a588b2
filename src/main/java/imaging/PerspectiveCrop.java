package imaging;

public class PerspectiveCrop {
}
