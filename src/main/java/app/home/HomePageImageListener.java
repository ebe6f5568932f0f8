/*
 * Glide request listener that shows a loaded image as the sign-in button's icon and leaves
 * failures to Glide's default handling.
 */
package app.home;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HomePageImageListener implements RequestListener<Drawable> {
    public final HomePage homePage;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget,
            DataSource dataSource, boolean isFirst) {
        Drawable drawable = (Drawable) resource;
        Activity activity = this.homePage;
        // The profile photo becomes the icon of the sign-in button.
        Runnable runnable = () -> homePage.getHomePageViewBinding().preferencesPopup.signInButton.setIcon(drawable);
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise, so the view is only touched there.
        activity.runOnUiThread(runnable);
        // Returning false lets Glide go on to set the resource on its target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> imageTarget, boolean isFirst) {
        return false;
    }

    public HomePageImageListener(HomePage homePage) {
        this.homePage = homePage;
    }
}
