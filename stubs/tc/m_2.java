// Stands in for FIAM's ExperimentPayload: E experiment id, J variant id, H trigger event, F start ms, I trigger timeout ms, G time to live ms.
package tc;

public final class m_2 {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public m_2(String experimentId, String variantId, String triggerEvent, long startTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String E() {
        return experimentId;
    }

    public String J() {
        return variantId;
    }

    public String H() {
        return triggerEvent;
    }

    public long F() {
        return startTimeMillis;
    }

    public long I() {
        return triggerTimeoutMillis;
    }

    public long G() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        // Prints only the experiment and variant ids, unlike a protobuf message's toString, which
        // lists every field that is set.
        return "ExperimentPayload{" + experimentId + "/" + variantId + "}";
    }
}
