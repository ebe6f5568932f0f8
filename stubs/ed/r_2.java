// Stands in for FIAM's DisplayCallbacksImpl: f = metrics logger, h = the message shown.
package ed;

public final class r_2 implements analytics.DisplayCallbacks {
    public final n0_2 f;
    public final id.i_2 h;

    public r_2(n0_2 metricsLogger, id.i_2 message) {
        this.f = metricsLogger;
        this.h = message;
    }
}
