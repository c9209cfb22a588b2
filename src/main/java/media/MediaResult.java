package media;

/**
 * What a media scan found: the images (C) and their folders (D). kind tells the scan apart
 * (1: images).
 */
public class MediaResult extends i.s {
    public final int kind;

    public MediaResult(int kind) {
        this.kind = kind;
    }
}
