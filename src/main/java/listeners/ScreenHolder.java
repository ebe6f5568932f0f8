package listeners;

import app.codec.ScreenUtils;

import kotlin.Lazy;

import app.config.ThemeMode;
import base.BaseActivity;
import databinding.HomePagePreferencesPopupBinding;

import xf.a_2;
import kotlin.jvm.internal.Lambda;

public final class ScreenHolder {
    public final BaseActivity activity;
    public final HomePagePreferencesPopupBinding repository;
    public ScreenHolder(BaseActivity act, HomePagePreferencesPopupBinding view) {
        this.activity = act;
        this.repository = view;
        // activity is assigned first, so the initializer already sees it whenever a() runs.
        this.viewModelLazy = ScreenUtils.lazy(new ViewModelInitializer());
    }

    /**
     * Inner (non-static) class so a() can read the enclosing activity. super(0) is the arity of the Lambda.
     */
    private final class ViewModelInitializer extends Lambda implements a_2 {

        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object a() {
            // Each call builds a new ThemeMode. How often that happens is decided by viewModelLazy.
            return new ThemeMode(activity);
        }
    }

    public final Lazy viewModelLazy;

    public final ThemeMode getViewModel() {
        return (ThemeMode) viewModelLazy.getValue();
    }
}
