package app.endpoints

/**
 * Query of one category's posts: wp/v2/posts?categories=..&page=..&per_page=..&orderby=..&order=..&tags[]=language.
 */
class CategoryEndpoints @JvmOverloads constructor(
    @JvmField val baseUrl: String,
    @JvmField val categories: Int,
    @JvmField val page: Int = 1,
    @JvmField val perPage: Int,
    @JvmField val orderBy: String,
    @JvmField val order: String = "desc",
    language: String,
    val excludeCategories: Int = 0
) {
    /** The language id, which is also the id of the tag every post of that language carries. */
    @JvmField
    val tags: String = language
}
