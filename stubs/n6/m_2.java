// Stands in for datatransport CCT's AutoValue_LogResponse: a = nextRequestWaitMillis.
package n6;

public final class m_2 extends s_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
