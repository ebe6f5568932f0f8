/*
 * Click handler that opens the system share chooser with a fixed plain-text message, with the
 * store link from string resources spliced into it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.abanabsalan.aban.magazine.R;

public final class ShareClickListener implements View.OnClickListener {
    public final ScreenHolder host;

    @Override
    public final void onClick(View view) {
        ScreenHolder self = this.host;
        final String playStoreLink = self.activity.getString(R.string.playStoreLink);
        // The link is read from resources at click time, so the message always carries the current
        // resource value.
        String ShareLink = "Northwind Style | Fashion & Style Paradise\nProfessional Fashion & Style Digital Magazine\n\nInstall Our Application\n" + playStoreLink + "\n\nhttps://www.northwindstyle.example\n#NorthwindStyle\n#NorthwindStyle";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // ACTION_SEND with type text/plain lets any app that accepts text receive the message.
        shareIntent.putExtra(Intent.EXTRA_TEXT, ShareLink);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        self.activity.startActivity(shareIntent);
    }

    public ShareClickListener(ScreenHolder host) {
        this.host = host;
    }
}
