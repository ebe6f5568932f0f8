package app.home2;

import android.database.Cursor;
import android.util.Log;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import java.io.File;

import nb.x;

import updates.InAppUpdate;

import v6.s_2;

/**
 * Each callback casts target to the type its interface method expects, so an instance must only be
 * registered for callbacks that match its target; any other pairing throws ClassCastException.
 */
public final class TaskCallbacks implements z8.e_2, na.b_2, w6.b_2.a_2, s_2.b_2, jd.a_2.a_3, z8.a_2 {
    public final Object target;

    public TaskCallbacks(final Object target) {
        this.target = target;
    }

    @Override
    public final void b(final jd.b_2 provider) {
        final kb.c_2 nativeComponent = (kb.c_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Publishes the component from the provider through b.
        nativeComponent.b.set((kb.a_2) provider.get());
    }

    @Override
    public final Object c(final Object o) {
        final s_2 store = (s_2) this.target;
        final Cursor cursor = (Cursor) o;
        // Every row is marked MAX_RETRIES_REACHED, reading column 0 as an int and column 1 as a
        // string. An empty cursor changes nothing.
        while (cursor.moveToNext()) {
            final int i = cursor.getInt(0);
            final String string = cursor.getString(1);
            store.d(i, s6.c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final Object f(final z8.i_2 task) {
        final boolean enqueued;
        // Returns true whenever the task succeeded, even if the report file could not be deleted;
        // that case is only logged.
        if (task.q()) {
            final x report = (x) task.m();
            final c2.a_2 logger = c2.a_2.A;
            logger.c(android.support.v4.media.b_2.b("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.c()).toString());
            final File file = report.b();
            if (file.delete()) {
                logger.c(android.support.v4.media.b_2.b("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.B(android.support.v4.media.b_2.b("Crashlytics could not delete report file: ").append(file.getPath())
                        .toString());
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.l());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final void g(final Object o) {
        final InAppUpdate inAppUpdate = (InAppUpdate) this.target;
        final ca.a_2 updateInfo = (ca.a_2) o;
        // 2 means an update is available; the options check makes sure the requested flow is allowed
        if (updateInfo.o() == 2 && updateInfo.b(ca.c_2.c(0)) != null) {
            Log.d(InAppUpdate.class.getSimpleName(), "New Update Is Available");
            // Launching the update flow from a finishing activity is skipped. 333 is the request
            // code the result comes back with.
            if (!inAppUpdate.activity.isFinishing()) {
                inAppUpdate.appUpdateManager.d(updateInfo, 0, inAppUpdate.activity, 333);
            }
        } else {
            Log.d(InAppUpdate.class.getSimpleName(), "Latest Version Installed");
        }
    }

    @Override
    public final void n(final Exception ex) {
        final HomePage activity = (HomePage) this.target;
        // Any failure, whatever the exception, starts sign-in again.
        activity.userSignIn.signIn();
    }

    @Override
    public final Object e() {
        return ((v6.c_2) this.target).c();
    }
}
