// Stands in for Firebase components' ComponentContainer: get() gives the held component.
package components;

public final class ComponentContainer {
    private final Object component;

    public ComponentContainer(Object component) {
        this.component = component;
    }

    /**
     * Gives the one held component, while Firebase's get takes the wanted class.
     */
    public Object get() {
        return component;
    }
}
