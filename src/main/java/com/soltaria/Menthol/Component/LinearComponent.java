/*
 * A LinearLayout whose chained setters each apply one property and return the same instance, so a
 * view can be sized, attached, oriented, aligned, given margins, a background and click handlers
 * in one expression. Gravity names are matched against short strings rebuilt from shortPool. Click
 * handlers are wrapped in OnClickForwarder and OnLongClickForwarder, which call back into
 * forwardClick and forwardLongClick here.
 */
package com.soltaria.Menthol.Component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.arch.core.nc;
import androidx.core.view.autofill.ggla;
import androidx.viewpager2.widget.nqq;

import com.google.android.material.imageview.ttll;
import com.soltaria.Menthol.Utils.BG;

import kotlin.ranges.jIp;
import com.soltaria.Menthol.MentholStringDecoder;


public class LinearComponent extends LinearLayout {
    /**
     * Read two entries at a time by gravity, at offsets 0, 2, up to 16, and each pair is combined
     * with its own mask.
     */
    private static final short[] shortPool = {987, 972, 1428, 1428, 453, 452, 1555, 1547, 479, 464, 1027, 1037, 1105, 1111, 1111, 1094, 2993, 2977};

    public LinearComponent(Context context) {
        super(context);
        if (ttll.qqIlI() <= 0) {
            Integer integer = Integer.decode(jIp.Is(""));
            System.out.println(integer);
        }
    }

    /**
     * Calls the wrapped listener before the extra check, so a null listener throws
     * NullPointerException here on the first click.
     */
    static void forwardClick(View.OnClickListener listener, View view) {
        listener.onClick(view);
        if (nqq.ccr() >= 0) {
            Double value = Double.valueOf(ggla.llp(""));
            System.out.println(value);
        }
    }

    /**
     * The listener's result is ignored and true is always returned, so every long click counts as
     * consumed and no normal click follows it on release.
     */
    static boolean forwardLongClick(View.OnLongClickListener listener, View view) {
        listener.onLongClick(view);
        return true;
    }

    /**
     * Both arguments must be boxed Integers, since the (int) cast unboxes them and any other type
     * throws ClassCastException; values such as MATCH_PARENT (-1) pass through, and if either
     * argument is null the params stay unchanged.
     */
    public LinearComponent WH(Object width, Object height) {
        if (width != null && height != null) {
            setLayoutParams(new LayoutParams((int) width, (int) height));
        }

        return this;
    }

    /**
     * Adds this view only to a LinearLayout, ScrollView or FrameLayout, and does nothing for any
     * other parent; a ScrollView accepts just one child, and a view that already has a parent
     * throws IllegalStateException.
     */
    public LinearComponent children(View parent) {
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).addView(this);
        }else if(parent instanceof ScrollView){
            ((ScrollView) parent).addView(this);
        } else if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        }

        return this;
    }

    public LinearComponent ori(int orientation) {
        setOrientation(orientation);
        return this;
    }

    /**
     * Tries nine names in order, and the first match sets the gravity; an unknown name leaves the
     * gravity unchanged, and a null name throws NullPointerException.
     */
    public LinearComponent gravity(String gravity) {
        if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 0, 2, 920))) {
            setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 2, 2, 1495))) {
            setGravity(Gravity.CENTER);
        } else if (gravity.equals(nc.aaaa(shortPool, 4, 2, 390))) {
            setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 6, 2, 1631))) {
            setGravity(Gravity.TOP | Gravity.LEFT);
        } else if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 8, 2, 403))) {
            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 10, 2, 1103))) {
            setGravity(Gravity.BOTTOM | Gravity.LEFT);
        } else if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 12, 2, 1027))) {
            setGravity(Gravity.TOP | Gravity.RIGHT);
        } else if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 14, 2, 1029))) {
            setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else if (gravity.equals(MentholStringDecoder.xorShortsToString(shortPool, 16, 2, 3043))) {
            setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        }

        return this;
    }

    public LinearComponent margin(int left, int top, int right, int bottom) {
        // Works on params already set, for example by WH; with none set, getLayoutParams returns
        // null and setMargins throws.
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.setMargins(left, top, right, bottom);
        return this;
    }

    public LinearComponent setBgD(Object color, Object radius, String strokeColor, Object strokeWidth) {
        // The drawable that BG.roundBG builds from these arguments replaces any current
        // background.
        setBackground(BG.roundBG(color, radius, strokeColor, strokeWidth));
        return this;
    }

    public LinearComponent setBgP(Drawable drawable) {
        setBackground(drawable);
        return this;
    }

    /**
     * Same as the four-argument form, with dashPattern also passed to BG.roundBG.
     */
    public LinearComponent setBgD(Object color, Object radius, String strokeColor, Object strokeWidth, String dashPattern) {
        setBackground(BG.roundBG(color, radius, strokeColor, strokeWidth, dashPattern));
        return this;
    }

    public LinearComponent onClick(View.OnClickListener listener) {
        // Setting a click listener also makes the view clickable, and clicks reach the caller's
        // listener through OnClickForwarder and then forwardClick.
        setOnClickListener(new OnClickForwarder(listener));

        return this;
    }

    public LinearComponent onLongClick(OnLongClickListener listener) {
        // Setting a long-click listener also makes the view long-clickable.
        setOnLongClickListener(new OnLongClickForwarder(listener));

        return this;
    }

}
