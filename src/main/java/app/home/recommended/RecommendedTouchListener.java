package app.home.recommended;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import util.Checks;

/**
 * Touch handler that clears the item's blur while it is pressed and restores it afterwards.
 */
public final class RecommendedTouchListener implements View.OnTouchListener {
    // One handler for every item, so a new press can drop the restore its last release left pending.
    static final Handler RESTORE_HANDLER = new Handler(Looper.getMainLooper());
    public final RecommendedPostViewHolder recommendedPostViewHolder;

    public RecommendedTouchListener(RecommendedPostViewHolder recommendedPostViewHolder) {
        this.recommendedPostViewHolder = recommendedPostViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RecommendedPostViewHolder viewHolder = this.recommendedPostViewHolder;
        Checks.checkNotNullParameter(viewHolder, "$recommendedPostsViewHolder");
        // Actions: 0 = down, 1 = up, 3 = cancel
        int action = motionEvent.getAction();
        // Down (0) animates the blur from 11.3 to 0 over 1111 ms and shows the read-more button.
        // Up (1) and cancel (3) restore it after 1975 ms unless a new press comes first, and any
        // other action is consumed unchanged.
        if (action != 0) {
            Handler handler;
            Runnable runnable;
            if (action != 1) {
                if (action != 3) {
                    return true;
                }
                handler = RESTORE_HANDLER;
                runnable = new DelayedTaskRunnable(viewHolder, 0);
            } else {
                handler = RESTORE_HANDLER;
                runnable = new TaskRunnable(viewHolder, 0);
            }
            // Without this delay the button would hide as soon as the finger lifts.
            handler.postAtTime(runnable, viewHolder, SystemClock.uptimeMillis() + 1975L);
        } else {
            RESTORE_HANDLER.removeCallbacksAndMessages(viewHolder);
            ValueAnimator animator = ValueAnimator.ofFloat(11.3F, 0.0F);
            animator.setDuration(1111L);
            animator.addUpdateListener(new BlurReduceListener(viewHolder));
            animator.start();
            viewHolder.readMoreButton.setVisibility(View.VISIBLE);
        }
        // Returning true consumes every event, so this view receives the whole gesture.
        return true;
    }
}
