// Stands in for a library media config holder (unsure which; read only for class init).
package app.media;

import android.net.Uri;

public final class MediaConfig {
    public static final Uri DEFAULT_URI = Uri.EMPTY;
}
