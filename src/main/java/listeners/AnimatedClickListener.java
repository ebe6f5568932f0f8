package listeners;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

import app.codec.ScreenUtils;

import app.config.RemoteConfigHolder;


/**
 * kind 0 expects a ScreenHolder and runs the update-flag check. Any other value expects a
 * BuiltInWebView and toggles its overlay with a circular reveal.
 */
public final class AnimatedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    public AnimatedClickListener(Object self, int type) {
        this.kind = type;
        this.target = self;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                ScreenHolder self = (ScreenHolder) target;
                new RemoteConfigHolder(self.activity).checkUpdateFlag(true);
            }
            default -> {
                BuiltInWebView self = (BuiltInWebView) target;
                // overlay is showing: collapse it, otherwise reveal it
                if (((ConstraintLayout) self.getBinding().overlayLayout).isShown()) {
                    final Context appContext = self.getApplicationContext();
                    final double width = ScreenUtils.displayWidth(appContext);
                    final double height = ScreenUtils.displayHeight(appContext);
                    // Hypot of the two values; for example 1080 and 1920 give about 2203. That is
                    // the longest distance inside such a rectangle, so the circle covers it from
                    // any centre.
                    double finalRadius = Math.hypot(width, height);

                    final ConstraintLayout root = (ConstraintLayout) self.getBinding().overlayLayout;
                    // Centre x is the middle of menuButton, truncated to int. Centre y is one button height
                    // above its top; for example y 500 and height 100 give 400.
                    int cx = (int) self.getBinding().menuButton.getX() + self.getBinding().menuButton.getWidth() / 2;
                    int cy = (int) self.getBinding().menuButton.getY() - self.getBinding().menuButton.getHeight();
                    float radius = (float) finalRadius;

                    // create the animator for this view after click
                    Animator circularReveal = ViewAnimationUtils.createCircularReveal(root, cx, cy, radius, (float) self.getBinding().menuButton.getHeight() / 2);
                    // Same 1111 ms duration and accelerating interpolator as the expand branch, so
                    // both directions match.
                    circularReveal.setDuration(1111);
                    circularReveal.setInterpolator(new AccelerateInterpolator());
                    // start the animation
                    circularReveal.start();

                    // The animation ends on later frames, so a listener added right after start
                    // still gets its end event.
                    circularReveal.addListener(new OverlayHideListener(self));
                } else {
                    // INVISIBLE hides titleBar but keeps its layout space.
                    if (self.getBinding().titleBar.isShown()) {
                        self.getBinding().titleBar.setVisibility(View.INVISIBLE);
                    }

                    final Context appContext = self.getApplicationContext();
                    final double width = ScreenUtils.displayWidth(appContext);
                    final double height = ScreenUtils.displayHeight(appContext);
                    double finalRadius = Math.hypot(width, height);


                    final ConstraintLayout root = (ConstraintLayout) self.getBinding().overlayLayout;
                    int cx = (int) self.getBinding().menuButton.getX() + self.getBinding().menuButton.getWidth() / 2;
                    int cy = (int) self.getBinding().menuButton.getY() - self.getBinding().menuButton.getHeight();
                    float radius = (float) finalRadius;

                    // create the animator for this view after click
                    Animator circularReveal = ViewAnimationUtils.createCircularReveal(root, cx, cy, (float) self.getBinding().menuButton.getHeight() / 2, radius);

                    // Expand: the radius grows from half of menuButton's height to the full diagonal. The
                    // overlay is made visible before start so the reveal has something to draw.
                    circularReveal.setDuration(1111);
                    circularReveal.setInterpolator(new AccelerateInterpolator());

                    // make the view visible and start the animation
                    ((ConstraintLayout) self.getBinding().overlayLayout).setVisibility(View.VISIBLE);
                    circularReveal.start();

                    circularReveal.addListener(new OverlayShowListener(self));
                }
            }
        }
    }
}
