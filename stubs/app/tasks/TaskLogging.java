// Stands in for the ads task utilities (not served): logs a task's failure under the tag.
package app.tasks;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class TaskLogging {
    public static <T> void logFailures(ListenableFuture<T> task, final String tag) {
        Futures.addCallback(task, new FutureCallback<T>() {
            @Override
            public void onSuccess(T result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Ads", tag + " failed", t);
            }
        }, MoreExecutors.directExecutor());
    }
}
