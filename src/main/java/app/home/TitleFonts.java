/*
 * Loads the font through the application context and applies it at once. It then returns the
 * binding, so the caller can set the next title from it.
 */
package app.home;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import databinding.HomePageViewBinding;

/**
 * Sets a font resource on one of the home page's titles and hands back the home binding.
 */
public final class TitleFonts {

    private TitleFonts() {
    }

    public static HomePageViewBinding setTitleFont(HomePage homePage, int fontRes, TextView textView) {
        // getFont loads synchronously and throws if fontRes names no font.
        textView.setTypeface(ResourcesCompat.getFont(homePage.getApplicationContext(), fontRes));
        return homePage.getHomePageViewBinding();
    }
}
