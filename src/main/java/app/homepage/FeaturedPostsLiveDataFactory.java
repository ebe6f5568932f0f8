package app.homepage;

import androidx.lifecycle.s_2;

import app.product.ProductDataItem;

import java.util.ArrayList;

import yf.f_2;

/**
 * Holder of the product showcase list. Has no fields, so one INSTANCE is shared; each call to a() returns a new holder with no value
 * set.
 */
public final class FeaturedPostsLiveDataFactory extends f_2 implements xf.a_2 {

    @Override
    public final s_2<ArrayList<ProductDataItem>> a() {
        final s_2<ArrayList<ProductDataItem>> liveData = new s_2<>();
        return liveData;
    }

    public static final FeaturedPostsLiveDataFactory INSTANCE
            = new FeaturedPostsLiveDataFactory();

    public FeaturedPostsLiveDataFactory() {
        super(0);
    }
}
