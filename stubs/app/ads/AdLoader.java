// Stands in for the AdMob BaseAdView (not served): a view that loads an ad for its listener.
package app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AdLoader extends FrameLayout {
    protected AdListener adListener;

    protected AdLoader(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public abstract void load(AdRequest request);
}
