/*
 * Holds one category's link, id, name and description as four public, reassignable strings.
 * Equality, hashing and the text form are all built from those same four fields in the same order,
 * so two instances with matching values behave as the same key in maps and sets.
 */
package app.categories;

import util.Checks;

public final class CategoryItemData {

    public String categoryLink;
    public String categoryId;
    public String categoryName;
    public String categoryDescription;


    public CategoryItemData(String categoryLink, String categoryId, String categoryName, String categoryDescription) {
        this.categoryLink = categoryLink;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryDescription = categoryDescription;


    }

    /**
     * Compares the four fields one by one through Checks.areEqual and stops at the first mismatch;
     * any object that is not a CategoryItemData is unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItemData)) {
            return false;
        }
        CategoryItemData postItem = (CategoryItemData) obj;
        if (!Checks.areEqual(this.categoryLink, postItem.categoryLink)) {
            return false;
        }
        String str = this.categoryId;
        String str2 = postItem.categoryId;

        if (!Checks.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.categoryName;
        String str4 = postItem.categoryName;

        if (!Checks.areEqual(str3, str4)) {
            return false;
        }
        String str5 = this.categoryDescription;
        String str6 = postItem.categoryDescription;


        if (!Checks.areEqual(str5, str6)) {
            return false;
        }


        return true;
    }

    /**
     * Follows the 31-multiplier chain, so the result is 29791*link + 961*id + 31*name +
     * description, using each field's hash and wrapping on int overflow; each field's hashCode is
     * called directly, so all four must be non-null here.
     */
    public int hashCode() {
        int linkHash = this.categoryLink.hashCode() * 31;
        int withId = (this.categoryId.hashCode() + linkHash) * 31;
        int withName = (this.categoryName.hashCode() + withId) * 31;
        return this.categoryDescription.hashCode() + withName;
    }

    public String toString() {
        return new StringBuilder("CategoriesItemData(categoryLink=").append(this.categoryLink).append(", categoryId=")
                .append(this.categoryId).append(", categoryName=").append(this.categoryName).append(", categoryDescription=")
                .append(this.categoryDescription).append(')').toString();
    }
}
