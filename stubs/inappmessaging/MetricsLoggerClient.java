// Stands in for FIAM's MetricsLoggerClient (instances are ed.n0_2): builds engagement events and hands them to its logger.
package inappmessaging;

import ae.x;

import com.google.android.gms.tasks.OnSuccessListener;

import id.InAppMessage;

import java.util.ArrayList;
import java.util.List;

import lc.r0_2;

import protobuf.GeneratedMessage;

public class MetricsLoggerClient {
    public final r0_2 a;
    public final EngagementLogger engagementLogger;
    public final Installations c;
    public final ed.m_2 f;
    // Analytics events logged by c(message, name, countAsConversion), as "name:campaignId:conversion".
    public final List<String> analyticsEvents = new ArrayList<>();

    protected MetricsLoggerClient(String installationId) {
        this.a = new r0_2();
        this.engagementLogger = a;
        this.c = new Installations(installationId);
        this.f = new ed.m_2();
    }

    public GeneratedMessage.Builder createEventBuilder(InAppMessage message, String installationId) {
        return new x.a_2(new tc.a_2(message.b.a, installationId, System.currentTimeMillis()));
    }

    public x.a_2 a(InAppMessage message, String installationId) {
        return (x.a_2) createEventBuilder(message, installationId);
    }

    // isValidAction: an action counts when it opens a URL.
    public boolean b(id.a_2 action) {
        return action != null && action.a != null && !action.a.isEmpty();
    }

    public void c(InAppMessage message, String eventName, boolean countAsConversion) {
        analyticsEvents.add(eventName + ":" + message.b.a + ":" + countAsConversion);
    }

    // The engagement logger's type as the readable code names it.
    public interface EngagementLogger {
    }

    // Stands in for the installations API: b() = getId(), whose g(listener) hands the id on.
    public static final class Installations {
        private final String id;

        public Installations(String id) {
            this.id = id;
        }

        public IdTask b() {
            return new IdTask(id);
        }
    }

    public static final class IdTask {
        private final String id;

        IdTask(String id) {
            this.id = id;
        }

        public IdTask g(OnSuccessListener<String> listener) {
            // The listener runs at once on the calling thread; Play services tasks post it to the
            // main thread.
            listener.onSuccess(id);
            return this;
        }
    }
}
