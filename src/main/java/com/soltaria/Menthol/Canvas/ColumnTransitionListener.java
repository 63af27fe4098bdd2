/*
 * Forwards each frame of a ValueAnimator to the renderer's column transition handler for one card
 * fixed at construction. The renderer and card are final and set before anything else runs, so
 * every frame goes to the same pair. The constructor and the frame callback each also run a short
 * state loop that may print a parsed number; it starts only after the fields are set or the
 * renderer call is made, so its early return cannot skip them.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;

import androidx.appcompat.view.menu.dIa;
import androidx.core.text.method.att;

import com.google.android.material.color.utilities.rI0O;

import kotlin.collections.ccqq;

public final class ColumnTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    public final FuncCardRenderer renderer;
    public final FuncCard card;

    public ColumnTransitionListener(FuncCardRenderer instance, FuncCard card) {
        this.renderer = instance;
        this.card = card;
        // Prints a decoded value when the check passes
        int check = ccqq.mmIv();
        int state = 1616;
        while (true) {
            // The XOR drives the states: 1616 ^ 0x661 gives 49, then 1709 ^ 0x661 gives 204 and
            // 1678 ^ 0x661 gives 239, so at most two passes run and case 14 is never reached.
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
                    // If the returned text is not a valid float, Float.valueOf throws
                    // NumberFormatException out of the constructor; otherwise the missing break
                    // falls into case 239 and returns.
                    Float value = Float.valueOf(dIa.l(""));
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
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.renderer.onColumnTransitionUpdate(this.card, valueAnimator);
        // Prints a decoded value when the check passes
        int check = att.kko();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // The sign test is reversed here: zero or a negative check prints, while a
                    // positive one breaks to 1678 and returns quietly.
                    if (check <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    Double value = Double.valueOf(rI0O._0O0OIr(""));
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
}
