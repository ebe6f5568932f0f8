/*
 * Static-only holder: w forwards to CommonUtils.applyHomePageTheme, and k throws
 * IllegalStateException when its condition is false.
 */
package ca;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import app.update.CommonUtils;

/**
 * Mixed class: w is the home page's own code, k is the library's hard assertion.
 */
public final class i_2 {

    private i_2() {
    }

    /**
     * A refresh state of FALSE: the theme is applied at once, without refreshing the adapters.
     */
    public static void w(HomePage homePage) {
        CommonUtils.applyHomePageTheme(homePage);
    }

    public static void k(boolean condition, String message, Object... args) {
        if (!condition) {
            // The message is formatted only on failure: k(false, "page %d", 2) throws with "page
            // 2".
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
