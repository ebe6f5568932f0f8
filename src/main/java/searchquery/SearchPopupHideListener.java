/*
 * Reacts to the end of the popup's hide animation by making the popup view invisible and finishing
 * the SearchRemoteQuery activity.
 */
package searchquery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.abanabsalan.aban.magazine.SearchConfigurations.RemoteQuery.UI.SearchRemoteQuery;

/**
 * Ends the shrink of the remote-query search popup: the popup is hidden and its host activity,
 * which only holds the popup, finishes.
 */
public final class SearchPopupHideListener extends AnimatorListenerAdapter {
    public final SearchRemoteQuery searchRemoteQuery;

    public SearchPopupHideListener(SearchRemoteQuery searchRemoteQuery) {
        this.searchRemoteQuery = searchRemoteQuery;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // AnimatorListenerAdapter also calls onAnimationEnd after a cancel, so a cancelled shrink
        // still closes the screen.
        searchRemoteQuery.getBinding().searchPopup.root.setVisibility(View.INVISIBLE);
        searchRemoteQuery.finish();
    }
}
