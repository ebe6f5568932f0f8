/*
 * Builds, null-checks and times one circular reveal animator without starting it. The caller adds
 * listeners, such as the reveal listeners, and then calls start().
 */
package app.home;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import util.Checks;

/**
 * Circular reveal shared by the home page overlays.
 */
public final class RevealAnimations {
    private RevealAnimations() {
    }

    /**
     * A circular reveal of view around (centerX, centerY) from startRadius to endRadius, lasting
     * durationMillis. nullMessage is the text of the null check on the created animator.
     */
    public static Animator circularReveal(View view, int centerX, int centerY, float startRadius, float endRadius, String nullMessage, long durationMillis) {
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        Checks.checkNotNullExpressionValue(animator, nullMessage);
        // Duration is in milliseconds, so 300 makes the circle change from startRadius to
        // endRadius over 0.3 s.
        animator.setDuration(durationMillis);
        return animator;
    }
}
