// Stands in for FIAM's AbtIntegrationHelper: a = the A/B testing client.
package ed;

public final class a_2 {
    public final wa.c_2 a;

    public a_2(wa.c_2 abTesting) {
        this.a = abTesting;
    }
}
