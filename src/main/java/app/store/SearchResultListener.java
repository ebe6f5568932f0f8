/*
 * Handles the results of a product search started by SearchActionListener. For an array, it first
 * resets the search UI by stopping and clearing the progress animation, dropping focus and hiding
 * the keyboard. Only then does it parse the products. Integer and object results go only to
 * RawDataCallback.RawDataLogs and leave the animation running.
 */
package app.store;

import android.content.Context;

import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;
import com.google.android.material.textfield.TextInputEditText;

import app.codec.KeyboardUtils;

import app.rawdata.RawDataCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchResultListener implements RawDataCallback {
    public final OnlineStore onlineStore;

    public SearchResultListener(OnlineStore store) {
        this.onlineStore = store;
    }

    @Override // app.rawdata.RawDataCallback
    public void onArrayReceived(JSONArray rawDataJsonArray) {
        RawDataCallback.RawDataLogs.logArray(this, rawDataJsonArray);
        this.onlineStore.getOnlineStoreLayoutBinding().searchProgressAnimation.cancelAnimation();
        // Clearing the drawable removes the last animation frame, so the progress area shows
        // nothing instead of a stopped frame.
        this.onlineStore.getOnlineStoreLayoutBinding().searchProgressAnimation.setImageDrawable(null);
        this.onlineStore.getOnlineStoreLayoutBinding().searchView.clearFocus();
        Context applicationContext = this.onlineStore.getApplicationContext();
        TextInputEditText textInputEditText = this.onlineStore.getOnlineStoreLayoutBinding().searchView;
        // Focus is cleared first, and then the keyboard for the search field is hidden before the
        // results are parsed.
        KeyboardUtils.hideKeyboard(applicationContext, textInputEditText);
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
