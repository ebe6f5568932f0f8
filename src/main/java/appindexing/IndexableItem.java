/*
 * Immutable title and link pair handed to AppIndex; toString prints both, e.g.
 * IndexableItem(title=A, url=null) for a null link.
 */
package appindexing;

/**
 * An article as it is put into the app index: its title and link.
 */
public final class IndexableItem {
    public final String title;
    public final String url;

    public IndexableItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public String toString() {
        return "IndexableItem(title=" + title + ", url=" + url + ")";
    }
}
