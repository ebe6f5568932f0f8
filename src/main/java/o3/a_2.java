/*
 * Serves as both a LiveData observer and an Rx Action, with the role set by which interface method
 * is called. onChanged refills a products adapter held in first, and run passes second to first's
 * initInMemCache.
 */
package o3;

import androidx.lifecycle.Observer;

import app.product.ProductDataItem;

import io.reactivex.functions.Action;

import java.util.ArrayList;

/**
 * Kind 0 observes the store's product list and shows it through the products adapter. Kind 3 is
 * the in-app messaging action run after the rate limits are written: it caches them in memory.
 */
public final class a_2 implements Observer<ArrayList<ProductDataItem>>, Action {
    public final Object first;
    public final Object second;
    public final int kind;

    public a_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onChanged(ArrayList<ProductDataItem> products) {
        app.products.AllProductsAdapter allProductsAdapter = (app.products.AllProductsAdapter) first;
        // The adapter's list is cleared and refilled in place, then the whole list is redrawn; a
        // first that is not an AllProductsAdapter throws ClassCastException.
        allProductsAdapter.items.clear();
        allProductsAdapter.items.addAll(products);
        allProductsAdapter.notifyDataSetChanged();
    }

    @Override
    public void run() {
        ((ed.a1_2) first).initInMemCache((ed.y0_2) second);
    }
}
