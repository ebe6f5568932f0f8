/*
 * One small callback object serves three unrelated roles, and the real type of target is fixed by
 * which entry point is used. It is a Volley error listener reporting to a RawDataCallback, a
 * function that either fails a CompletionSource's task or builds the campaign fetch stream for a
 * CampaignFetcher, and a review success listener for a RemoteConfigHolder. Only apply reads kind,
 * so callers must pair target with the role they register it for; a mismatch fails with a
 * ClassCastException at the first cast.
 */
package app.campaigns;

import android.util.Log;

import streams.CallableSource;
import streams.CallbackSource;
import streams.ChainedSource;
import streams.ScheduledSource;
import streams.StreamAdapter;
import streams.TaskSource;
import streams.ZippedSource;

import app.codec.ScreenUtils;

import inapp.CacheErrorLogger;
import inapp.CacheFilter;
import inapp.CacheObserver;
import inapp.CacheReader;
import inapp.CampaignCache;
import inapp.CampaignFetcher;
import inapp.CampaignResultHandler;
import inapp.FetchFlags;
import inapp.ImpressionErrorLogger;
import inapp.ServiceFetch;

import base.BaseActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.home.CursorAdapters;
import app.home.HomePageCallbacks;
import app.home.TaskCallbacks;
import app.config.RemoteConfigHolder;
import app.rawdata.RawDataCallback;
import app.retrieval.TaskDispatcher;

import auth.AuthToken;
import combiners.TokenCombiner;
import effects.RevealAnimations;
import fallbacks.FetchFallback;
import listeners.FetchListener;
import mappers.CacheMapper;
import messages.CampaignsResponse;
import messages.ImpressionList;

import util.Checks;

import java.util.Objects;
import java.util.concurrent.Executor;

import reactive.Deferred;

import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.FuseToFlowable;

import tasks.CompletionSource;

public final class ResponseHandler
        implements Response.ErrorListener, OnSuccessListener, Function {
    /**
     * Read only by apply; the other two entry points ignore it.
     */
    public final int kind;
    /**
     * Cast to a different type in each entry point.
     */
    public final Object target;

    public ResponseHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError response) {
        RawDataCallback callback = (RawDataCallback) this.target;
        // Null when Volley supplies no network response, such as on a timeout, and then the log
        // shows "null".
        Integer errorCode = response != null && response.networkResponse != null ? response.networkResponse.statusCode : null;
        Log.d("JsonObjectRequestError", String.valueOf(errorCode));

        // The callback gets the same value that was logged: the HTTP status code, or null when
        // none was received.
        callback.onIntegerReceived(
                response == null || response.networkResponse == null ? null : response.networkResponse.statusCode
        );
    }

    // kind 2 fails the wrapped task; any other kind builds the campaign fetch chain
    @Override
    public Object apply(Object throwable) {
        switch (kind) {
            case 2: {
                CompletionSource completionSource = (CompletionSource) target;
                Throwable throwable2 = (Throwable) throwable;
                // setException takes an Exception, so other throwables such as an Error are
                // wrapped in a RuntimeException that keeps them as its cause.
                if (throwable2 instanceof Exception) {
                    completionSource.task.setException((Exception) throwable2);
                } else {
                    RuntimeException runtimeException = new RuntimeException(throwable2);
                    completionSource.task.setException(runtimeException);
                }
                // The failure travels through the task, not through the returned value.
                return Deferred.empty();
            }

            default: {
                CampaignFetcher owner = (CampaignFetcher) target;
                // In this branch the argument is the fetch trigger string, compared later with
                // "ON_FOREGROUND".
                String source = (String) throwable;
                CampaignCache repo = owner.cache;
                Objects.requireNonNull(repo);
                CacheReader errorHandler = new CacheReader(repo);
                CampaignsResponse eventPub = CampaignsResponse.defaultInstance();
                // Cached campaigns come first from the CacheReader and, through otherwise, from
                // the storage read with the default CampaignsResponse, mapped by CacheMapper.
                Deferred localQuery = new CallableSource<>(errorHandler)
                        .otherwise(
                                repo.storage
                                        .read(eventPub)
                                        .then(new CacheMapper(repo, 1))
                        );

                HomePageCallbacks homeCallbacks = new HomePageCallbacks(repo);
                Objects.requireNonNull(localQuery);

                // The cache path is observed by CacheObserver, passed through RevealAnimations and
                // logged by CacheErrorLogger, with fallbackTo supplying an empty source.
                Deferred localVersion =
                        new CallbackSource<>(localQuery, homeCallbacks)
                                .peek(new CacheObserver(repo, 0))
                                .then(RevealAnimations.INSTANCE)
                                .peek(CacheErrorLogger.INSTANCE)
                                .fallbackTo(Deferred.empty());

                CacheFilter filter = new CacheFilter(owner, 1);
                FetchFallback fallbackHandler = new FetchFallback(owner);
                FetchListener resetter = new FetchListener(owner, source, 3);
                Consumer<Object> cancelSub = Functions.emptyConsumer();
                // This final stage is shared by both branches and holds the owner, the trigger, a
                // FetchFallback, a FetchListener of kind 3 and a no-op consumer.
                CampaignResultHandler syncSuccess = new CampaignResultHandler(owner, source, fallbackHandler, resetter, cancelSub);

                // These are the stored impressions for the service call; orDefault and fallbackTo
                // both supply the default ImpressionList in place of a missing value.
                Deferred livePreview = owner.impressionStore.loadAll()
                        .peek(ImpressionErrorLogger.INSTANCE)
                        .orDefault(ImpressionList.defaultInstance())
                        .fallbackTo(Deferred.of(ImpressionList.defaultInstance()));

                // The identity's id task and its token task from getToken(false) are each adapted
                // into a source so that the two can be zipped.
                Task<String> remoteTask = owner.identity.getId();
                TaskCallbacks taskCallbacks = new TaskCallbacks(remoteTask);
                TaskSource localFetch = new TaskSource<>(taskCallbacks);

                Task<AuthToken> localTask = owner.identity.getToken(false);
                TaskCallbacks taskCb2 = new TaskCallbacks(localTask);
                TaskSource remoteFetch = new TaskSource<>(taskCb2);

                TokenCombiner taskCombiner = TokenCombiner.INSTANCE;
                Function taskMapper =
                        Functions.toFunction(taskCombiner);

                // TokenCombiner, adapted to a Function, merges the id and token results into one
                // value.
                MaybeSource[] sources = new MaybeSource[]{localFetch, remoteFetch};
                ZippedSource multiFetcher =
                        new ZippedSource<>(sources, taskMapper);
                Scheduler ioSched = owner.schedulers.io;
                // A missing io scheduler fails here with a NullPointerException, before the
                // scheduled source is built.
                Objects.requireNonNull(ioSched, "scheduler is null");

                ScheduledSource observed =
                        new ScheduledSource<>(multiFetcher, ioSched);

                // The service call, fed by the zipped id and token source on the io scheduler.
                ServiceFetch rawData =
                        new ServiceFetch(
                                owner,
                                observed,
                                1
                        );

                FetchFlags flags = owner.fetchFlags;
                ChainedSource chain;

                // On a fresh install only an "ON_FOREGROUND" trigger forces the service; otherwise
                // the test-device flag decides. For example, isFreshInstall false with
                // isTestDevice true forces it, while isFreshInstall true with any other trigger
                // takes the cache path even on a test device.
                if (flags.isFreshInstall
                        ? source.equals("ON_FOREGROUND")
                        : flags.isTestDevice) {

                    ScreenUtils.logInfo(
                            String.format(
                                    "Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                                    owner.fetchFlags.isTestDevice,
                                    owner.fetchFlags.isFreshInstall
                            )
                    );

                    // The forced path skips the cache and CacheFilter: impressions feed the
                    // service fetch directly.
                    ChainedSource fallbackSeq =
                            new ChainedSource<>(livePreview, rawData);

                    chain = new ChainedSource<>(fallbackSeq, syncSuccess);

                    // A chain that can fuse itself returns its own flowable; any other chain is
                    // wrapped in a StreamAdapter, so both branches return a stream the same way.
                    if ((Object) chain instanceof FuseToFlowable) {
                        return ((FuseToFlowable) (Object) chain).fuseToFlowable();
                    }

                    return new StreamAdapter<>(chain);
                }

                ScreenUtils.logDebug("Attempting to fetch campaigns using cache");

                ChainedSource sequenceSeq =
                        new ChainedSource<>(livePreview, rawData);

                // The cache result is tried first; otherwise the impressions-plus-service chain,
                // filtered by CacheFilter, supplies the campaigns.
                Deferred fastPath =
                        localVersion
                                .otherwise(sequenceSeq.then(filter));

                Objects.requireNonNull(fastPath);

                chain = new ChainedSource<>(fastPath, syncSuccess);

                if ((Object) chain instanceof FuseToFlowable) {
                    return ((FuseToFlowable) (Object) chain).fuseToFlowable();
                }

                return new StreamAdapter<>(chain);
            }

        }
    }

    @Override
    public void onSuccess(Object appUpdateInfo) {
        RemoteConfigHolder configHolder = (RemoteConfigHolder) target;
        ReviewInfo updateInfo = (ReviewInfo) appUpdateInfo;
        Checks.checkNotNullParameter(configHolder, "this$0");
        // configHolder's values must hold a ReviewManager and its name must hold the BaseActivity
        // that hosts the flow.
        Task<Void> task =
                ((ReviewManager) configHolder.values)
                        .launchReviewFlow((BaseActivity) configHolder.name, updateInfo);
        Checks.checkNotNullExpressionValue(task, "if (BuildConfig.DEBUG) {…ewInfo)\n                }");
        // Success goes to the shared CursorAdapters.adapter0, and failure goes to a TaskDispatcher
        // of kind 2 for the same holder.
        CursorAdapters listener = CursorAdapters.adapter0;
        Executor executor = TaskExecutors.MAIN_THREAD;

        // Both the success and failure listeners run on the main thread.
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, new TaskDispatcher(configHolder, 2));
    }
}
