/*
 * Runs one of three deferred jobs chosen by taskType on a target passed as Object. Type 0 restores
 * a recommended item's blur after a touch is cancelled, and type 1 shows the offline layout if the
 * network is still down. Any other value finishes a background task. Callers must pair each type
 * with a target of the matching class: RecommendedTouchListener posts type 0 on cancel, and
 * TaskRunnable's network case posts type 1 after 555 ms.
 */
package app.home.recommended;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.BackgroundTask;

import app.home.DelayedHomeTask;

import network.NetworkConnectionListener;

import util.Checks;

public final class DelayedTaskRunnable implements Runnable {
    public final Object target;
    public final int taskType;

    public DelayedTaskRunnable(Object obj, int taskType) {
        this.taskType = taskType;
        this.target = obj;
    }

    // Each case runs deferred work for a different owner type.
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    RecommendedPostViewHolder viewHolder = (RecommendedPostViewHolder) this.target;
                    Checks.checkNotNullParameter(viewHolder, "$recommendedPostsViewHolder");
                    // The radius climbs from 0 to 11 over 1111 ms, the reverse of the press
                    // animation, and each value goes to a BlurRestoreOnCancelListener for this
                    // holder.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 11.0F);
                    animator.setDuration(1111L);
                    animator.addUpdateListener(new BlurRestoreOnCancelListener(viewHolder));
                    animator.start();
                    // The button hides at once, while the blur is still climbing, because the
                    // animator runs on its own after start().
                    viewHolder.readMoreButton.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                {
                    NetworkConnectionListener listener = (NetworkConnectionListener) this.target;
                    int networkStatus = NetworkConnectionListener.networkStatus;
                    Checks.checkNotNullParameter(listener, "this$0");
                    // Connectivity is checked again when the delayed job runs, so a connection
                    // that came back during the 555 ms wait adds no offline view.
                    if (!listener.networkCheckpoint.isConnected()) {
                        Log.d(NetworkConnectionListener.class.getSimpleName(), "Network Lost");
                        listener.parentView.addView((ConstraintLayout) listener.offlineBinding.root);
                        // A further 555 ms step follows on the main looper through DelayedHomeTask
                        // type 1.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedHomeTask(listener, 1), 555L);
                    }
                    return;
                }
            default:
                {
                    // Any taskType other than 0 or 1 lands here, so the target must then be a
                    // BackgroundTask or the cast throws ClassCastException.
                    BackgroundTask task = (BackgroundTask) this.target;
                    Object lock = BackgroundTask.LOCK;
                    task.finish(false);
                    return;
                }
        }
    }
}
