/*
 * Reuses the slider's holders and changes only one thing: each newly created card is widened to
 * the list's width.
 */
package app.category;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import slider.ArticlesSliderAdapter;

/**
 * The featured (specific category) posts of the home page: the post cards of the newest posts, each as wide as
 * the list, so the slider steps through them one at a time.
 */
public final class ArticleCategoryAdapter extends ArticlesSliderAdapter {

    public ArticleCategoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Before the first layout the parent's width is 0, so the card falls back to MATCH_PARENT.
        // For a 1080 px list each card is set to 1080 px.
        holder.itemView.getLayoutParams().width = parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        return holder;
    }
}
