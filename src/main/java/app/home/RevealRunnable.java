/*
 * This Runnable uses an action code to pick one of two unrelated jobs on an untyped target. Action
 * 0 collapses the home page's search reveal container, reversing the expansion in
 * HomeRevealAnimationsKt.showSearchReveal, which posts this action after 10 s. Any other action
 * treats the target as a StreamConnection.StreamCallback and marks its connection open. A caller
 * must pass a target whose type matches the action, or the cast in run() throws
 * ClassCastException.
 */
package app.home;

import ae.w1_2;

import android.animation.Animator;
import android.content.Context;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import app.codec.ScreenUtils;

import pc.StreamConnection;
import pc.StreamState;

public final class RevealRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 is the reveal collapse, and every other value is the stream
     * branch.
     */
    public final int action;
    /**
     * Cast in run() to HomePage for action 0 and to StreamConnection.StreamCallback for every
     * other action.
     */
    public final Object target;

    public RevealRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        switch (i) {
            case 0:
                HomePage this_setupRefreshView = (HomePage) this.target;
                Context applicationContext = this_setupRefreshView.getApplicationContext();
                double screenWidth = ScreenUtils.screenWidth(applicationContext);
                Context applicationContext2 = this_setupRefreshView.getApplicationContext();
                double hypot = Math.hypot(screenWidth, ScreenUtils.screenHeight(applicationContext2));
                ConstraintLayout revealContainer = (ConstraintLayout) this_setupRefreshView.getHomePageViewBinding().searchReveal.revealContainer;
                Context applicationContext3 = this_setupRefreshView.getApplicationContext();
                int centerX = ScreenUtils.screenWidth(applicationContext3) / 2;
                Context applicationContext4 = this_setupRefreshView.getApplicationContext();
                // This is the reverse of the expansion: the same top-centre point, with the radius
                // shrinking from the screen diagonal to 7 dp over 777 ms. RefreshRevealListener
                // receives the animation's callbacks.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(revealContainer, centerX, 0, (float) hypot, ScreenUtils.dpToPx(applicationContext4, 7));
                createCircularReveal.setDuration(777L);
                createCircularReveal.setInterpolator(new AccelerateInterpolator());
                createCircularReveal.start();
                createCircularReveal.addListener(new RefreshRevealListener(this_setupRefreshView));
                return;
            default:
                StreamConnection.StreamCallback callback = (StreamConnection.StreamCallback) this.target;
                w1_2.f(1, callback.connection.getClass().getSimpleName(), "(%x) Stream is open", Integer.valueOf(System.identityHashCode(callback.connection)));
                StreamConnection streamConnection = callback.connection;
                // Marks the stream Open and resets its backoff before any task is scheduled.
                streamConnection.state = StreamState.Open;
                streamConnection.backoff.reset();
                // Keeps at most one pending task per connection: if one is already scheduled,
                // another open schedules nothing. Otherwise the new task runs on queue under
                // timerId after StreamConnection.TASK_DELAY.
                if (streamConnection.scheduledTask == null) {
                    streamConnection.scheduledTask = streamConnection.queue.schedule(streamConnection.timerId, StreamConnection.TASK_DELAY, new androidx.emoji2.text.l_2(streamConnection, 3));
                    return;
                }
                return;
        }
    }
}
