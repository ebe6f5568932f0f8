/*
 * Runnable that does one of three jobs chosen by type, casting primary and secondary to the types
 * that job needs. Type 0 sets a drawable on a post row's feature image view, and
 * DrawableRequestListener posts it to the UI thread. Type 1 hands a value to a provider that
 * accepts only one value. Any other type reacts to a change in network reachability.
 */
package app.categoryposts;

import ae.w1_2;

import android.graphics.drawable.Drawable;

import ib.t_2;
import ib.u_2;

import java.util.Objects;

import jc.b0_2;

import pc.s_2;

public final class TaskRunnable
implements Runnable {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public TaskRunnable(Object primary, Object secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (type) {
            default: {
                s_2 store = (s_2)primary;
                pc.f_2.a_2 reachability = (pc.f_2.a_2)secondary;
                Objects.requireNonNull(store);
                // Nothing happens when the reachability already matches the store's online or
                // offline state.
                if (reachability.equals(pc.f_2.a_2.REACHABLE) && store.d.a.equals(b0_2.ONLINE) || reachability.equals(pc.f_2.a_2.UNREACHABLE) && store.d.a.equals(b0_2.OFFLINE)) break;
                // Even on a mismatch, the restart happens only while store.e is true.
                if (!store.e) break;
                w1_2.f(1, "RemoteStore", "Restarting streams for network reachability change.");
                store.f();
                break;
            }
            case 1: {
                u_2 provider = (u_2)primary;
                jd.b_2 value = (jd.b_2)secondary;
                if (provider.b == t_2.a) {
                    jd.a_2.a_3 handler;
                    // The handler is taken and provider.a cleared, and b is replaced by the value.
                    // After this, a later call finds b no longer equal to t_2.a and throws.
                    synchronized (provider) {
                        handler = provider.a;
                        provider.a = null;
                        provider.b = value;
                    }
                    handler.b(value);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 0: {
                CategoryPostViewHolder categoryPostViewHolder = (CategoryPostViewHolder)primary;
                Drawable drawable = (Drawable)secondary;
                categoryPostViewHolder.featuredImageView.setImageDrawable(drawable);
            }
        }
    }
}
