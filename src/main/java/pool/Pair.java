package pool;

import java.util.Objects;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public class Pair<F, S> {
    /**
     * Both fields are public and mutable. Changing one while the pair sits in a hash set or map
     * changes its hash code.
     */
    public F first;
    public S second;

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     * equal
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. Type parameters are not
        // checked, so pairs with equal contents but different declared types compare equal.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // XOR keeps this consistent with equals because null hashes to 0 on both sides. A pair and
        // its swapped pair collide, and equal halves give 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    /**
     * Returns a String representation of the {@link Pair}.
     *
     * @return the {@link String} respresentation of the {@link Pair}
     */
    @Override
    public String toString() {
        return new StringBuilder("Pair{").append(first).append(" ").append(second).append("}").toString();
    }
}
