// Stands in for Firestore's Query under its obfuscated name: a = core query, b = its Firestore instance.
package com.google.firebase.firestore;

public class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object query, Object firestore) {
        this.a = query;
        this.b = firestore;
    }
}
