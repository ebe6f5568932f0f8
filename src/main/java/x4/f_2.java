/*
 * Declares two methods: one over Lottie key paths and a width, and one pairing a value with a
 * LottieValueCallback of the same type.
 */
package x4;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface f_2 {

    void f(KeyPath uiElement, int availableWidth, List<KeyPath> uiElements, KeyPath previous);
    <T> void b(T data, LottieValueCallback<T> uiElement);

}
