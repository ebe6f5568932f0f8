// Stands in for firebase-messaging's EnhancedIntentService: completeIntent = finishTask (counts finished intents).
package messagingservice;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class MessagingService {
    public static int classInitMarker;

    public final List<Intent> completed = new ArrayList<>();

    public void completeIntent(Intent intent) {
        completed.add(intent);
    }
}
