package paging;

/**
 * Paging of the specific category section: the page the next fetch asks for.
 */
public final class PagingState {
    /**
     * Starts at 1 and is process-wide, shared by every reader and writer.
     */
    public static int specificCategoryPage = 1;
}
