package app.datasearch;

import app.offline.kw1;

/**
 * Adds getSchema, which returns a kw1, to a default-instance provider.
 */
public interface MessageSchemaProvider extends DefaultInstanceProvider {

    kw1 getSchema();
}
