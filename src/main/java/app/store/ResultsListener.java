/*
 * Receives raw data results for the online store. An array goes to the store's products handler
 * for parsing, while integer and object results go only to RawDataCallback.RawDataLogs.
 */
package app.store;

import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;

import app.rawdata.RawDataCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultsListener implements RawDataCallback {
    public final OnlineStore onlineStore;

    public ResultsListener(OnlineStore store) {
        this.onlineStore = store;
    }

    @Override // app.rawdata.RawDataCallback
    public void onArrayReceived(JSONArray rawDataJsonArray) {
        RawDataCallback.RawDataLogs.logArray(this, rawDataJsonArray);
        // Parses the array right after the log call without touching the search UI;
        // SearchResultListener resets that UI before it parses.
        this.onlineStore.getProductsHandler().parseProducts(rawDataJsonArray);
    }

    @Override // app.rawdata.RawDataCallback
    public void onIntegerReceived(Integer rawDataNumberInteger) {
        RawDataCallback.RawDataLogs.logInteger(this, rawDataNumberInteger);
    }

    @Override // app.rawdata.RawDataCallback
    public void onObjectReceived(JSONObject rawDataJsonObject) {
        RawDataCallback.RawDataLogs.logObject(this, rawDataJsonObject);
    }
}
