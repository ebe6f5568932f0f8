package storyhighlightsdata

/**
 * One Instagram story highlight linked from the site's highlights page.
 */
data class StoryHighlight(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val imageUrl: String
)
