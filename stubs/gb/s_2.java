// Stands in for Firebase Auth's GoogleAuthCredential (not served): the Google ID token and access token.
package gb;

public final class s_2 {
    public final String idToken;
    public final String accessToken;

    public s_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
