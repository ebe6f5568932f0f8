package listeners;

import app.codec.u0;

import of.c_2;

import r4.o;

import xf.a_2;
import yf.f_2;

public final class ScreenHolder {
    public final f.d_2 activity;
    public final o repository;
    public ScreenHolder(f.d_2 act, o view) {
        this.activity = act;
        this.repository = view;
        // activity is assigned first, so the initializer already sees it whenever a() runs.
        this.viewModelLazy = u0.y(new ViewModelInitializer());
    }

    /**
     * Inner (non-static) class so a() can read the enclosing activity. super(0) passes 0 to f_2.
     */
    private final class ViewModelInitializer extends f_2 implements a_2 {

        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object a() {
            // Each call builds a new o4.a_2. How often that happens is decided by viewModelLazy.
            return new o4.a_2(activity);
        }
    }

    public final c_2 viewModelLazy;

    public final o4.a_2 getViewModel() {
        return (o4.a_2) viewModelLazy.getValue();
    }
}
