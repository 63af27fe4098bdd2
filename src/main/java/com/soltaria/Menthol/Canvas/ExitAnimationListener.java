/*
 * Forwards every frame of an exit animation to the renderer's exit handler for the card fixed at
 * construction; the listener keeps no state besides those two final fields.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;

import androidx.appcompat.resources.eIp;

import kotlin.properties.dqq;

public final class ExitAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FuncCardRenderer renderer;
    public final FuncCard card;

    public ExitAnimationListener(FuncCardRenderer instance, FuncCard card) {
        this.renderer = instance;
        this.card = card;
        // Prints a decoded value when the check passes
        int check = dqq.O0O0OIx();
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
                    // Integer.parseInt accepts only plain signed decimal text, so anything else
                    // throws NumberFormatException from the constructor; the missing break then
                    // lets case 239 return right after the print.
                    int value = Integer.parseInt(eIp.ssIa(""));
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
        this.renderer.onExitAnimationUpdate(this.card, valueAnimator);
    }
}
