// Stands in for FirebaseRemoteConfig's activate continuation: newer fetched configs become the activated ones.
package td;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class a_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final b_2 config;
    private final Task<ud.d_2> fetchedTask;
    private final Task<ud.d_2> activatedTask;

    public a_2(b_2 config, Task<ud.d_2> fetchedTask, Task<ud.d_2> activatedTask) {
        this.config = config;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ud.d_2 fetched = fetchedTask.getResult();
        ud.d_2 activated = activatedTask.isSuccessful() ? activatedTask.getResult() : null;
        // Needs a strictly newer fetch time here, where Remote Config activates any fetch whose
        // time differs from the activated one.
        if (activated != null && activated.fetchTimeMillis >= fetched.fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        config.d.put(fetched);
        return Tasks.forResult(true);
    }
}
