/*
 * Adapts FuncCardRenderer.newCardList to java.util.function.Function so it can be passed where a
 * Function is expected; it holds no fields, so one instance can be reused.
 */
package com.soltaria.Menthol.Canvas;

import androidx.constraintlayout.utils.widget.jjIO0;
import androidx.core.internal.view.llIu;

import java.util.function.Function;

public final class ViewModeConverter implements Function {
    public ViewModeConverter() {
        // Prints a decoded value when the check passes
        int check = llIu.ffi();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (check <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    String value = jjIO0.ffl0O("");
                    System.out.println(value);
                }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The raw Function type accepts any object, but the cast throws ClassCastException for
        // anything other than a ViewMode; null passes the cast and reaches newCardList as null.
        return FuncCardRenderer.newCardList((ViewMode) obj);
    }
}
