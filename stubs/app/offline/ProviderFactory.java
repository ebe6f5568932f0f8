// Stands in for Tink's EngineWrapper.TSignature (not served): creates a Signature engine.
package app.offline;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface ProviderFactory {
    Object createSignature(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
