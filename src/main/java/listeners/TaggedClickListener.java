/*
 * Click handler whose kind picks the action: kind 0 opens a link from string resources through a
 * view intent, and any other kind asks the in-app update manager for update info. The owner must
 * match the kind, ScreenHolder for 0 and InAppUpdateListener otherwise, or onClick throws
 * ClassCastException.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.abanabsalan.aban.magazine.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.home.TaskCallbacks;
import app.update.InAppUpdateListener;

import callbacks.Callbacks;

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
                // NEW_TASK starts the viewer in its own task.
                self.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(self.activity.getString(R.string.instagramLink))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            default -> {
                InAppUpdateListener self = (InAppUpdateListener) owner;
                Task<AppUpdateInfo> appUpdateInfoTask = self.appUpdateManager.getAppUpdateInfo();
                // Both callbacks are attached to the same app update info task, each on the main thread.
                appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaskCallbacks(self));
                // The onFailure of Callbacks.errorHandler is empty, so a failed lookup has no
                // visible effect.
                appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, Callbacks.errorHandler);
            }
        }
    }
}
