/*
 * Holds a renderer and an index and, when run, hands the index to the renderer's onLongPress;
 * nothing happens at construction beyond storing the two values and the print loop.
 */
package com.soltaria.Menthol.Canvas;

import androidx.core.os.bdd;

import kotlinx.coroutines.selects.IllIO0;

// Wrap detectTouchEvent in a runnable
public final class TouchEventRunnable implements Runnable {
    public final FuncCardRenderer renderer;
    public final int index;

    public TouchEventRunnable(FuncCardRenderer instance, int i) {
        this.renderer = instance;
        this.index = i;
        // Prints a decoded value when the check passes
        int check = IllIO0.lIlI0O0O();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (check >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    Double value = Double.valueOf(bdd.pln(""));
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
    public final void run() {
        // The index is passed unchanged; no bounds check is made on it here.
        this.renderer.onLongPress(this.index);
    }
}
