package app.endpoints

/**
 * Query of the site's categories: wp/v2/categories?exclude=..&per_page=..&orderby=..&order=..
 */
class CategoriesEndpointsFactory(
    @JvmField val baseUrl: String,
    @JvmField val exclude: String,
    @JvmField val perPage: Int,
    @JvmField val orderBy: String,
    @JvmField val order: String = "desc"
)
