/*
 * Turns each StoryHighlight in items into a row of the shared home post item layout, showing its
 * title and image. A tap opens the highlight's url in whatever app handles it. Callers fill items
 * themselves.
 */
package app.instagram;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import storyhighlightsdata.StoryHighlight;

import slider.AdapterNotifier;

/**
 * The Instagram story highlights linked from the site; a highlight opens its link.
 */
public final class InstagramStoriesHighlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /** Change notifications, as the home code sends them. */
    public final AdapterNotifier a = new AdapterNotifier(this);
    public final ArrayList<StoryHighlight> items = new ArrayList<>();

    public InstagramStoriesHighlightsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row. The views are then looked up again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_page_post_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryHighlight item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.itemTitle)).setText(item.title);
        Glide.with(activity).load(item.imageUrl).placeholder(R.drawable.home_image_placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.itemImage));
        // The lambda captures the item bound here. startActivity throws ActivityNotFoundException
        // when no app can view the url.
        holder.itemView.setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url))));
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
