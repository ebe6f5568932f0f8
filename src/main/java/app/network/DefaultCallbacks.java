/*
 * Bundles several callback interfaces into one object whose methods are mostly no-ops or logging.
 * The cache-hit notification result is only logged, the bitmap and reset hooks do nothing, and
 * shouldTransform always declines. The working parts are signature lookup, stack-trace trimming to
 * stackLimit frames, and opening a GET connection wrapped in an HttpConnectionReader.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;

import debuglog.DebugLog;

import app.offline.ProviderFactory;
import app.offline.Resettable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import async.ResultCallback;

import imaging.BitmapCallbacks;

import trace.StackTraceTrimmer;

public class DefaultCallbacks implements
        ResultCallback,
        ProviderFactory,
        Resettable,
        StackTraceTrimmer,
        BitmapCallbacks {

    public final int stackLimit;

    public DefaultCallbacks(int stackLimit) {
        this.stackLimit = stackLimit;
    }

    @Override
    public void reset() {
    }

    @Override
    public Object createSignature(String algorithm, Provider providerName)
            throws NoSuchAlgorithmException {
        // A null provider falls back to the highest-priority installed provider for the algorithm;
        // either path throws NoSuchAlgorithmException if no provider supports it.
        return providerName == null
                ? Signature.getInstance(algorithm)
                : Signature.getInstance(algorithm, providerName);
    }

    // keeps the first and last frames so that at most stackLimit remain
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        int total = stackTrace.length;
        // An array already within the limit is returned as the same instance, not as a copy.
        if (total <= stackLimit) return stackTrace;
        int head = stackLimit / 2;
        int tail = stackLimit - head;

        StackTraceElement[] out = new StackTraceElement[stackLimit];
        // Example: 10 frames with stackLimit 5 give head 2 and tail 3, so frames 0 to 2 and then
        // frames 8 and 9 are copied.
        System.arraycopy(stackTrace, 0, out, 0, tail);
        System.arraycopy(stackTrace, stackTrace.length - head, out, tail, head);

        return out;
    }

    public HttpConnectionReader openConnection2(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        // connect may throw IOException here; closing the returned reader disconnects this
        // connection.
        connection.connect();
        return new HttpConnectionReader(connection);
    }

    @Override
    public void onSuccess(Object result) {
        Void aVoid = (Void) result;
        DebugLog.log("Notification of cache hit successful.");
    }

    @Override
    public void onFailure(Throwable t) {
        DebugLog.log("Notification of cache hit failed.");
    }

    @Override
    public void onBitmapChanged(Bitmap oldBm, Bitmap newBm) {
    }

    @Override
    public boolean shouldTransform(Context context, Bitmap bitmap, float factor) {
        return false;
    }
}
