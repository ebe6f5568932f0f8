package listeners;

import android.graphics.drawable.Drawable;

import c6.h_2;
import d6.g_2;
import app.imageload.a_2;
import m5.q_2;

public final class ImageLoadListener implements h_2 {
    public ImageLoadListener(ScreenHolder host) {
        this.host = host;
    }

    @Override
    public boolean m(q_2 failure, Object model, g_2 target, boolean isFirstResource) {
        // A failed load is not handled here.
        return false;
    }

    @Override
    public boolean k(Object resource, Object model, g_2 target, a_2 dataSource, boolean isFirstResource) {
        Drawable icon = (Drawable) resource;
        ScreenHolder self = host;
        // DispatchRunnable kind 0 sets the drawable on repository.h; runOnUiThread makes that
        // happen on the UI thread.
        self.activity.runOnUiThread(new DispatchRunnable(self,icon,0));
        return false;
    }

    public final ScreenHolder host;
}
