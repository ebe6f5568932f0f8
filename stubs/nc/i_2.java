// Stands in for Firestore's MutationResult: b = transform results.
package nc;

import java.util.List;

public final class i_2 {
    public final List<Object> b;

    public i_2(List<Object> transformResults) {
        this.b = transformResults;
    }
}
