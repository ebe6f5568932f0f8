// Stands in for gms common.internal.Objects under its R8 name (a static forwarder): a = equal.
package w7;

import com.google.android.gms.common.internal.Objects;

public final class m_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
