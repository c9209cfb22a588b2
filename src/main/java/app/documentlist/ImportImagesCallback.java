package app.documentlist;

public interface ImportImagesCallback {
}
