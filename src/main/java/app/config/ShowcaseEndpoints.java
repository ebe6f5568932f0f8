/*
 * Builds the products query once from the site address setting, asking for 100 products per page.
 * A later change of the address needs a new instance.
 */
package app.config;

import android.content.Context;

/**
 * Addresses of the site's WooCommerce store (REST v3).
 */
public final class ShowcaseEndpoints {
    /** Every product; already holds "?" so filters append with "&". */
    public final String productsUrl;

    public ShowcaseEndpoints(Context context) {
        this.productsUrl = AppConfig.site(context) + "/wp-json/wc/v3/products?per_page=100";
    }
}
