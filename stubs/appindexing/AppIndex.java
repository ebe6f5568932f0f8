// Stands in for Firebase App Indexing's FirebaseAppIndex (not served): update() keeps the indexed
// items by URL and answers with a completed gms Task.
package appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class AppIndex {
    private static final WeakHashMap<Context, AppIndex> INSTANCES = new WeakHashMap<>();

    private final Map<String, IndexableItem> items = new LinkedHashMap<>();

    public static synchronized AppIndex getInstance(Context context) {
        Context application = context.getApplicationContext();
        AppIndex index = INSTANCES.get(application);
        if (index == null) {
            index = new AppIndex();
            INSTANCES.put(application, index);
        }
        return index;
    }

    /**
     * Keeps the item in memory and completes at once, while Firebase App Indexing hands it to Play
     * services.
     */
    public synchronized Task<Void> update(IndexableItem item) {
        items.put(item.url, item);
        return Tasks.forResult(null);
    }
}
