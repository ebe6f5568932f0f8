// Stands in for Guava's FutureCallback under the name DefaultCallbacks uses (a bridge to the real interface).
package async;

import com.google.common.util.concurrent.FutureCallback;

public interface ResultCallback extends FutureCallback<Object> {
}
