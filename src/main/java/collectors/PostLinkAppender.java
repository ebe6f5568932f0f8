/*
 * A BiConsumer over post id and value pairs that appends to OfflinePingHelper.payload, which must
 * hold a StringBuilder, or the cast throws ClassCastException.
 */
package collectors;

import java.util.function.BiConsumer;

import app.offline.OfflinePingHelper;

/**
 * Adds each favorited post id to the posts query held in the helper's payload, as one
 * "include[]=id&" parameter per id, so all favorites come back in one request.
 */
public final class PostLinkAppender implements BiConsumer<String, Object> {
    public final OfflinePingHelper offlinePingHelper;

    public PostLinkAppender(OfflinePingHelper offlinePingHelper) {
        this.offlinePingHelper = offlinePingHelper;
    }

    /**
     * The value is ignored; ids 12 and 40 give "include[]=12&include[]=40&", with the trailing
     * ampersand included.
     */
    @Override
    public void accept(String postId, Object favorited) {
        ((StringBuilder) offlinePingHelper.payload).append("include[]=").append(postId).append('&');
    }
}
