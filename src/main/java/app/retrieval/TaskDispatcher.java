/*
 * Packs several unrelated single-object callbacks into one class: the constructor stores a target
 * and a type, and each callback casts target to what it needs. Only then, c and apply read type;
 * the other listeners ignore it. In the categories request it is the Volley error listener,
 * turning a failure into a status Integer or null for the RawDataCallback in target. Other paths
 * POST a gzipped JSON body, clear dropped-event records in SQLite, queue a topic operation, join
 * two tasks, open a store link after a failure, and track whether a scroll view sits at the top.
 */
package app.retrieval;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import app.config.RemoteConfigHolder;
import app.rawdata.RawDataCallback;

import base.BaseActivity;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.Encoding;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;

import ed.a1_2;
import ed.y0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import n6.m_2;

import qd.c0_2;
import qd.d0_2;
import qd.f0_2;

import v6.s_2;

/**
 * Shared single-object callback; {@code type} selects which behaviour
 * {@link #c(Object)} and {@link #then(Object)} run.
 */
public final class TaskDispatcher implements Response.ErrorListener, NestedScrollView.OnScrollChangeListener, OnFailureListener, s_2.b_2, io.reactivex.functions.Function, SuccessContinuation {
    /**
     * Selects the branch. In then(), 7 runs the topic operation and anything else the two-task join. In
     * c, 3 runs the HTTP upload, 5 the metrics reset, and anything else the store lookup.
     */
    public final int type;
    /**
     * Each callback casts this differently, and a target of the wrong type throws
     * ClassCastException when that callback runs.
     */
    public final Object target;

    /**
     * Takes target before type, unlike MultiStepHandler, which takes its two objects first and the
     * type last.
     */
    public TaskDispatcher(Object target, int type){

        this.type = type;
        this.target = target;
    }

    @Override
    public Task then(Object rawId) {
        switch (type) {
            // Type 7: records an operation for the topic in target, queues a completion source
            // under the operation key, calls f() and returns the still-pending task.
            case 7: {
                String replyTopic = (String) target;
                com.google.firebase.messaging.a_2 firebaseMessaging = FirebaseMessaging.m;
                f0_2 firebaseInstanceId = (f0_2) rawId;
                Objects.requireNonNull(firebaseInstanceId);
                c0_2 topicOperation = new c0_2("S", replyTopic);
                d0_2 rpc = firebaseInstanceId.h;
                synchronized (rpc) {
                    d0_2 rpc1 = rpc;
                    rpc1.b.a(topicOperation.c);
                }
                TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
                // Locking e makes the check and the insert one step, so two callers with the same
                // key share one deque instead of overwriting each other.
                synchronized (firebaseInstanceId.e) {
                    String pendingOpKey = topicOperation.c;
                    ArrayDeque<TaskCompletionSource<Void>> operations;
                    if (firebaseInstanceId.e.containsKey(pendingOpKey)) {
                        operations = firebaseInstanceId.e.get(pendingOpKey);
                    } else {
                        operations = new ArrayDeque<>();
                        firebaseInstanceId.e.put(pendingOpKey, operations);
                    }
                    // Sources pile up under their key in arrival order, and the returned task
                    // completes only when its source is completed elsewhere.
                    operations.add(taskCompletionSource);
                }
                Task<Void> task = taskCompletionSource.getTask();
                firebaseInstanceId.f();
                return task;
            }
            // Any other type ignores rawId, waits for the tasks from c and d to finish whether
            // they succeed or fail, and then runs a_2 on executor b.
            default: {
                td.b_2 request = (td.b_2) target;
                Void unused = (Void) rawId;
                Task<ud.d_2> firstTask = request.c.b();
                Task<ud.d_2> secondTask = request.d.b();
                return Tasks.whenAllComplete(firstTask, secondTask)
                        .continueWithTask(request.b, new td.a_2(request, firstTask, secondTask));
            }
        }
    }

    // RxJava's Function runs the same branches as c.
    @Override
    public Object apply(Object o) {
        return c(o);
    }

    @Override
    public Object c(Object o) {
        try {
            switch (type) {
                // Type 3: POSTs the gzipped JSON body to request.a and turns the outcome into a
                // b_3 holding the status, an optional redirect URL and a wait value.
                case 3: {
                    m6.b_2 backend = (m6.b_2) target;
                    m6.b_2.a_2 request = (m6.b_2.a_2) o;
                    Objects.requireNonNull(backend);
                    c2.a_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 go back to the caller
                    // together with their Location.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.3"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the gzip stream and then the connection's output
                    // stream, which ends the body before getResponseCode reads the reply.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        DataEncoder encoder = backend.a;
                        n6.o body = request.b;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                        ((ec.d_2) encoder).a(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        // Write failures become synthetic results with no redirect and zero wait:
                        // a refused connection or unknown host gives 500, and encoding or other
                        // I/O errors give 400.
                        c2.a_2.i("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new m6.b_2.b_3(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        c2.a_2.i("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new m6.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    c2.a_2.o("CctTransportBackend", "Status Code: " + responseCode);
                    c2.a_2.o("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    c2.a_2.o("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // Worked cases: 200 reads the wait value from the body, 404 returns at once
                    // with zero wait, and 302 skips the body and returns its Location.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new m6.b_2.b_3(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the server labels it gzip; otherwise
                        // the raw stream is parsed.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long waitMillis = ((m_2) n6.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                            return new m6.b_2.b_3(responseCode, null, waitMillis);
                        }
                    }
                    // A missing Location header makes new URL(null) throw MalformedURLException,
                    // and the catch below rethrows it.
                    String location = connection.getHeaderField("Location");
                    return new m6.b_2.b_3(responseCode, new URL(location), 0L);
                }
                // Type 5: empties log_event_dropped, then sets last_metrics_upload_ms on every row
                // of global_log_event_state to u.a(). Because the delete runs first, a failing
                // update still leaves the table empty.
                case 5: {
                    s_2 SQLiteEventStore = (s_2) target;
                    SQLiteDatabase db = (SQLiteDatabase) o;
                    Encoding encoding = s_2.y;

                    Objects.requireNonNull(SQLiteEventStore);
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    SQLiteStatement statement = db.compileStatement(
                             "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                    + SQLiteEventStore.u.a());
                    statement.execute();
                    return null;
                }
                // Default type: passes the limits in o to store.a.b and continues with an o3.a_2
                // holding the store, the same limits and 3.
                default: {
                    a1_2 store = (a1_2) target;
                    y0_2 limits = (y0_2) o;
                    return store.a.b(limits).d(new o3.a_2(store, limits, 3));
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the HTTP branch leave unwrapped, because
            // c declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores the exception and opens the store link from the activity's string resource in a new
     * task; target's name must be a BaseActivity.
     */
    @Override
    public void onFailure(Exception e) {
        RemoteConfigHolder remoteConfig = (RemoteConfigHolder) target;
        Log.d(RemoteConfigHolder.class.getSimpleName(), "In Application Review Process Error");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(((BaseActivity) remoteConfig.name).getString(R.string.playStoreLink)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((BaseActivity) remoteConfig.name).startActivity(intent);
    }

    /**
     * A scrollY of 0 marks the page as at the top and any positive value clears the flag; negative
     * values leave it as it was.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomePage homePage = (HomePage) target;
        w9.e_2.h(homePage, "this$0");
        if (scrollY == 0) {
            homePage.scrolledToTop = true;
        } else if (scrollY > 0) {
            homePage.scrolledToTop = false;
        }
    }

    /**
     * A response status is passed on as is, so 400 reaches onIntegerReceived as 400. An error
     * without a response, such as a timeout, gives null, which the callback must accept.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Integer num = null;
        NetworkResponse networkResponse;
        if (error == null || (networkResponse = error.networkResponse) == null) {
            networkResponse = null;
        }
        Log.d("JsonObjectRequestError", String.valueOf(networkResponse == null ? null : Integer.valueOf(networkResponse.statusCode)));
        if (error != null) {
            NetworkResponse networkResponse1 = error.networkResponse;
            if (networkResponse1 != null) {
                num = networkResponse1.statusCode;
            }
        }
        ((RawDataCallback) target).onIntegerReceived(num);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
