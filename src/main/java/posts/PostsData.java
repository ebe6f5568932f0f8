/*
 * Reads one stored long from the PostsInformation preferences, opening the file by name on each
 * call.
 */
package posts;

import android.content.Context;

/**
 * The posts information stored on the device: the website data date last seen, in the
 * "PostsInformation" preferences.
 */
public final class PostsData {
    public final Context context;

    public PostsData(Context context) {
        this.context = context;
    }

    /** 0 when no date has been stored yet. */
    public long getWebsiteDataDate() {
        // Read fresh each time, so it reflects the latest stored write.
        return context.getSharedPreferences("PostsInformation", Context.MODE_PRIVATE).getLong("WebsiteDataDate", 0L);
    }
}
