/*
 * Builds a Volley GET for the site's post search, adds it to the application's request queue and
 * returns it already queued. The query is URL-encoded into the REST path. A posts array goes to
 * MultiStepHandler with this request and step 0, and a failure goes to ErrorListener with code 1.
 */
package search;

import android.content.Context;

import app.config.AppConfig;
import app.rawdata.RawDataCallback;
import app.retrieval.MultiStepHandler;
import app.showcase.ErrorListener;

import base.BaseActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Searches the site's posts (WordPress REST "search="). Volley delivers the posts array, or the
 * failure's HTTP status (null without a response) as an integer, on the main thread.
 */
public final class SearchRequest {
    public final Context context;
    public final String searchQuery;

    public SearchRequest(BaseActivity activity, String searchQuery) {
        this.context = activity.getApplicationContext();
        this.searchQuery = searchQuery;
    }

    public final JsonArrayRequest searchRequestJob(RawDataCallback callback) {
        String url;
        try {
            // URLEncoder uses form encoding, so the query "new post" becomes search=new+post. Java
            // always supports UTF-8, so the catch only satisfies the checked exception.
            url = AppConfig.site(context) + "/wp-json/wp/v2/posts?search=" + URLEncoder.encode(searchQuery, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonArrayRequest request = new JsonArrayRequest(0, url, null,
                new MultiStepHandler(this, callback, 0), new ErrorListener(callback, 1));
        // Volley adds the current timeout times the multiplier on each retry, so with 1.0 the four
        // tries wait 3000, 6000, 12000 and 24000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(3000, 3, 1.0f));
        request.setShouldCache(false);
        ((AbanMagazinePhoneApplication) context.getApplicationContext()).getRequestQueue().add(request);
        return request;
    }
}
