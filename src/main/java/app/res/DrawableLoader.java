package app.res;

public class DrawableLoader {
}
