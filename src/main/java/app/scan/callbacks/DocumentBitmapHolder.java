package app.scan.callbacks;

import android.graphics.Bitmap;

import app.core.Document2;

public final class DocumentBitmapHolder {
	public final Bitmap bitmap;
	public final Document2 document;
	public final int index;

	public DocumentBitmapHolder(Document2 document, Bitmap bitmap, int index) {
		super();
		this.document = document;
		this.bitmap = bitmap;
		this.index = index;
	}
}
