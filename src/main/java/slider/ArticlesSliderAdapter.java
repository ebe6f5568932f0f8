/*
 * Inflates one home post card per item and fills its title, date and Glide-loaded image from the
 * PostItem list inherited from PostsListAdapter. Taps go to ImageLoadClickListener together with
 * the inherited requestOptions. The field a and the method a give callers the change notifications
 * and the count.
 */
package slider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.R;
import com.bumptech.glide.Glide;

import app.categoryposts.ImageLoadClickListener;
import app.categoryposts.PostsListAdapter;
import app.posts.PostItem;

/**
 * The newest posts of the home page. A tap opens the post, coloured from its featured image.
 */
public class ArticlesSliderAdapter extends PostsListAdapter<RecyclerView.ViewHolder> {
    /** Change notifications, as the home code sends them. */
    public final AdapterNotifier a = new AdapterNotifier(this);

    public ArticlesSliderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.home_page_post_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
        // holder.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.itemTitle)).setText(item.postTitle);
        ((TextView) holder.itemView.findViewById(R.id.itemSubtitle)).setText(item.postPublishDate);
        // The placeholder shows until the image arrives.
        Glide.with(activity).load(item.postFeaturedImage).placeholder(R.drawable.home_image_placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.itemImage));
        // The listener is rebuilt on every bind with the position being bound.
        holder.itemView.setOnClickListener(new ImageLoadClickListener(this, position, requestOptions));
    }

    /** The item count, as the home code asks for it. */
    public int a() {
        return getItemCount();
    }
}
