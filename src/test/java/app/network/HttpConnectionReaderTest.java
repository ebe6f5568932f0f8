/*
 * Tests HttpConnectionReader, opened through DefaultCallbacks.openConnection2, against an
 * in-process HTTP server, and also tests DefaultCallbacks.trimStackTrace. Each test gets a new
 * server whose three paths answer 404 with a two-line body, and 304 and 204 without bodies; the
 * reader's error text is then compared for each status.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpConnectionReaderTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port; base is read back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/missing", exchange -> {
            byte[] body = "no such post\nsecond line".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/moved", exchange -> {
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(304, -1);
            exchange.close();
        });
        server.createContext("/empty", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void readsTheErrorBodyOfAFailedRequestOnly() throws Exception {
        DefaultCallbacks callbacks = new DefaultCallbacks(8);
        try (HttpConnectionReader reader = callbacks.openConnection2(base + "/missing")) {
            // The message is a header line with the URL and status, followed by every body line,
            // each ending in a newline.
            assertEquals("Unable to fetch " + base + "/missing. Failed with 404\nno such post\nsecond line\n",
                    reader.readErrorBody());
        }
        try (HttpConnectionReader reader = callbacks.openConnection2(base + "/moved")) {
            // A 304 still counts as a failure but has no body, so only the header line appears.
            assertEquals("Unable to fetch " + base + "/moved. Failed with 304\n", reader.readErrorBody());
        }
        try (HttpConnectionReader reader = callbacks.openConnection2(base + "/empty")) {
            // A 204 is a success, so there is no error body at all.
            assertNull(reader.readErrorBody());
        }
    }

    @Test
    public void trimmedStackTracesKeepTheirStartAndEnd() {
        StackTraceElement[] frames = new StackTraceElement[8];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        StackTraceElement[] trimmed = new DefaultCallbacks(5).trimStackTrace(frames);
        // With a cap of 5, the 8 frames keep the first 3 and the last 2, dropping m3 to m5.
        assertArrayEquals(new StackTraceElement[]{frames[0], frames[1], frames[2], frames[6], frames[7]}, trimmed);
        // When the frames fit within the cap, the same array comes back rather than a copy.
        assertSame(frames, new DefaultCallbacks(8).trimStackTrace(frames));
    }
}
