/*
 * Copies the animator's current value into the renderer's lastCardSize on each frame, so the
 * stored size follows the animation as it runs. It writes the same field that
 * ResizeAnimatorListener sets when an animation ends. The state loop in the callback runs after
 * the write, so it cannot stop the size from updating.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;

import androidx.activity.result.sa;
import androidx.constraintlayout.core.dsl.lIl0O;

import com.google.android.material.motion.qqlIlIl;

import kotlin.enums.IllIlIl;

public final class ResizeEndListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only the renderer is held and no card is bound, since the field written belongs to the
     * renderer rather than to a card.
     */
    public final FuncCardRenderer renderer;

    public ResizeEndListener(FuncCardRenderer instance) {
        this.renderer = instance;
        // Prints a decoded value when the check passes
        int check = qqlIlIl.fflw();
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
                    Float value = Float.valueOf(IllIlIl.lllIg(""));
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
        // The cast unboxes a Float, so the animator must produce Float values, as from
        // ValueAnimator.ofFloat; an ofInt animator yields Integer and this line throws
        // ClassCastException.
        this.renderer.lastCardSize = (float) valueAnimator.getAnimatedValue();
        // Prints a decoded value when the check passes
        int check = sa.ayy();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Zero or a negative check goes to 1709, which XORs to 204 and prints; a
                    // positive one reaches 1678, which XORs to 239 and returns.
                    if (check <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    Integer value = Integer.decode(lIl0O.oolo(""));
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
