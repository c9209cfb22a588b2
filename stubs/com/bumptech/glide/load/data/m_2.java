// Stands for Glide's LocalUriFetcher family under a machine-made name: the fetcher a_2 of kind
// (0 ParcelFileDescriptor, 1 InputStream, 2 AssetFileDescriptor) with its arguments in this order.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class m_2 extends a_2 {
    public m_2(int kind, Uri uri, ContentResolver resolver) {
        super(resolver, uri, kind);
    }
}
