// Stands in for apksig's DataSource (Play Core 1.x, not served): feeds a byte range to digests; getMinPosition = size.
package app.offline;

import java.security.MessageDigest;

public interface DigestUpdatable {
    void updateDigests(MessageDigest[] digests, long offset, int size);

    long getMinPosition();
}
