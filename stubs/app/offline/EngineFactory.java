// Stands in for Tink's EngineWrapper.TKeyFactory (not served): creates a KeyFactory engine.
package app.offline;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
