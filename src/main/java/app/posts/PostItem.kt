package app.posts

/**
 * One post of the site as the home page and category lists show it; categories and tags are
 * comma-separated ids, related posts the raw JSON text.
 */
data class PostItem(
    @JvmField var postLink: String,
    @JvmField var postId: String,
    @JvmField var postFeaturedImage: String,
    @JvmField var postTitle: String,
    @JvmField var postContent: String,
    @JvmField var postExcerpt: String,
    @JvmField var postPublishDate: String,
    @JvmField var postCategories: String,
    @JvmField var postTags: String,
    @JvmField var postRelatedPosts: String
)
