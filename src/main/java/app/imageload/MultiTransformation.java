/*
 * Chains several transformations into one. transform feeds each result to the next in the order
 * given. The cache key, equality and hash all come from the same ordered list, and construction
 * rejects an empty array.
 */
package app.imageload;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T>
implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T> ... transformations) {
        if (transformations.length != 0) {
            // Arrays.asList wraps the array in array order, so that order is both the order of
            // application and of digest updates.
            this.transformations = Arrays.asList(transformations);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        Resource<T> current = resource;
        Iterator<? extends Transformation<T>> iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            Transformation<T> transformation = iterator.next();
            Resource<T> transformed = transformation.transform(context, current, width, height);
            // Recycle intermediate results that are neither the input nor the new result
            if (current == null || current.equals(resource) || current.equals(transformed)) {
                current = transformed;
                continue;
            }
            current.recycle();
            current = transformed;
        }
        return current;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The same steps in another order feed the digest differently, giving a different key.
        Iterator<? extends Transformation<T>> iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateDiskCacheKey(messageDigest);
        }
    }

    public boolean equals(Object object) {
        if (object instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>)object;
            return this.transformations.equals(other.transformations);
        }
        return false;
    }

    public int hashCode() {
        return this.transformations.hashCode();
    }
}
