/*
 * Immutable holder pairing a document, its bitmap and a page number, all set once in the
 * constructor.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;

import app.core.Document2;

public final class DocumentBitmapHolder {
	public final Bitmap bitmap;
	public final Document2 document;
	/** The page number (callers read it as rotation). */
	public final int rotation;

	public DocumentBitmapHolder(Document2 document, Bitmap bitmap, int index) {
		super();
		this.document = document;
		this.bitmap = bitmap;
		this.rotation = index;
	}
}
