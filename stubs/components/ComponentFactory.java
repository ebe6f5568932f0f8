// Stands in for Firebase components' ComponentFactory (buildQuery = create).
package components;

public interface ComponentFactory {
    Object buildQuery(ComponentContainer container);
}
