/*
 * Glide request listener that, once the drawable is ready, passes it on to become the sign-in
 * button icon, and leaves failures to Glide's default handling.
 */
package listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public ImageLoadListener(ScreenHolder host) {
        this.host = host;
    }

    @Override
    public boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide continue its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable icon = (Drawable) resource;
        ScreenHolder self = host;
        // DispatchRunnable kind 0 sets the drawable on repository.signInButton; runOnUiThread makes that
        // happen on the UI thread.
        self.activity.runOnUiThread(new DispatchRunnable(self,icon,0));
        // Returning false lets Glide still deliver the drawable to the target as well.
        return false;
    }

    public final ScreenHolder host;
}
