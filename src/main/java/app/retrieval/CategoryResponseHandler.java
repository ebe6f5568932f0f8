package app.retrieval;

import ae.w1_2;

import android.util.Log;

import app.categories.CategoryPostsViewModel;
import app.categories.PrepareRawDataCoroutine;
import app.rawdata.RawDataCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.Dispatchers;

/**
 * <h1>ResponseHandler class for retrieving specific news categories data.</h1>
 *
 * <p>
 * Retrieves news categories data as a <b>JSONArray</b>,
 * then uses {@link PrepareRawDataCoroutine} to
 * process data and prepare them to be used by other part of the app.
 * </p>
 */
public final class CategoryResponseHandler implements RawDataCallback {
    /**
     * Target that PrepareRawDataCoroutine receives with each array, and whose live data a 400
     * status clears.
     */
    public final CategoryPostsViewModel endpoints;

    public CategoryResponseHandler(CategoryPostsViewModel endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public void onObjectReceived(JSONObject rawDataJsonObject) {
        RawDataCallback.RawDataLogs.logObject(this, rawDataJsonObject);
    }

    @Override
    public void onArrayReceived(JSONArray rawDataJsonArray) {
        w9.e_2.h(rawDataJsonArray, "rawDataJsonArray");
        RawDataCallback.RawDataLogs.logArray(this, rawDataJsonArray);
        w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, new PrepareRawDataCoroutine(rawDataJsonArray, endpoints, null), 3, null);
    }

    @Override
    public void onIntegerReceived(Integer rawDataStatus) {

        Log.d("Specific Category Retrieval", String.valueOf(rawDataStatus));

        // Only status 400 pushes null into the live data. Any other code, or a null status when
        // the error carried no network response, is only logged.
        if (rawDataStatus != null && rawDataStatus == 400)
            endpoints.getLiveData().j(null);
    }
}
