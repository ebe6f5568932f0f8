/*
 * Click handler that shares the post at a fixed position through ShareHelper. It sends the title
 * and excerpt converted from HTML to plain text, and the link unchanged.
 */
package app.categoryposts;

import android.text.Html;
import android.view.View;

import sharing.ShareHelper;

public final class ShareClickListener implements View.OnClickListener {
    public final CategoryPostsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        CategoryPostsAdapter categoryPostsAdapter = this.adapter;
        int position = this.position;
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and toString keeps only the text without its
        // spans.
        new ShareHelper(categoryPostsAdapter.activity)
            .share(Html.fromHtml(categoryPostsAdapter.items.get(position).postTitle, 0).toString(), Html.fromHtml(categoryPostsAdapter.items.get(position).postExcerpt, 0).toString(), categoryPostsAdapter.items.get(position).postLink);
    }
    public ShareClickListener(CategoryPostsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
