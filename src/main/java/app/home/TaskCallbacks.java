/*
 * Holds one untyped target, and each callback casts it to the type it needs, so an instance suits
 * only the callback it was built for. b stores a newly available component in a kb.c_2. c marks
 * every remaining cursor row through a store. then logs whether a crash report was enqueued and
 * deletes its file. onSuccess may start an in-app update. onFailure starts sign-in again. execute
 * delegates to v6.c_2.c.
 */
package app.home;

import android.content.IntentSender;
import android.database.Cursor;
import android.util.Log;

import app.update.InAppUpdateListener;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.io.File;

import nb.x;

import v6.s_2;

public final class TaskCallbacks implements OnFailureListener, OnSuccessListener, SynchronizationGuard.CriticalSection, s_2.b_2, jd.a_2.a_3, Continuation {
    public final Object target;

    public TaskCallbacks(final Object target) {
        this.target = target;
    }

    @Override
    public final void b(final jd.b_2 provider) {
        final kb.c_2 nativeComponent = (kb.c_2) this.target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // provider.get() resolves the component, which is stored in nativeComponent.b for later
        // readers.
        nativeComponent.b.set((kb.a_2) provider.get());
    }

    @Override
    public final Object c(final Object o) {
        final s_2 store = (s_2) this.target;
        final Cursor cursor = (Cursor) o;
        // Reads every row from the current position: column 0 as the int id and column 1 as a
        // string, each passed to store.d with MAX_RETRIES_REACHED; the result is always null.
        while (cursor.moveToNext()) {
            final int i = cursor.getInt(0);
            final String string = cursor.getString(1);
            store.d(i, s6.c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final Object then(final Task task) {
        final boolean enqueued;
        if (task.isSuccessful()) {
            final x report = (x) task.getResult();
            final c2.a_2 logger = c2.a_2.A;
            logger.c(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.c()).toString());
            final File file = report.b();
            // The report file is deleted only after a successful enqueue; a failed delete is
            // logged but still counts as enqueued.
            if (file.delete()) {
                logger.c(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.B(new StringBuilder("Crashlytics could not delete report file: ").append(file.getPath())
                        .toString());
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            // When enqueueing fails, the report file is kept and false is returned.
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final void onSuccess(final Object o) {
        final InAppUpdateListener inAppUpdate = (InAppUpdateListener) this.target;
        final AppUpdateInfo updateInfo = (AppUpdateInfo) o;
        // 2 means an update is available; the options check makes sure the requested flow is allowed
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            Log.d(InAppUpdateListener.class.getSimpleName(), "New Update Is Available");
            // A finishing activity cannot host the flow, so no update is started then.
            if (!inAppUpdate.activity.isFinishing()) {
                try {
                    // Type 0 is AppUpdateType.FLEXIBLE; request code 333 is what the activity
                    // receives when the flow returns.
                    inAppUpdate.appUpdateManager.startUpdateFlowForResult(updateInfo, 0, inAppUpdate.activity, 333);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch is only logged, not rethrown.
                    Log.d(InAppUpdateListener.class.getSimpleName(), "Update Flow Not Started", e);
                }
            }
        } else {
            Log.d(InAppUpdateListener.class.getSimpleName(), "Latest Version Installed");
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        final HomePage activity = (HomePage) this.target;
        // Each failed Firebase sign-in starts a new Google sign-in; this code sets no limit on how
        // many times.
        activity.userSignIn.signIn();
    }

    @Override
    public final Object execute() {
        return ((v6.c_2) this.target).c();
    }
}
