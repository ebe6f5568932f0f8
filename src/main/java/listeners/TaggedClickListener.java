package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.abanabsalan.aban.magazine.R;

import app.update2.InAppUpdateListener;
import app.update2.a_2;

import na.d_2;
import na.k_2;

/**
 * kind 0 expects owner to be a ScreenHolder; any other value expects an InAppUpdateListener. A
 * mismatch throws ClassCastException on click.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;


    public TaggedClickListener(Object self, int type) {
        this.kind = type;
        this.owner = self;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                ScreenHolder self = (ScreenHolder) owner;
                // Opens the instagramLink string resource in whichever app handles ACTION_VIEW.
                self.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(self.activity.getString(R.string.instagramLink))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            default -> {
                InAppUpdateListener self = (InAppUpdateListener) owner;
                k_2 appUpdateInfoTask = self.appUpdateManager.b();
                // Both callbacks are attached to the same app update info task, each with d_2.a.
                appUpdateInfoTask.d(d_2.a, a_2.u);
                appUpdateInfoTask.c(d_2.a, h3.c_2.u);
            }
        }
    }
}
