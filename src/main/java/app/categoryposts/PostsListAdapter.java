/*
 * Holds the state its subclasses bind from: the activity for inflating and image loading, the item
 * list that callers fill, and one RequestOptions shared by every row.
 */
package app.categoryposts;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.posts.PostItem;

/**
 * A list of posts on a screen. ImageLoadClickListener opens one of them in the built-in web view,
 * coloured from its featured image.
 */
public abstract class PostsListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Activity activity;
    public final ArrayList<PostItem> items = new ArrayList<>();
    public final RequestOptions requestOptions = new RequestOptions();

    protected PostsListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count follows the list directly, so after changing items, callers must notify the
        // adapter.
        return items.size();
    }
}
