// Stands in for a Firestore value holder: f() hands its value back.
package jc;

public final class m_2 {
    private final Object value;

    public m_2(Object value) {
        this.value = value;
    }

    public Object f() {
        return value;
    }
}
