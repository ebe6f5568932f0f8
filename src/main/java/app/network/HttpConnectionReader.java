/*
 * Wraps an open HttpURLConnection, such as the one DefaultCallbacks.openConnection2 returns, so
 * that a failed response can be turned into a readable message and the connection disconnected on
 * close. In readErrorBody the response code decides between null and a text giving the URL, the
 * status and any error body. close ends the connection, so it belongs after all reading.
 */
package app.network;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpConnectionReader implements Closeable {
    public final HttpURLConnection connection;

    /**
     * Returns null when the response code is 2xx. Otherwise it returns the URL, the code and the
     * error body if there is one, or an exception message if reading fails.
     */
    public String readErrorBody() {
        boolean responseOk;
        try {
            // Integer division keeps the hundreds digit: 204 / 100 is 2 and counts as success,
            // while 304 / 100 is 3 and does not; an IOException also counts as failure.
            responseOk = connection.getResponseCode() / 100 == 2;
        } catch (IOException ignore) {
            responseOk = false;
        }

        if (!responseOk) {
            StringBuilder log;
            BufferedReader reader;
            StringBuilder errorBody;
            try {
                // getResponseCode is called again here; if it throws, the catch below returns the
                // exception's message, which may be null.
                log = new StringBuilder()
                        .append("Unable to fetch ")
                        .append(this.connection.getURL())
                        .append(". Failed with ")
                        .append(this.connection.getResponseCode())
                        .append("\n");
                InputStream errorStream = this.connection.getErrorStream();
                // A response without an error body, such as an unfollowed redirect, has no stream.
                if (errorStream == null) {
                    return log.toString();
                }
                reader =
                        new BufferedReader(
                                new InputStreamReader(
                                        errorStream
                                )
                        );
                errorBody = new StringBuilder();
            } catch (IOException e) {
                Logger.warning("get error failed ", e);
                return e.getMessage();
            }
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line endings, so each line gets a newline back.
                    errorBody.append(line).append('\n');
                }
            } catch (IOException e) {
                Logger.warning("get error failed ", e);
                return e.getMessage();
            } finally {
                // The reader is closed whether or not reading failed, and a failure to close is
                // ignored so it cannot replace the result.
                try {
                    reader.close();
                } catch (Exception ignore) {
                }
            }
            log.append(errorBody.toString());
            return log.toString();
        }

        return null;
    }

    public HttpConnectionReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }
}
