// Stands for cameraview's com.otaliastudios.cameraview.PictureResult.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import G6.h_2;

/** A taken picture: its encoded bytes and size. */
public class PictureResult {
    private final h_2 stub;

    public PictureResult(h_2 stub) {
        this.stub = stub;
    }

    public byte[] getData() {
        return stub.data;
    }

    public int getWidth() {
        return stub.width;
    }

    public int getHeight() {
        return stub.height;
    }

    public Bitmap toBitmap() {
        return BitmapFactory.decodeByteArray(stub.data, 0, stub.data.length);
    }

    /** Writes the encoded picture to file. */
    public void toFile(File file) throws IOException {
        Files.write(file.toPath(), stub.data);
    }
}
