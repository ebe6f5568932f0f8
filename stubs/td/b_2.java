// Stands in for FirebaseRemoteConfig's activation parts: b = executor, c = fetched configs, d = activated configs.
package td;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor b;
    public final ud.b_2 c;
    public final ud.b_2 d;

    public b_2(Executor executor, ud.b_2 fetched, ud.b_2 activated) {
        this.b = executor;
        this.c = fetched;
        this.d = activated;
    }
}
