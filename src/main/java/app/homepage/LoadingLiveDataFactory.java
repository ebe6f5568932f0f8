/*
 * Supplies the Boolean holder behind getLoadingState and loadingState; each of the four render
 * tasks sets it to true before parsing.
 */
package app.homepage;

import androidx.lifecycle.s_2;

import yf.f_2;

public final class LoadingLiveDataFactory extends f_2 implements xf.a_2 {

    @Override
    public final s_2<Boolean> a() {
        final s_2<Boolean> liveData = new s_2<>();
        return liveData;
    }

    public static final LoadingLiveDataFactory INSTANCE
            = new LoadingLiveDataFactory();

    public LoadingLiveDataFactory() {
        super(0);
    }
}
