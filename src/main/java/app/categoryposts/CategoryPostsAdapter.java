/*
 * Binds each PostItem from the shared items list into a row built from the inflated binding. HTML
 * in the title and excerpt is decoded, and an image load is started whose result goes to
 * DrawableRequestListener. Row taps and share taps get listeners keyed by the position bound here.
 */
package app.categoryposts;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.posts.PostItem;
import databinding.AllCategoryPostsItemBinding;

/**
 * Rows of a posts list screen: featured image, title and excerpt. A tap on the row opens the post in
 * the built-in web view once its image is loaded; the share icon shares it.
 */
public class CategoryPostsAdapter extends PostsListAdapter<CategoryPostViewHolder> {

    public CategoryPostsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public CategoryPostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryPostViewHolder(AllCategoryPostsItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryPostViewHolder holder, int position) {
        PostItem postItem = items.get(position);
        holder.titleView.setText(Html.fromHtml(postItem.postTitle, 0));
        // The excerpt's HTML paragraphs leave line breaks at its ends, and trim() removes them.
        holder.excerptView.setText(Html.fromHtml(postItem.postExcerpt, 0).toString().trim());
        // Clears the image a recycled row still shows, because submit() does not put the new image
        // into the view itself.
        holder.featuredImageView.setImageDrawable(null);
        Glide.with(activity).asDrawable().load(postItem.postFeaturedImage).apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new DrawableRequestListener(this, holder)).submit();
        holder.rootView.setOnClickListener(new ImageLoadClickListener(this, position, requestOptions));
        holder.shareIcon.setOnClickListener(new ShareClickListener(this, position));
    }
}
