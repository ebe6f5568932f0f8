/*
 * Binds PostItems from items, which the home page's observer replaces on each change, into
 * inflated recommended rows. Each bind loads the featured image into the row. It also attaches a
 * touch listener bound to the holder and a Read More listener bound to the position.
 */
package app.home.recommended;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.posts.PostItem;
import databinding.HomePageRecommendedItemBinding;

/**
 * The posts recommended from the tags the reader visits most. Pressing an item clears its blur;
 * Read More opens the post.
 */
public final class RecommendedAdapter extends RecyclerView.Adapter<RecommendedPostViewHolder> {
    public final HomePage homePage;
    public final ArrayList<PostItem> items = new ArrayList<>();

    public RecommendedAdapter(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public RecommendedPostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendedPostViewHolder(HomePageRecommendedItemBinding.inflate(LayoutInflater.from(homePage), parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendedPostViewHolder holder, int position) {
        PostItem item = items.get(position);
        // The title is set as stored, without HTML decoding.
        holder.titleView.setText(item.postTitle);
        // Resets the blur on every bind, so a recycled row whose blur was cleared by a press
        // starts blurred again.
        holder.blurView.setBlurRadius(11.3f);
        // Loading into the image view replaces any load still running for the recycled row.
        Glide.with(homePage).load(item.postFeaturedImage).placeholder(R.drawable.home_image_placeholder).into(holder.postImage);
        holder.rootView.setOnTouchListener(new RecommendedTouchListener(holder));
        holder.readMoreButton.setOnClickListener(new ImageLoadClickListener(this, position, new RequestOptions()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
