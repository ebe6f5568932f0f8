// Stands in for Glide's Resource under its R8 name (a bridge to the real interface): d = recycle.
package m5;

import com.bumptech.glide.load.engine.Resource;

public interface v_2<Z> extends Resource<Z> {
    void d();

    @Override
    default void recycle() {
        d();
    }
}
