// Stands in for Crashlytics' CrashlyticsReportWithSessionId: c() = session id, b() = report file.
package nb;

import java.io.File;

public final class x {
    private final pb.a0_2 report;
    private final String sessionId;
    private final File file;

    public x(pb.a0_2 report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }

    public pb.a0_2 a() {
        return report;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return file;
    }
}
