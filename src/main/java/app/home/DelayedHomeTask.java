/*
 * Runs one of five deferred actions chosen by kind, casting target to the type that branch needs.
 * HomeCallback posts kind 0 on the main looper after 777 ms, so the next featured-category page is
 * fetched only if the home page still allows it by then. The other kinds act on unrelated owners:
 * an offline view, a sync task, a SQLite holder and a messaging bind request. Both fields are
 * final, so an instance repeats the same action each time it runs.
 */
package app.home;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.R;

import java.util.Objects;

import sync.SyncTask;

import lc.SqlDatabaseHolder;

import messagingservice.ServiceBinder;

import util.Checks;
import network.NetworkConnectionListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import paging.PagingState;

/**
 * kind selects the action, and target must hold the type that branch casts to.
 */
public final class DelayedHomeTask implements Runnable {

    /**
     * Values 0 to 3 select their own branch; every other value, negative ones included, reaches
     * the default branch and must come with a bind request target.
     */
    public final int kind;
    public final Object target;

    /**
     * The receiver comes first and the kind second, the reverse of the field order.
     */
    public DelayedHomeTask(Object receiver, int switch_field) {
        this.kind = switch_field;
        this.target = receiver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HomePage homePage = (HomePage) this.target;
                int marker = HomePage.classInitMarker;
                Checks.checkNotNullParameter(homePage, "this$0");
                // The page counter advances only with the fetch.
                if (homePage.canLoadMore) {
                    // specificCategoryPage is a static counter shared by every instance, and it is
                    // raised before the call so the fetch asks for the new value, for example page
                    // 2 after page 1 was loaded.
                    PagingState.specificCategoryPage++;
                    Context applicationContext = homePage.getApplicationContext();
                    Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    HomePageLoader.fetchSpecificCategory(applicationContext, homePage.getHomePageViewBinding(),
                            homePage.getHomePageLiveData(), PagingState.specificCategoryPage);
                }
                break;
            case 1:
                // Loads the offline image into the offline view and attaches a click listener to it.
                NetworkConnectionListener showcaseCard = (NetworkConnectionListener) this.target;
                int cardMarker = NetworkConnectionListener.networkStatus;
                Checks.checkNotNullParameter(showcaseCard, "this$0");
                ((RequestBuilder) Glide.with(showcaseCard.context).asDrawable().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .load(Integer.valueOf(R.drawable.no_internet_connection)).into((AppCompatImageView) showcaseCard.offlineBinding.noInternetImage);
                AppCompatImageView appCompatImageView = (AppCompatImageView) showcaseCard.offlineBinding.noInternetImage;
                // Calling setOnClickListener replaces any listener that an earlier run set on the
                // same image.
                ClickListener clickListener = new ClickListener(showcaseCard, 2);
                appCompatImageView.setOnClickListener(clickListener);
                break;
            case 2:
                SyncTask syncTask = (SyncTask) this.target;
                syncTask.pendingAction.trigger();
                break;
            case 3:
                SqlDatabaseHolder sqlDatabaseHolder = (SqlDatabaseHolder) this.target;
                // The statement has no IF NOT EXISTS, so it fails when the table is already
                // present.
                String str = "CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)";
                sqlDatabaseHolder.db.execSQL(str);
                break;
            default:
                // Any other kind warns that the service is slow and then finishes the bind request
                // anyway.
                ServiceBinder.BindRequest request = (ServiceBinder.BindRequest) this.target;
                // requireNonNull throws NullPointerException at once for a null target, before its
                // intent is read.
                Objects.requireNonNull(request);
                String tag = "FirebaseMessaging";
                String action = request.intent.getAction();
                StringBuilder sb = new StringBuilder();
                String str2 = "Service took too long to process intent: ";
                sb.append(str2);
                sb.append(action);
                sb.append(" App may get closed.");
                Log.w(tag, sb.toString());
                request.finish();
        }
    }
}
