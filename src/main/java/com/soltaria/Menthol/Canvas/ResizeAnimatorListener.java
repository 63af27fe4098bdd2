/*
 * Sets the renderer's lastCardSize to a target fixed at construction once a resize animation ends.
 * Extending AnimatorListenerAdapter means only onAnimationEnd is overridden; the start, repeat and
 * cancel callbacks do nothing here.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.view.contentcapture.jjId;

import kotlin.io.encoding.O0O0lIl;

class ResizeAnimatorListener extends AnimatorListenerAdapter {
    final FuncCardRenderer renderer;
    final float targetSize;

    ResizeAnimatorListener(FuncCardRenderer instance, float targetSize) {
        this.renderer = instance;
        this.targetSize = targetSize;
        // Prints a decoded value when the check passes
        int check = jjId.mp();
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
                    Long value = Long.valueOf(O0O0lIl.jIe(""));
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
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the size snaps to targetSize even
        // when the animation is cut short, not left at the last frame's value.
        this.renderer.lastCardSize = this.targetSize;
    }
}
