/*
 * Supplies the holder for the newest-posts list that NewestPostsRenderTask fills; the shared
 * INSTANCE builds a new s_2 on each call to a.
 */
package app.homepage;

import androidx.lifecycle.s_2;

import app.posts.PostItem;

import java.util.ArrayList;

import yf.f_2;

public final class NewestPostsLiveDataFactory extends f_2 implements xf.a_2 {

    @Override
    public final s_2<ArrayList<PostItem>> a(){
        final s_2<ArrayList<PostItem>> liveData = new s_2<>();
        return liveData;
    }

    public static final NewestPostsLiveDataFactory INSTANCE
            = new NewestPostsLiveDataFactory();

    public NewestPostsLiveDataFactory() {
        super(0);
    }
}
