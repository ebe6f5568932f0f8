// Stands in for Firebase A/B Testing's FirebaseABTesting: a(list) = replace the active experiments, e() = check analytics is there.
package wa;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final boolean analyticsAvailable;
    public final List<b_2> activeExperiments = new ArrayList<>();

    public c_2(boolean analyticsAvailable) {
        this.analyticsAvailable = analyticsAvailable;
    }

    public void e() throws a_2 {
        if (!analyticsAvailable) {
            throw new a_2("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    /**
     * Unlike FirebaseABTesting, this only replaces an in-memory list and never touches Analytics.
     */
    public void a(List<b_2> experiments) throws a_2 {
        e();
        activeExperiments.clear();
        activeExperiments.addAll(experiments);
    }
}
