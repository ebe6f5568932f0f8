/*
 * Checks that ArticleIndexer.indexArticle records a ViewAction with AppIndexClient, using the site
 * address taken from UserPreferences. Work posted to the main looper runs on idle, before the
 * actions are read.
 */
package appindex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import appindexing.AppIndexClient;
import useractions.UserAction;

@RunWith(RobolectricTestRunner.class)
public class ArticleIndexerTest {

    @Test
    public void viewingAnArticleRecordsAViewAction() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("UserPreferences", 0).edit().putString("SiteAddress", "http://127.0.0.1:8080").commit();

        new ArticleIndexer(context).indexArticle("Spring Style", "http://127.0.0.1:8080/spring-style");
        shadowOf(Looper.getMainLooper()).idle();

        List<UserAction> actions = AppIndexClient.instanceRef.get().recordedActions();
        // The client instance is shared, so the newest action is the one from this call.
        UserAction viewed = actions.get(actions.size() - 1);
        assertEquals("ViewAction", viewed.type);
        assertEquals("Spring Style", viewed.name);
        // The URL is the site address plus the title with its space encoded as %20, not the link
        // passed in.
        assertEquals("http://127.0.0.1:8080/Spring%20Style", viewed.url);
    }
}
