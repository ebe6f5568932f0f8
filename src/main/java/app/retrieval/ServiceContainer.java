/*
 * Pairs a Context with a fresh AppConfig created once per container.
 */
package app.retrieval;

import android.content.Context;

import app.config.AppConfig;

public final class ServiceContainer {
    public final Context context;
    public final AppConfig helper;

    public ServiceContainer(Context context) {
        this.context = context;
        this.helper = new AppConfig();
    }
}
