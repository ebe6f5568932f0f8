package app.home2;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import engine.LoadException;
import imagerequest.ImageRequestListener;
import imagesource.ImageDataSource;
import imagetarget.ImageTarget;
import slider.DrawableApplyTask;

/**
 * Applies a loaded drawable through the home page and ignores load failures.
 */
public final class HomePageImageListener implements ImageRequestListener {
    public final HomePage homePage;

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget imageTarget,
            ImageDataSource dataSource, boolean isFirst) {
        Drawable drawable = (Drawable) resource;
        Activity activity = this.homePage;
        Runnable runnable = new DrawableApplyTask(activity, drawable, 1);
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(runnable);
        // Returning false leaves the event unclaimed, so normal delivery to the target still
        // proceeds.
        return false;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception, Object model, ImageTarget imageTarget, boolean isFirst) {
        return false;
    }

    public HomePageImageListener(HomePage homePage) {
        this.homePage = homePage;
    }
}
