// Stands in for Firebase App Indexing's FirebaseUserActions (not served): record() (= end) keeps
// the finished user actions and answers with a completed gms Task.
package appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import useractions.UserAction;

public abstract class AppIndexClient {
    public static WeakReference<AppIndexClient> instanceRef;

    private final List<UserAction> actions = new ArrayList<>();

    /**
     * Keeps the action in memory and completes at once, while FirebaseUserActions sends it to Play
     * services.
     */
    public synchronized Task<Void> record(UserAction action) {
        if (action == null) {
            return Tasks.forException(new IllegalArgumentException("Action must not be null"));
        }
        actions.add(action);
        return Tasks.forResult(null);
    }

    public synchronized List<UserAction> recordedActions() {
        return Collections.unmodifiableList(new ArrayList<>(actions));
    }
}
