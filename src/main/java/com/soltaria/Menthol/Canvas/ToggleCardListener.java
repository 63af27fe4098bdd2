/*
 * Routes each animation frame to the renderer's color update handler for the card captured at
 * construction; it keeps no state besides the renderer and the card.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;

import androidx.core.app.unusedapprestrictions.nnkk;

import kotlinx.coroutines.android.rrO0O;

public final class ToggleCardListener implements ValueAnimator.AnimatorUpdateListener {
    public final FuncCardRenderer renderer;
    public final FuncCard card;

    public ToggleCardListener(FuncCardRenderer instance, FuncCard card) {
        this.renderer = instance;
        this.card = card;
        // Prints a decoded value when the check passes
        int check = rrO0O.jId();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-negative check sets 1709, which XORs with 0x661 to 204 and prints; a
                    // negative one reaches 1678, which XORs to 239 and returns.
                    if (check >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    double value = Double.parseDouble(nnkk.aaooo(""));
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
        this.renderer.onColorAnimationUpdate(this.card, valueAnimator);
    }
}
