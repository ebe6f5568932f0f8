package app.datasearch;

/**
 * Describes a field by its type, its number and whether it repeats.
 */
public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {

    FieldType getLiteType();

    boolean isRepeated();

    int getNumber();
}
