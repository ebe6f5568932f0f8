package x4;

import java.util.List;

/**
 * Implementations receive an element, the available width, the full element list and the previous
 * element.
 */
public interface f_2 {

    void f(e_2 uiElement, int availableWidth, List<e_2> uiElements, e_2 previous);
    <T> void b(T data, f5.c_2 uiElement);

}
