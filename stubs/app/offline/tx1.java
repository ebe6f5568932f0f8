// Stands in for a GASS ad proto message builder (not served): k builds the message.
package app.offline;

public interface tx1 {
    Object k();
}
