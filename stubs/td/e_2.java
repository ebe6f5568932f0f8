// Stands in for Remote Config's FirebaseRemoteConfigFetchThrottledException.
package td;

public final class e_2 extends Exception {
    public final long throttleEndTimeMillis;

    public e_2(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
