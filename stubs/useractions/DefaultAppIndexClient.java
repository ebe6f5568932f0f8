// Stands in for Firebase App Indexing's FirebaseUserActions implementation (not served).
package useractions;

import android.content.Context;

import appindexing.AppIndexClient;

public final class DefaultAppIndexClient extends AppIndexClient {
    public final Context context;

    public DefaultAppIndexClient(Context context) {
        this.context = context;
    }
}
