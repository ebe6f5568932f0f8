/*
 * Packs several unrelated roles into one class, chosen by kind and fixed at construction. Kind 0
 * holds an activity, a review manager and a context helper for the review prompt. Kind 1 holds
 * three parallel lists kept sorted by addSorted, and kind 2 forwards ad request data to a listener
 * in consume. Kind 3 holds ad configs, common config and actions parsed from JSON, and kind 4
 * prints a label with a chain of ValueNode values. Since name, values and weights change meaning
 * with kind, most methods cast them and work only for their own kind.
 */
package app.config;

import base.BaseActivity;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.JsonReader;

import app.campaigns.ResponseHandler;

import app.offline.AdConfig;
import app.offline.AdEventListener;
import app.offline.AdRequestInfo;
import app.offline.AdResult;
import app.offline.CommonConfig;
import app.offline.ConfigAction;
import app.offline.ConfigParseException;
import app.offline.EventConsumer;
import app.offline.EventSink;
import app.offline.ValueNode;

import app.retrieval.TaskDispatcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import helpers.ContextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import json.JsonReaders;

import org.json.JSONException;
import kotlin.io.CloseableKt;

import org.json.JSONObject;

import util.Checks;

public final class RemoteConfigHolder implements EventConsumer, EventSink {

    // Selects which role this instance plays; the fields below are interpreted accordingly.
    public final int kind;
    public final Object name;
    public final Object values;
    /**
     * Unlike the other three fields this one is not final, yet every constructor here still sets
     * it exactly once.
     */
    public Object weights;


    /**
     * Kind 1: name holds labels, weights the primary keys and values the secondary keys, as three
     * lists of equal length that addSorted keeps aligned by index.
     */
    public RemoteConfigHolder() {
        this.kind = 1;
        this.name = new ArrayList();
        this.values = new ArrayList();
        this.weights = new ArrayList();
    }

    /**
     * Kind 0, the form that checkUpdateFlag and ConfigCallbackAdapter.onFailure expect.
     */
    public RemoteConfigHolder(BaseActivity activity) {
        this.kind = 0;

        Checks.checkNotNullParameter(activity, "context");
        this.name = activity;
        // Switches Play Core's dialog wrapper activity on (state 1 is enabled) without killing the
        // app.
        activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1, PackageManager.DONT_KILL_APP);
        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext == null ? activity : applicationContext;
        this.values = ReviewManagerFactory.create(context);
        this.weights = new ContextHelper(activity);

    }

    /**
     * Builds a kind-3 holder from the reader. The listed parse and state errors, AssertionError
     * included, become ConfigParseException, and the reader is closed in every case, with close
     * failures ignored.
     */
    public static RemoteConfigHolder parse(Reader reader) throws ConfigParseException {
        try {
            return new RemoteConfigHolder(new JsonReader(reader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new ConfigParseException(e);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * A missing or blank ".Updated" file counts as 0; surrounding whitespace is ignored. The review
     * flow starts when the number is below 69 or force is set: an absent file starts it, while
     * "70" starts it only with force. Once the flow is requested, the file is set to 69, so the
     * unforced check asks only once.
     */
    public void checkUpdateFlag(boolean force) {
        try {
            Context context = (BaseActivity) this.name;
            Checks.checkNotNullParameter(context, "context");
            File fileStreamPath = context.getFileStreamPath(".Updated");
            String str = null;
            if ((fileStreamPath != null && fileStreamPath.exists() && fileStreamPath.isFile())) {
                // Reads the whole file through an 8192-char buffer in the platform default
                // charset. closeFinally closes the reader and, if reading already failed, keeps
                // that first error as the one thrown.
                Charset defaultCharset = Charset.defaultCharset();
                Checks.checkNotNullValue(defaultCharset, "defaultCharset()");
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(fileStreamPath), defaultCharset);
                try {
                    StringWriter stringWriter = new StringWriter();
                    char[] buffer = new char[8192];
                    while (true) {
                        int read = inputStreamReader.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        stringWriter.write(buffer, 0, read);
                    }
                    String content = stringWriter.toString();
                    Checks.checkNotNullValue(content, "buffer.toString()");
                    str = content;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(inputStreamReader, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(inputStreamReader, null);
            }
            // Content that is not an integer after trimming, such as "abc", throws
            // NumberFormatException here, and no review is requested.
            if ((69 > (str != null && !str.trim().isEmpty() ? Integer.parseInt(str.trim()) : 0)) || force) {
                Task reviewTask = ((ReviewManager) this.values).requestReviewFlow();
                Checks.checkNotNullValue(reviewTask, "if (BuildConfig.DEBUG) {…eviewFlow()\n            }");
                // The success and failure listeners both run on the main thread, and each is given
                // this holder.
                ResponseHandler responseHandler = new ResponseHandler(this, 1);
                Executor executor = TaskExecutors.MAIN_THREAD;
                reviewTask.addOnSuccessListener(executor, responseHandler);
                reviewTask.addOnFailureListener(executor, new TaskDispatcher(this, 2));
                // The file is rewritten to "69" as soon as the listeners are attached, without
                // waiting for the flow's outcome; MODE_PRIVATE replaces any earlier content.
                try (FileOutputStream updated = context.openFileOutput(".Updated", Context.MODE_PRIVATE)) {
                    updated.write("69".getBytes(Charset.defaultCharset()));
                }
            }
        } catch (Throwable throwable) {
            // Checked I/O errors leave through rethrow without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Kind 2 passes its three fields to the listener given as obj: name as AdRequestInfo, and
     * values and weights as strings.
     */
    public void consume(Object obj) {
        switch (this.kind) {
            case 2:
                AdRequestInfo requestInfo = (AdRequestInfo) this.name;
                String str = (String) this.values;
                String str2 = (String) this.weights;
                ((AdEventListener) obj).dispatch(requestInfo, str, str2);
                return;
            default:
                AdResult adResult = (AdResult) obj;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.name);
                sb.append('{');
                // values is a head node whose own value is never printed. Printing starts at its
                // next node and follows next links until null.
                ValueNode node = (ValueNode) ((ValueNode) this.values).next;
                String str = "";
                while (node != null) {
                    Object obj = node.value;
                    sb.append(str);
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the value in a one-element array lets deepToString print any
                        // array type, nested or primitive. Trimming the outer brackets leaves only
                        // the value's own, so an int[] of 2 and 3 prints as [2, 3], and label
                        // "Cfg" with values 1, null and that array gives "Cfg{1, null, [2, 3]}".
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    node = (ValueNode) node.next;
                    // The separator is empty before the first value and ", " before each later
                    // one.
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }


    /**
     * Kind 1 only. Scans from the front for the first entry with a larger primary, or an equal
     * primary and a larger secondary, and inserts all three values at that index. The lists stay
     * ascending, and entries equal in both keys keep insertion order. Example: with primaries
     * [1.0, 2.0] and secondaries [5.0, 5.0], adding (2.0, 3.0) stops at index 1, ahead of the
     * existing 2.0 entry. Returns this for chaining.
     */
    public RemoteConfigHolder addSorted(String str, double primary, double secondary) {
        int index = 0;
        while (index < ((List) this.name).size()) {
            if (primary < ((Double) ((List) this.weights).get(index)).doubleValue() || (((Double) ((List) this.weights).get(index)).doubleValue() == primary && secondary < ((Double) ((List) this.values).get(index)).doubleValue())) {
                break;
            }
            index++;
        }
        ((List) this.name).add(index, str);
        ((List) this.weights).add(index, Double.valueOf(primary));
        ((List) this.values).add(index, Double.valueOf(secondary));
        return this;
    }


    /**
     * kind 3: only the first object of "responses" is read; later ones and other top-level keys are
     * skipped. Entries in "actions" without a name are dropped, and actions keep their file order.
     */
    public RemoteConfigHolder(JsonReader jsonReader) throws IOException, JSONException {
        this.kind = 3;
        // Stays this immutable empty list when no "ad_configs" key is seen.
        List list = Collections.EMPTY_LIST;
        ArrayList arrayList = new ArrayList();
        jsonReader.beginObject();
        CommonConfig commonConfig = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if ("responses".equals(nextName)) {
                jsonReader.beginArray();
                // The first element of "responses" must be an object; an empty array makes
                // beginObject throw IllegalStateException, which parse reports as
                // ConfigParseException.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    if ("ad_configs".equals(nextName2)) {
                        // A repeated "ad_configs" key replaces the earlier list rather than adding
                        // to it.
                        list = new ArrayList();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            ((List) list).add(new AdConfig(jsonReader));
                        }
                        jsonReader.endArray();
                    } else if (nextName2.equals("common")) {
                        commonConfig = new CommonConfig(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
            } else if (nextName.equals("actions")) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    String str = null;
                    JSONObject jSONObject = null;
                    while (jsonReader.hasNext()) {
                        String nextName3 = jsonReader.nextName();
                        // A repeated "name" or "info" inside one action keeps the last value; info
                        // stays null when absent.
                        if ("name".equals(nextName3)) {
                            str = jsonReader.nextString();
                        } else if ("info".equals(nextName3)) {
                            jSONObject = JsonReaders.readObject(jsonReader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    if (str != null) {
                        arrayList.add(new ConfigAction(str, jSONObject));
                    }
                    jsonReader.endObject();
                }
                jsonReader.endArray();
            } else {
                jsonReader.skipValue();
            }
        }
        this.weights = arrayList;
        this.name = list;
        // Without a "common" object, values gets a CommonConfig parsed from an empty JSON object,
        // so values is never null for kind 3.
        this.values = commonConfig == null ? new CommonConfig(new JsonReader(new StringReader("{}"))) : commonConfig;
    }

    /**
     * Stores the four values without checks; kind alone decides how other methods read them, as
     * kind 2 does in consume.
     */
    public RemoteConfigHolder(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.name = obj;
        this.values = obj2;
        this.weights = obj3;
    }

    /**
     * Kind 4: values keeps the head node that toString walks from, weights starts out as that same
     * node, and name is the label printed before the braces.
     */
    public RemoteConfigHolder(String str) {
        this.kind = 4;
        this.values = new ValueNode();
        ValueNode head = (ValueNode) this.values;
        this.weights = head;
        this.name = str;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the caught throwable is rethrown as the same
        // object.
        throw (T) thrown;
    }
}
