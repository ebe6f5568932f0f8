// Stands in for Firestore's ImmutableSortedMap.Builder.KeyTranslator (c = translate).
package xb.c_2.a_2;

public interface a_3 {
    Object c(Object key);
}
