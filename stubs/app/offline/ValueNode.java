// Stands in for Guava's MoreObjects.ToStringHelper.ValueHolder: one value and the next node.
package app.offline;

public final class ValueNode {
    public Object value;
    public Object next;
}
