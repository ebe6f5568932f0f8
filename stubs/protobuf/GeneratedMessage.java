// Stands in for protobuf-javalite's GeneratedMessageLite (+Builder); the members used are protected in the served jar.
package protobuf;

import java.nio.charset.StandardCharsets;

public abstract class GeneratedMessage implements Cloneable {

    // A copy the builder may change without touching this message.
    protected GeneratedMessage copy() {
        try {
            return (GeneratedMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gives the UTF-8 bytes of toString(), not the protobuf wire encoding that
     * GeneratedMessageLite writes.
     */
    public byte[] toByteArray() {
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    // Builder: copyOnWrite()/n() copy the instance once before the first change; build()/l() hand it out.
    public static class Builder {
        public GeneratedMessage instance;
        public GeneratedMessage u;
        private boolean copied;

        public Builder(GeneratedMessage prototype) {
            this.instance = prototype;
            this.u = prototype;
        }

        public void copyOnWrite() {
            if (!copied) {
                instance = instance.copy();
                u = instance;
                copied = true;
            }
        }

        public void n() {
            copyOnWrite();
        }

        public Object build() {
            copied = false;
            return instance;
        }

        public Object l() {
            return build();
        }
    }
}
