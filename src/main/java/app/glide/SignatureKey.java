package app.glide;

public class SignatureKey {
}
