/*
 * Both settings come from the private "UserPreferences" file. It is opened through the application
 * context, so any context can be passed.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the address of the site it reads and the language of its content.
 */
public class AppConfig {

    public static final String PREFERENCES = "UserPreferences";

    public static final String DEFAULT_SITE_ADDRESS = "https://magazine.example";

    // "2052" Persian, "2418" English; the same ids tag the posts of each language on the site.
    public static final String DEFAULT_LANGUAGE = "2418";

    public static String language = DEFAULT_LANGUAGE;

    public String siteAddress(Context context) {
        return site(context);
    }

    public String languageId(Context context) {
        // Besides returning the id, stores it in the shared static language field, so code reading
        // that field sees the last value read.
        language = preferences(context).getString("Language", DEFAULT_LANGUAGE);
        return language;
    }

    public static String site(Context context) {
        // Read fresh on every call, so a changed address applies to the next query that is built.
        return preferences(context).getString("SiteAddress", DEFAULT_SITE_ADDRESS);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
