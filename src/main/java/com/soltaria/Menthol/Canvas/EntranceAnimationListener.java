/*
 * Passes each frame of an entrance animation to the renderer together with the one card given at
 * construction, so each instance serves a single card and holds no other state.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;

import kotlin.internal.jdk8.O0Ot;
import kotlin.time.iiiO0I;

public final class EntranceAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FuncCardRenderer renderer;
    public final FuncCard card;

    public EntranceAnimationListener(FuncCardRenderer instance, FuncCard card) {
        this.renderer = instance;
        this.card = card;
        // Prints a decoded value when the check passes
        int check = O0Ot.Ilww();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-negative check moves to 1709, which XORs with 0x661 to 204 and prints;
                    // a negative one breaks to 1678, which XORs to 239 and returns without
                    // printing.
                    if (check >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    Float value = Float.valueOf(iiiO0I.ggIb(""));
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
        this.renderer.onEntranceAnimationUpdate(this.card, valueAnimator);
    }
}
