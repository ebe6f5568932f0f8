/*
 * Starts a product search when the keyboard's search action is pressed with non-blank text. It
 * first shows a looping search animation. It then passes a ProductsSearchJob, built from the
 * store's retrieval object, the query and a SearchResultListener, to w1_2.m together with
 * Dispatchers.getIO(). That listener later stops the animation and shows the products.
 */
package app.store;

import ae.w1_2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;
import com.abanabsalan.aban.magazine.R;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import app.showcase.ProductShowcaseRetrieval;
import app.showcase.ProductsSearchJob;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final OnlineStore onlineStore;

    public SearchActionListener(OnlineStore onlineStore) {
        this.onlineStore = onlineStore;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        OnlineStore this_setupOnlineStoreActionListener = this.onlineStore;
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            CharSequence text = textView.getText();
            boolean blank = false;
            // Null, empty or whitespace-only text such as "   " counts as blank, and then nothing
            // starts.
            if (text == null || StringsKt.isBlank(text)) {
                blank = true;
            }
            if (!blank) {
                this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchProgressAnimation.setAnimation(R.raw.product_search_animation);
                // A repeat count of -1 loops the animation until SearchResultListener cancels it.
                this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchProgressAnimation.setRepeatCount(-1);
                this_setupOnlineStoreActionListener.getOnlineStoreLayoutBinding().searchProgressAnimation.playAnimation();
                ProductShowcaseRetrieval retrieval = (ProductShowcaseRetrieval) this_setupOnlineStoreActionListener.productShowcaseRetrievalDelegate.getValue();
                String query = textView.getText().toString();
                SearchResultListener onResultsReceivedListener = new SearchResultListener(this_setupOnlineStoreActionListener);
                w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, new ProductsSearchJob(retrieval, query, onResultsReceivedListener, null), 3, null);
            }
        }
        // Returns true for every action, so the event counts as handled even when no search
        // starts.
        return true;
    }
}
