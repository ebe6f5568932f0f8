/*
 * Binds each ProductDataItem from items into a row of the store's product layout, showing its name
 * and one price. The holder looks up its two text views once when the row is created, so binding
 * only sets text.
 */
package app.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.product.ProductDataItem;

import com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI.OnlineStore;
import com.abanabsalan.aban.magazine.R;

import java.util.ArrayList;

/**
 * Rows of the online store: every product with its name and price (the sale price when on sale).
 */
public final class AllProductsAdapter extends RecyclerView.Adapter<AllProductsAdapter.ProductViewHolder> {
    public final OnlineStore onlineStore;
    public final ArrayList<ProductDataItem> items = new ArrayList<>();

    public AllProductsAdapter(OnlineStore onlineStore) {
        this.onlineStore = onlineStore;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(onlineStore).inflate(R.layout.online_store_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductDataItem product = items.get(position);
        holder.nameView.setText(product.productName);
        // An item on sale with price 120 and sale price 90 shows 90. Off sale, it shows 120,
        // whatever the sale price holds.
        holder.priceView.setText(product.productOnSale ? product.productSalePrice : product.productPrice);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.productNameView);
            this.priceView = itemView.findViewById(R.id.productPriceView);
        }
    }
}
