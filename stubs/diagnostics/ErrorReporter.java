// Stands in for Lottie's Logger under the name the copy in app/network uses (a static forwarder): report = warning.
package diagnostics;

import com.airbnb.lottie.utils.Logger;

public final class ErrorReporter {
    public static void report(String message, Throwable throwable) {
        Logger.warning(message, throwable);
    }
}
