/*
 * Long-press handler that shows a long toast asking for a rating, then opens the store page link
 * from string resources with a view intent in a new task.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.abanabsalan.aban.magazine.R;

public final class RateLongClickListener implements View.OnLongClickListener {
    public final ScreenHolder host;

    @Override
    public final boolean onLongClick(View view) {
        ScreenHolder self = this.host;
        Toast.makeText(self.activity,self.activity.getString(R.string.rateFiveStars), Toast.LENGTH_LONG).show();
        // store link
        Intent goToMarket = new Intent();
        goToMarket.setAction(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse(self.activity.getString(R.string.playStoreLink)));
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        self.activity.startActivity(goToMarket);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public RateLongClickListener(ScreenHolder host) {
        this.host = host;
    }
}
