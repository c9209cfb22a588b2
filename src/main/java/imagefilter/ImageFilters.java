package imagefilter;

public class ImageFilters {
}
