/*
 * Builds a plain-text ACTION_SEND intent and starts it directly from the held activity, without a
 * chooser.
 */
package sharing;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a post as plain text: title and excerpt, then the post link.
 */
public final class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(String title, String excerpt, String link) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The parts are joined by blank lines, so ("T", " E\n", "L") gives "T\n\nE\n\nL". The
        // excerpt must not be null, since trim is called on it.
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + excerpt.trim() + "\n\n" + link);
        activity.startActivity(shareIntent);
    }
}
