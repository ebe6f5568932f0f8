// Stands in for FIAM's InAppMessageStreamManager: the parts its campaign fetch chain reads, plus the service it asks.
package inapp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import impressions.CampaignImpressionList;

import inappmessaging.ImpressionStorageClient;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import messages.CampaignsResponse;

public final class CampaignFetcher {
    public final CampaignCache cache;
    public final ImpressionStorageClient impressionStore;
    public final Identity identity;
    public final SchedulerHolder schedulers = new SchedulerHolder();
    public final FetchFlags fetchFlags;
    // What the campaign service answers, and the requests it got ("installationId|token|impressions").
    public CampaignsResponse serviceResponse = CampaignsResponse.defaultInstance();
    public final List<String> serviceRequests = new ArrayList<>();

    public CampaignFetcher(CampaignCache cache, ImpressionStorageClient impressionStore, Identity identity, FetchFlags fetchFlags) {
        this.cache = cache;
        this.impressionStore = impressionStore;
        this.identity = identity;
        this.fetchFlags = fetchFlags;
    }

    public synchronized CampaignsResponse fetchFromService(CampaignImpressionList impressions, String installationId, auth.AuthToken token) {
        serviceRequests.add(installationId + "|" + (token == null ? null : token.token) + "|" + impressions.getImpressions().size());
        return serviceResponse;
    }

    // Stands in for the installations API.
    public static final class Identity {
        private final String id;
        private final String token;

        public Identity(String id, String token) {
            this.id = id;
            this.token = token;
        }

        public Task<String> getId() {
            return Tasks.forResult(id);
        }

        public Task<auth.AuthToken> getToken(boolean forceRefresh) {
            // forceRefresh is ignored here; Firebase Installations then fetches a new token.
            return Tasks.forResult(new auth.AuthToken(token));
        }
    }

    public static final class SchedulerHolder {
        /**
         * Trampoline runs work on the calling thread, not on an I/O pool as in Firebase.
         */
        public final Scheduler io = Schedulers.trampoline();
    }
}
