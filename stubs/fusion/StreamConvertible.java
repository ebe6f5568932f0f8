// Stands in for RxJava's FuseToFlowable: asStream = fuseToFlowable.
package fusion;

public interface StreamConvertible {
    Object asStream();
}
