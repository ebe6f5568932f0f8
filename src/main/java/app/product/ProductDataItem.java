/*
 * Mutable record of one product. It holds strings for text, prices, link and image, a sale flag,
 * and JSON arrays for images, tags, categories and related items. equals compares every field
 * through e_2.a, and hashCode folds every field's hash with the factor 31, so both depend on all
 * thirteen fields. toString prints them all under the label ProductJsonDataStructureItem.
 */
package app.product;

import org.json.JSONArray;

import w9.e_2;

public final class ProductDataItem {
    public String productId;
    public String productName;
    public String productShortDescription;
    public String productDescription;
    public String productPrice;
    /**
     * The only primitive field; equals compares it with != rather than through e_2.a.
     */
    public boolean productOnSale;
    public String productSalePrice;
    public String productLink;
    public String productFeaturedImage;
    /**
     * The constructor stores the array references passed in, so later changes to those arrays show
     * up in this item.
     */
    public JSONArray productImages;
    public JSONArray productTags;
    public JSONArray productCategories;
    public JSONArray productRelated;

    public ProductDataItem(String productId, String productName, String productShortDescription, String productDescription, String productPrice, boolean productOnSale, String productSalePrice, String productLink, String productFeaturedImage, JSONArray productImages, JSONArray productTags, JSONArray productCategories, JSONArray productRelated) {
        this.productId = productId;
        this.productName = productName;
        this.productShortDescription = productShortDescription;
        this.productDescription = productDescription;
        this.productPrice = productPrice;
        this.productOnSale = productOnSale;
        this.productSalePrice = productSalePrice;
        this.productLink = productLink;
        this.productFeaturedImage = productFeaturedImage;
        this.productImages = productImages;
        this.productTags = productTags;
        this.productCategories = productCategories;
        this.productRelated = productRelated;
    }

    public boolean equals(Object object) {
        // The same instance returns true before any field is read.
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductDataItem)) {
            return false;
        }
        ProductDataItem productDataItem = (ProductDataItem)object;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!e_2.a(this.productId, productDataItem.productId)) {
            return false;
        }
        if (!e_2.a(this.productName, productDataItem.productName)) {
            return false;
        }
        if (!e_2.a(this.productShortDescription, productDataItem.productShortDescription)) {
            return false;
        }
        if (!e_2.a(this.productDescription, productDataItem.productDescription)) {
            return false;
        }
        if (!e_2.a(this.productPrice, productDataItem.productPrice)) {
            return false;
        }
        if (this.productOnSale != productDataItem.productOnSale) {
            return false;
        }
        if (!e_2.a(this.productSalePrice, productDataItem.productSalePrice)) {
            return false;
        }
        if (!e_2.a(this.productLink, productDataItem.productLink)) {
            return false;
        }
        if (!e_2.a(this.productFeaturedImage, productDataItem.productFeaturedImage)) {
            return false;
        }
        if (!e_2.a(this.productImages, productDataItem.productImages)) {
            return false;
        }
        if (!e_2.a(this.productTags, productDataItem.productTags)) {
            return false;
        }
        if (!e_2.a(this.productCategories, productDataItem.productCategories)) {
            return false;
        }
        return e_2.a(this.productRelated, productDataItem.productRelated);
    }

    public int hashCode() {
        // hashCode calls hashCode on each object field directly, so every object field must be
        // non-null here or a NullPointerException is thrown.
        int n = this.productId.hashCode();
        // Each step adds one field's hash to the running total times 31. For an id hash of 2 and a
        // name hash of 3, n becomes 62 and then (3 + 62) * 31 = 2015 before the next field.
        n = (this.productName.hashCode() + (n *= 31)) * 31;
        n = (this.productShortDescription.hashCode() + n) * 31;
        n = (this.productDescription.hashCode() + n) * 31;
        n = (this.productPrice.hashCode() + n) * 31;
        // The sale flag counts as 1 or 0. The ternary on the next line keeps that value, so a
        // product on sale adds 1 before the multiply by 31.
        int n2 = this.productOnSale ? 1 : 0;
        n2 = (n + (n2 != 0 ? 1 : n2)) * 31;
        n = (this.productSalePrice.hashCode() + n2) * 31;
        // n and n2 take turns holding the running total, and no multiply follows the last field,
        // productRelated.
        n2 = (this.productLink.hashCode() + n) * 31;
        n = (this.productFeaturedImage.hashCode() + n2) * 31;
        n2 = (this.productImages.hashCode() + n) * 31;
        n = (this.productTags.hashCode() + n2) * 31;
        n2 = (this.productCategories.hashCode() + n) * 31;
        return this.productRelated.hashCode() + n2;
    }

    public String toString() {
        // The arrays print through JSONArray.toString, so they appear as JSON text.
        return "ProductJsonDataStructureItem(productId=" + this.productId + ", productName=" + this.productName + ", productShortDescription=" + this.productShortDescription + ", productDescription=" + this.productDescription + ", productPrice=" + this.productPrice + ", productOnSale=" + this.productOnSale + ", productSalePrice=" + this.productSalePrice + ", productLink=" + this.productLink + ", productFeaturedImage=" + this.productFeaturedImage + ", productImages=" + this.productImages + ", productTags=" + this.productTags + ", productCategories=" + this.productCategories + ", productRelated=" + this.productRelated + ')';
    }
}
