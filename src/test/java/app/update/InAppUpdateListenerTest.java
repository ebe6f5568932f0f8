/*
 * Tests InAppUpdateListener's flexible update flow against the Play Core FakeAppUpdateManager.
 * setUp builds a BaseActivity with a bare FrameLayout as content and creates the listener over
 * that root. It then swaps the listener's appUpdateManager for the fake and registers the listener
 * for the fake's install state changes; that registration is what lets the DOWNLOADED state reach
 * the listener. A click through TaggedClickListener with tag 1 starts the update check, and the
 * fake's methods then drive the user's answer and the download.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import base.BaseActivity;
import listeners.TaggedClickListener;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateListenerTest {
    private BaseActivity activity;
    private FrameLayout root;
    private InAppUpdateListener listener;
    private FakeAppUpdateManager playStore;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        listener = new InAppUpdateListener(activity, root);
        playStore = new FakeAppUpdateManager(activity);
        listener.appUpdateManager = playStore;
        playStore.registerListener(listener);
    }

    @Test
    public void availableUpdateIsDownloadedAndCompletedFromTheSnackbar() {
        // An update to version code 2 is offered as FLEXIBLE.
        playStore.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        new TaggedClickListener(listener, 1).onClick(root);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog shows only if the listener started an update flow.
        assertTrue(playStore.isConfirmationDialogVisible());

        playStore.userAcceptsUpdate();
        playStore.downloadStarts();
        // After the download completes, the listener shows a snackbar offering a restart.
        playStore.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar is searched for starting from the window's decor view.
        SnackbarContentLayout snackbar = find(activity.getWindow().getDecorView());
        assertNotNull("DOWNLOADED shows the snackbar", snackbar);
        assertEquals("An update has been downloaded.", snackbar.getMessageView().getText().toString());
        assertEquals("RESTART", snackbar.getActionView().getText().toString());

        snackbar.getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The RESTART action completes the update, which the fake shows as its install splash
        // screen.
        assertTrue(playStore.isInstallSplashScreenVisible());
    }

    @Test
    public void noUpdateStartsNoFlow() {
        playStore.setUpdateNotAvailable();
        new TaggedClickListener(listener, 1).onClick(root);
        shadowOf(Looper.getMainLooper()).idle();
        // With no update on offer, no flow starts.
        assertFalse(playStore.isConfirmationDialogVisible());
    }

    private static SnackbarContentLayout find(View view) {
        // Depth-first search that returns the first SnackbarContentLayout in the tree, or null
        // when there is none.
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SnackbarContentLayout found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
