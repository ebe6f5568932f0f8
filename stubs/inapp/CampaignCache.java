// Stands in for FIAM's CampaignCacheClient (instances are ed.g_2): b = application, c = clock, d = cached response.
package inapp;

import android.app.Application;

import inappmessaging.ProtoStorageClient;

import messages.CampaignsResponse;

public class CampaignCache {
    public final ProtoStorageClient storage;
    public final Application b;
    public final Clock c = new Clock();
    public CampaignsResponse d;

    protected CampaignCache(ProtoStorageClient storage, Application application) {
        this.storage = storage;
        this.b = application;
    }

    // The wall clock: a() = now in ms.
    public static final class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
