// Stands in for Remote Config's ConfigFetchHandler: g = its metadata client.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public final b_2 g;

    public a_2(b_2 metadata) {
        this.g = metadata;
    }
}
