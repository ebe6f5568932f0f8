// Stands in for firebase-messaging's ImageDownload: decode() downloads the image and decodes it.
package app.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class BitmapDecoder {
    private final URL url;

    public BitmapDecoder(URL url) {
        this.url = url;
    }

    public Bitmap decode() throws IOException {
        // There is no size cap here; firebase-messaging's ImageDownload rejects images over one
        // megabyte.
        try (InputStream in = url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + url);
            }
            return bitmap;
        }
    }
}
