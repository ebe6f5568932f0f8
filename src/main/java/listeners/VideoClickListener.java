/*
 * Click handler that opens the link held in R.string.youtubeLink through a view intent, started in
 * a new task.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.abanabsalan.aban.magazine.R;

public final class VideoClickListener implements View.OnClickListener {
    public final ScreenHolder host;

    @Override
    public final void onClick(View view) {
        ScreenHolder self = this.host;
        self.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(self.activity.getString(R.string.youtubeLink))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public VideoClickListener(ScreenHolder host) {
        this.host = host;
    }
}
