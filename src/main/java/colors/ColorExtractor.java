/*
 * Each call turns the drawable into a bitmap, runs Palette over it synchronously with generate()
 * and reads one swatch colour, falling back to a colour resource. The two public methods share
 * only the bitmap conversion, so each builds its own palette.
 */
package colors;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.abanabsalan.aban.magazine.R;

/**
 * Colours for the built-in web view, taken from a post's featured image with Palette: the dominant
 * swatch as primary, the vibrant swatch as secondary. An image without such a swatch gives the
 * app's default colour instead.
 */
public final class ColorExtractor {

    private ColorExtractor() {
    }

    public static int extractPrimaryColor(Activity activity, Drawable drawable) {
        // getDominantColor returns the default_color_dark resource when Palette finds no dominant
        // swatch.
        return Palette.from(toBitmap(drawable)).generate().getDominantColor(activity.getColor(R.color.default_color_dark));
    }

    public static int extractSecondaryColor(Activity activity, Drawable drawable) {
        return Palette.from(toBitmap(drawable)).generate().getVibrantColor(activity.getColor(R.color.pink));
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap is used directly, with no drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without intrinsic size reports -1; Math.max turns that into a 1 x 1 bitmap,
        // so createBitmap never gets a zero or negative size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds cover the whole canvas, so the drawable is scaled to fill the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
