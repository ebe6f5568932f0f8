/*
 * Keeps one post-list holder per view model. ScreenUtils.lazy creates it from LiveDataFactory on
 * the first getLiveData call, and the same Lazy returns it on later calls.
 */
package app.categories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import app.codec.ScreenUtils;

import app.posts.PostItem;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CategoryPostsViewModel extends ViewModel {

    public final Lazy lazyLiveData = ScreenUtils.lazy(LiveDataFactory.INSTANCE);

    public final s_2<ArrayList<PostItem>> getLiveData() {

        return (s_2) this.lazyLiveData.getValue();
    }
    /**
     * Zero-argument initializer: each invoke makes a new s_2, so the holder is shared only because
     * the Lazy keeps its first result.
     */
    public static final class LiveDataFactory extends Lambda implements Function0 {
        public static final LiveDataFactory INSTANCE = new LiveDataFactory();


        @Override
        public Object invoke() {
            return new s_2();
        }
        public LiveDataFactory() {
            super(0);
        }
    }
}
