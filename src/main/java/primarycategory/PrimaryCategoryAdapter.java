/*
 * Shows the categories from the public items list, one text row each, and a tap opens that
 * category's posts with its id and name. Callers fill items and must notify the adapter
 * themselves.
 */
package primarycategory;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.CategoriesConfigurations.UI.AllCategoryPosts;
import com.abanabsalan.aban.magazine.R;

import java.util.ArrayList;

import app.categories.CategoryItemData;

/**
 * The first row of categories on the home page; a category opens its posts.
 */
public class PrimaryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<CategoryItemData> items = new ArrayList<>();

    public PrimaryCategoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty subclass; the parent gives layout
        // params without attaching the row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_page_category_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row layout's root must be a TextView, or the cast below throws.
        CategoryItemData item = items.get(position);
        ((TextView) holder.itemView).setText(item.categoryName);
        // The listener is set on every bind, so a recycled row opens the category it now shows,
        // not the one bound before.
        holder.itemView.setOnClickListener(view -> AllCategoryPosts.open(activity, item.categoryId, item.categoryName));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
