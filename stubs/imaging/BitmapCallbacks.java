// Stands in for an image library's bitmap callbacks (library unsure, not served).
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapCallbacks {
    void onBitmapChanged(Bitmap oldBitmap, Bitmap newBitmap);

    boolean shouldTransform(Context context, Bitmap bitmap, float factor);
}
