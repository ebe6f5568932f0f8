/*
 * A single callback for reporting that connectivity is gone.
 */
package network;

/**
 * Told by NetworkConnectionListener when the network is lost.
 */
public interface NetworkConnectionInterface {
    void networkLost();
}
