/*
 * Builds an IndexableItem from a post's title and link and submits it to AppIndex; the task sends
 * success to HomeDataCallback with this indexer, the item and the title, and failure to
 * Callbacks.errorHandler.
 */
package appindex;

import android.content.Context;
import android.net.Uri;

import app.config.AppConfig;
import app.home.HomeDataCallback;

import appindexing.AppIndex;
import appindexing.IndexableItem;

import callbacks.Callbacks;

/**
 * Puts a viewed article into the app index; once it is indexed, HomeDataCallback records the
 * view action for it.
 */
public final class ArticleIndexer {
    /** The site the indexed action URLs are built on. */
    public static Uri BASE_URI = Uri.EMPTY;

    public final Context context;

    public ArticleIndexer(Context context) {
        this.context = context;
        // BASE_URI is static, so the most recently constructed indexer sets it for every reader;
        // before any indexer is built it stays Uri.EMPTY.
        BASE_URI = Uri.parse(AppConfig.site(context));
    }

    public void indexArticle(String title, String link) {
        IndexableItem item = new IndexableItem(title, link);
        AppIndex.getInstance(context).update(item)
                .addOnSuccessListener(new HomeDataCallback(this, item, title))
                .addOnFailureListener(Callbacks.errorHandler);
    }
}
