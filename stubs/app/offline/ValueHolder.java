// Stands in for an R8-merged library constant of CodecUtil (library unsure): holds the int it was built with.
package app.offline;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
