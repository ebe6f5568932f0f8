// Stands in for Firebase Remote Config (not served). The values published on the console are the
// "RemoteConfigServer" preferences (a setting); fetchAndActivate() copies them into the active
// values ("RemoteConfigActive") and answers true when anything changed; getString reads the
// active value, "" when unset, as Firebase does.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigClient {
    private final SharedPreferences published;
    private final SharedPreferences active;

    public RemoteConfigClient(Context context) {
        this.published = context.getSharedPreferences("RemoteConfigServer", Context.MODE_PRIVATE);
        this.active = context.getSharedPreferences("RemoteConfigActive", Context.MODE_PRIVATE);
    }

    public Task<Boolean> fetchAndActivate() {
        // Copies at once on every call, with no network, no failure and none of the minimum fetch
        // interval Firebase applies.
        Map<String, String> fetched = new HashMap<>();
        for (Map.Entry<String, ?> entry : published.getAll().entrySet()) {
            fetched.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (fetched.equals(active.getAll())) {
            return Tasks.forResult(false);
        }
        SharedPreferences.Editor editor = active.edit().clear();
        for (Map.Entry<String, String> entry : fetched.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return active.getString(key, "");
    }
}
