/*
 * Gathers several unrelated stateless callbacks into one class, each public static instance
 * serving one role. With no instance fields, every instance behaves the same whichever interface
 * it is used through; the field name only signals which method a caller is meant to invoke.
 */
package callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.JsonReader;

import com.abanabsalan.aban.magazine.CategoriesConfigurations.UI.AllCategoryPosts;

import app.codec.ScreenUtils;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.android.datatransport.TransportScheduleCallback;

import sd.g_2;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Shared stateless callback instances.
 */
public final class Callbacks implements OnSuccessListener, OnFailureListener, TransportScheduleCallback, g_2.a_2, qb.a_2.a_3, io.reactivex.functions.Action, Function, Predicate {
    public static final Callbacks deviceType = new Callbacks();
    @Override
    public String b(Object context) {
        String deviceType;
        final Context appContext = (Context) context;
        // Embedded is only queried on API 26 (O) and above, where that feature constant exists.
        int sdkVersion = Build.VERSION.SDK_INT;

        // Features are tested in order and the first match wins, so a device reporting both
        // television and watch yields "tv".
        if (appContext.getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            deviceType = "tv";
        } else if (appContext.getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            deviceType = "watch";
        } else if (appContext.getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            deviceType = "auto";
        } else if (sdkVersion >= Build.VERSION_CODES.O &&
                appContext.getPackageManager().
                        hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            deviceType = "embedded";
        } else {
            // No feature matched: the result is an empty string, never null.
            deviceType = "";
        }
        return deviceType;
    }

    public static final Callbacks impressionStore = new Callbacks();
    @Override
    public void run() {
        // Only logs through ScreenUtils.logDebug; nothing is written here.
        ScreenUtils.logDebug("Impression store write success");
    }

    public static final Callbacks listSource = new Callbacks();
    @Override
    public Object apply(Object source) {
        final List<?> list = (List<?>) source ;
        // The cast runs first; a null source passes it and then fails here with
        // NullPointerException "source is null".
        Objects.requireNonNull(list, "source is null");
        // The Flowable emits the list's elements in iteration order.
        return Flowable.fromIterable(list);
    }

    public static final Callbacks notNullChecker = new Callbacks();
    @Override
    public boolean test(Object o) {
        // Unboxing a null argument throws NullPointerException; true gives false and false gives
        // true, so only false values pass.
        return !(Boolean) o;
    }

    public static final Callbacks jsonParser = new Callbacks();
    @Override
    public Object a(JsonReader reader) throws IOException {
        // Parsing is left to qb.a_2.a and any IOException propagates.
        return qb.a_2.a(reader);
    }

    public static final Callbacks voidHandler = new Callbacks();
    @Override
    public void onSuccess(Object result) {
        final Void voidResult = (Void) result;
        // The result is only cast and AllCategoryPosts.N only read; neither value is kept.
        int ignored = AllCategoryPosts.N;
    }
    @Override
    public void onSchedule(Exception e) {

    }


    public static final Callbacks errorHandler = new Callbacks();
    @Override
    public void onFailure(Exception e) {

    }

    /**
     * Has no method of its own, so onFailure on it is the same no-op as on errorHandler.
     */
    public static final Callbacks failureHandler = new Callbacks();
}
