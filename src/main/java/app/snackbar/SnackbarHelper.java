package app.snackbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.abanabsalan.aban.magazine.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

/**
 * A class to provide abstractions of interactions with Snackbar easier.
 */
public final class SnackbarHelper {
    /**
     * Initialize the class's one and only attribute.
     *
     * @param context The caller's context.
     */
    public SnackbarHelper(Context context) {
        this.context = context;
    }

    /**
     * To show a customized snack bar on a preferred parent.
     *
     * @param helper        The helper whose context supplies the default colors.
     * @param parent        The parent view.
     * @param message       The snack bar message.
     * @param duration      The snack bar duration.
     * @param buttonText    The action button's text.
     * @param messageColor  The message color.
     * @param actionColor   The action color.
     * @param backgroundTint The background tint.
     * @param actionHandlerInterface
     *                      The custom implementation of methods and behaviors to be applied to the
     *                      snack bar.
     * @param defaultsMask  Bit flags telling which of the optional arguments take their defaults.
     */
    public static Snackbar showSnackbar(SnackbarHelper helper, ViewGroup parent, String message,
                                        int duration, int buttonText, int messageColor,
                                        int actionColor, int backgroundTint,
                                        SnackbarActionHandler actionHandlerInterface,
                                        int defaultsMask) {
        int duration2 = duration;
        int buttonText2 = buttonText;
        int messageColor2 = messageColor;
        int actionColor2 = actionColor;
        int backgroundTint2 = backgroundTint;
        SnackbarActionHandler snackbarActionHandlerInterface = actionHandlerInterface;

        // Bits 0x4, 0x8, 0x10, 0x20 and 0x40 replace duration, button text, message, action and
        // background colours with defaults. For example, mask 0x18 defaults the button text and
        // message colour and takes the rest from the arguments.
        int intDuration = (defaultsMask & 0x4) != 0 ? 0 : duration2;
        int intButtonText = (defaultsMask & 8) != 0 ? android.R.string.ok : buttonText2;
        // helper.context is read only when one of bits 0x10 to 0x40 is set.
        int intMessageColor = (defaultsMask & 0x10) != 0 ? helper.context.getColor(R.color.light) : messageColor2;
        int intActionColor = (defaultsMask & 0x20) != 0 ? helper.context.getColor(R.color.pink) : actionColor2;
        int intBackgroundTint = (defaultsMask & 0x40) != 0 ? helper.context.getColor(R.color.default_color_dark) : backgroundTint2;

        Snackbar snackbar = Snackbar.make(parent, message, intDuration);
        // This assumes the first child is a SnackbarContentLayout, otherwise the cast throws.
        SnackbarContentLayout snackbarContent = (SnackbarContentLayout)
                ((ViewGroup) snackbar.getView()).getChildAt(0);
        snackbarContent.getMessageView().
                setTextColor(intMessageColor);
        snackbarContent.getActionView().
                setTextColor(intActionColor);
        ColorStateList tintList = ColorStateList.valueOf(intBackgroundTint);
        snackbar.getView().setBackgroundTintList(tintList);

        SnackbarActionClickListener actionClickListener = new SnackbarActionClickListener(
                snackbarActionHandlerInterface, snackbar);
        // buttonText is a string resource id that is resolved here, not literal text.
        snackbar.setAction(snackbar.getContext().getText(intButtonText), actionClickListener);

        SnackbarCallback callback = new SnackbarCallback(
                snackbarActionHandlerInterface, snackbar);
        // Adding the callback keeps callbacks that are already registered.
        snackbar.addCallback(callback);

        snackbar.show();
        return snackbar;
    }

    /**
     * The environment of using snack bars with their positions and sizes.
     */
    public final Context context;
}
