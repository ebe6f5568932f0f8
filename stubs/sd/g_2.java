// Stands in for Firebase components' LibraryVersionComponent; a_2 = VersionExtractor (b = extract).
package sd;

public interface g_2 {
    interface a_2<T> {
        String b(T context);
    }
}
