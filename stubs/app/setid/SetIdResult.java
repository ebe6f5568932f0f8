// Stands in for the app set id library's AppSetIdInfo (not served): the id and its scope.
package app.setid;

public final class SetIdResult {
    public final String id;
    public final int scope;

    public SetIdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
