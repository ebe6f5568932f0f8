// Stands in for FIAM's CampaignCacheClient under its obfuscated name (members in inapp.CampaignCache).
package ed;

import android.app.Application;

import inapp.CampaignCache;
import inappmessaging.ProtoStorageClient;

public final class g_2 extends CampaignCache {
    public g_2(ProtoStorageClient storage, Application application) {
        super(storage, application);
    }
}
