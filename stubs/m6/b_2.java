// Stands in for datatransport CCT's CctTransportBackend: a = encoder, g = read timeout; a_2 = HttpRequest, b_3 = HttpResponse.
package m6;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class b_2 {
    public final DataEncoder a;
    public final int g;

    public b_2(DataEncoder encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }

    public static final class a_2 {
        public final URL a;
        public final n6.o b;
        public final String c;

        public a_2(URL url, n6.o body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
