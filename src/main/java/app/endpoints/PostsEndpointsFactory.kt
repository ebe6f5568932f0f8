package app.endpoints

/**
 * Query of the site's posts: wp/v2/posts?page=..&per_page=..&orderby=..&order=..&tags[]=.. (tags: comma-separated ids).
 */
class PostsEndpointsFactory(
    @JvmField val siteAddress: String,
    @JvmField val page: Int = 1,
    @JvmField val perPage: Int = 10,
    @JvmField val orderBy: String = "date",
    @JvmField val order: String = "desc",
    @JvmField val tags: String
)
