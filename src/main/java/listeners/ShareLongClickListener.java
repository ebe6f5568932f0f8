/*
 * Long-press handler that shares the same fixed plain-text message, with the store link spliced
 * in, through an ACTION_SEND intent in a new task.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.abanabsalan.aban.magazine.R;

public final class ShareLongClickListener implements View.OnLongClickListener {
    public final ScreenHolder host;

    @Override
    public final boolean onLongClick(View view) {
        ScreenHolder self = this.host;
        // The link is read from resources on each long press.
        final String playStoreLink = self.activity.getString(R.string.playStoreLink);
        String ShareLink = "Northwind Style | Fashion & Style Paradise\nProfessional Fashion & Style Digital Magazine\n\nInstall Our Application\n" + playStoreLink + "\n\nhttps://www.northwindstyle.example\n#NorthwindStyle\n#NorthwindStyle";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, ShareLink);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        self.activity.startActivity(shareIntent);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    public ShareLongClickListener(ScreenHolder host) {
        this.host = host;
    }
}
