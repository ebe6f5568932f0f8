// Stands in for Firebase App Indexing's Action (not served): a user action on an indexed URL.
package useractions;

import android.os.Bundle;

public final class UserAction {
    public final String type;
    public final String name;
    public final String url;
    public final String sameAs;
    public final ActionMetadata metadata;
    public final String status;
    public final Bundle properties;

    public UserAction(String type, String name, String url, String sameAs, ActionMetadata metadata, String status, Bundle properties) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.sameAs = sameAs;
        this.metadata = metadata;
        this.status = status;
        this.properties = properties;
    }
}
