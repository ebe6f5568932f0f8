package slider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.posts.PostItem;

/**
 * The newest posts of the home page.
 */
public class ArticlesSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /** Change notifications, as the home code sends them. */
    public final AdapterNotifier a = new AdapterNotifier(this);
    public final ArrayList<PostItem> items = new ArrayList<>();

    public ArticlesSliderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_page_post_item, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.itemTitle)).setText(item.postTitle);
        ((TextView) holder.itemView.findViewById(R.id.itemSubtitle)).setText(item.postPublishDate);
        Glide.with(activity).load(item.postFeaturedImage).placeholder(R.drawable.home_image_placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.itemImage));
        holder.itemView.setOnClickListener(view -> BuiltInWebView.open(activity, item.postLink,
                ContextCompat.getColor(activity, R.color.pink), ContextCompat.getColor(activity, R.color.dark),
                item.postId, item.postFeaturedImage, item.postTitle, item.postContent, item.postTags,
                item.postExcerpt, item.postLink, item.postCategories));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The item count, as the home code asks for it. */
    public int a() {
        return getItemCount();
    }
}
