// Stands in for firebase-messaging's TopicOperation: c = its serialized form "operation!topic".
package qd;

public final class c0_2 {
    public final String a;
    public final String b;
    public final String c;

    public c0_2(String operation, String topic) {
        this.a = operation;
        this.b = topic;
        this.c = operation + "!" + topic;
    }
}
