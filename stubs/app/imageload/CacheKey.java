// Stands in for Glide's Key under the name the Glide copy in app/imageload uses (a bridge): updateDigest = updateDiskCacheKey.
package app.imageload;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public interface CacheKey extends Key {
    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
