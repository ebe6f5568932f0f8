/*
 * IOException whose message gets the status code appended, for example "msg, status code: 404".
 */
package app.imageload;

import java.io.IOException;

public final class HttpStatusException
extends IOException {
    public HttpStatusException(String message, int statusCode, Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
