// Stands in for protobuf-javalite's GeneratedMessageLite under its obfuscated name (a_2 = Builder: n, u, l).
package ae;

import protobuf.GeneratedMessage;

public abstract class x extends GeneratedMessage {
    public static class a_2 extends GeneratedMessage.Builder {
        public a_2(GeneratedMessage prototype) {
            super(prototype);
        }
    }
}
