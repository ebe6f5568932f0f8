// Stands in for Firebase App Indexing's Action.Metadata (not served).
package useractions;

public final class ActionMetadata {
    public final boolean upload;

    public ActionMetadata(boolean upload) {
        this.upload = upload;
    }
}
