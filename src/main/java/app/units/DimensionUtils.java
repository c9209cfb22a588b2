package app.units;

public class DimensionUtils {
}
