package model;

public class ImageItem {
}
