/*
 * Forwards each frame of a press animation to the renderer for the card given at construction. The
 * constructor and the callback each run a short state loop after their real work, so the renderer
 * call in onAnimationUpdate happens on every frame whatever the loop does. The two loops test
 * their checks with opposite signs: the constructor prints on a non-negative value, the callback
 * on zero or a negative one.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;
import android.support.v4.os.iiqq;

import androidx.collection.aIh;
import androidx.core.telephony.mbms.dd0O0;

import kotlin.internal.jdk7.IlO0O0;

public final class PressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FuncCardRenderer renderer;
    public final FuncCard card;

    public PressAnimationListener(FuncCardRenderer instance, FuncCard card) {
        this.renderer = instance;
        this.card = card;
        // Prints a decoded value when the check passes
        int check = IlO0O0.aO0();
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
                    Double value = Double.valueOf(iiqq.lIIi(""));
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
        this.renderer.onPressAnimationUpdate(this.card, valueAnimator);
        // Prints a decoded value when the check passes
        int check = aIh.lIlooo();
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
                    // Integer.decode also accepts 0x, # and leading-zero octal forms, unlike
                    // parseInt; text it cannot read throws NumberFormatException from this
                    // per-frame callback.
                    Integer value = Integer.decode(dd0O0.fIz(""));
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
