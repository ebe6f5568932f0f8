/*
 * Binds two callbacks to one HomePage. onSuccess takes a Google account's ID token, wraps it in a
 * credential, and signs in through the activity's firebaseAuth. It attaches success and failure
 * handlers on the main thread. onChanged shows or hides the loading view from an observed Boolean.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import gb.s_2;

import java.util.concurrent.Executor;

public final class SignInListener implements OnSuccessListener, Observer {
    public final HomePage activity;

    @Override
    public final void onSuccess(final Object o) {
        final HomePage activity = this.activity;
        final GoogleSignInAccount account = (GoogleSignInAccount) o;
        final String idToken = account.getIdToken();
        // The credential carries the ID token, with null as its second value.
        final s_2 credential = new s_2(idToken, null);
        final Task<gb.c_2> task = activity.firebaseAuth.d(credential);
        final HomePageCallbacks successListener = new HomePageCallbacks(activity);
        final Task<gb.c_2> signInTask = task;
        final Executor executor = TaskExecutors.MAIN_THREAD;
        // Both listeners run on the same executor. On failure, TaskCallbacks.onFailure starts sign-in
        // again.
        signInTask.addOnSuccessListener(executor, successListener);
        signInTask.addOnFailureListener(executor, new TaskCallbacks(activity));
    }

    public SignInListener(final HomePage activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final HomePage activity = this.activity;
        final Boolean visible = (Boolean) o;
        // A null value would fail here when unboxed.
        final boolean booleanValue = visible;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden loading view still keeps its
        // layout space.
        activity.getHomePageViewBinding().loadingView.setVisibility(booleanValue ? 0 : 4);
    }
}
