/*
 * Supplies the header holder: a is typed Object and builds an s_2<Object>, which getRentaNexData
 * casts to a StoryHighlight list.
 */
package app.homepage;

import androidx.lifecycle.s_2;

import yf.f_2;

public final class HeaderLiveDataFactory extends f_2 implements xf.a_2 {

    @Override
    public final Object a() {
        final s_2<Object> liveData = new s_2<>();
        return liveData;
    }

    public static final HeaderLiveDataFactory INSTANCE
            = new HeaderLiveDataFactory();

    public HeaderLiveDataFactory() {
        super(0);
    }
}
