// Stands in for the AdMob AdView (not served): load() shows a plain placeholder banner and reports
// the ad loaded to its listener on the main thread.
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class BannerAdLoader extends AdLoader {
    public BannerAdLoader(Context context) {
        super(context, null);
    }

    public BannerAdLoader(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    /**
     * The request is ignored and nothing is fetched, so loading always succeeds with a local
     * placeholder. AdMob's AdView may fail and report a load error instead.
     */
    @Override
    public void load(AdRequest request) {
        post(() -> {
            if (getChildCount() == 0) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.BLACK);
                placeholder.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
                placeholder.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
