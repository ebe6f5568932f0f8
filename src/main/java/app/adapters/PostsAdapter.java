package app.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.categoryposts.CategoryPostViewHolder;
import app.posts.PostItem;

import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;
import com.bumptech.glide.Glide;

import databinding.AllCategoryPostsItemBinding;

import java.util.ArrayList;

import sharing.ShareHelper;

/**
 * Rows of the search results: the post rows of the posts lists. A tap opens the post in the
 * built-in web view; the share icon shares it.
 */
public final class PostsAdapter extends RecyclerView.Adapter<CategoryPostViewHolder> {
    public final Activity activity;
    public final ArrayList<PostItem> items = new ArrayList<>();

    public PostsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryPostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryPostViewHolder(AllCategoryPostsItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryPostViewHolder holder, int position) {
        PostItem postItem = items.get(position);
        String excerpt = Html.fromHtml(postItem.postExcerpt, 0).toString().trim();
        holder.titleView.setText(Html.fromHtml(postItem.postTitle, 0));
        holder.excerptView.setText(excerpt);
        Glide.with(activity).load(postItem.postFeaturedImage).into(holder.featuredImageView);
        holder.rootView.setOnClickListener(view -> BuiltInWebView.open(activity, postItem.postLink,
                activity.getColor(R.color.pink), activity.getColor(R.color.light), postItem.postId,
                postItem.postFeaturedImage, postItem.postTitle, postItem.postContent, postItem.postTags,
                postItem.postExcerpt, postItem.postLink, postItem.postCategories));
        holder.shareIcon.setOnClickListener(view -> new ShareHelper(activity)
                .share(Html.fromHtml(postItem.postTitle, 0).toString(), excerpt, postItem.postLink));
    }
}
