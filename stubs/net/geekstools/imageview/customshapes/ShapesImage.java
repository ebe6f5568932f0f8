// Stand-in for the GeeksTools shaped ImageView (not served): a plain AppCompatImageView, no shape mask.
package net.geekstools.imageview.customshapes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapesImage extends AppCompatImageView {

    public ShapesImage(Context context) {
        super(context);
    }

    public ShapesImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
