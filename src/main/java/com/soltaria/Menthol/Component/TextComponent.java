/*
 * A chainable wrapper around a compat text view. Each setter changes one display property and
 * returns the same instance, so callers can configure text, color, font, padding, gravity and
 * parent in a single expression. The font path and the gravity keys are not stored as literals:
 * they are rebuilt on each call by passing an offset, a length and a key into the shared short
 * array to the string decoder.
 */
package com.soltaria.Menthol.Component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.core.utils.cmm;

import com.soltaria.Menthol.Manager.AssetsManager;

import java.util.Objects;


import kotlinx.coroutines.sync.x;
import com.soltaria.Menthol.MentholStringDecoder;

public class TextComponent extends AppCompatTextView {
    // Encoded data for the strings decoded below
    private static final short[] STRING_POOL = {2746, 2739, 2738, 2728, 2735, 2803, 2845, 2887, 2887, 2901, 585, 593, 1089, 1102, 2221, 2211, 1636, 1651, 755, 755, 2120, 2121, 688, 694, 1669, 1684, 1776, 1760};

    public TextComponent(Context context) {
        super(context);
        if (cmm.ss0O0O() >= 0) {
            Long value = Long.valueOf(x._0O0IlIl(""));
            System.out.println(value);
        }
    }

    /**
     * A null color leaves the current text color as it is; a string that parseColor cannot read
     * throws IllegalArgumentException.
     */
    public TextComponent Color (String color) {
        if (color != null) {
            this.setTextColor(android.graphics.Color.parseColor(color));
        }

        return this;
    }

    /**
     * The asset path is the decoded prefix from pool entries 0–5, then the caller's name, then the
     * decoded suffix from entries 6–9; AssetsManager turns that path into the Typeface.
     */
    public TextComponent Fonts (String f) {
        // Font path: encoded prefix + name + encoded suffix
        StringBuilder sb = new StringBuilder(MentholStringDecoder.xorShortsToString(STRING_POOL, 0, 6, 2780));
        sb.append(f);
        sb.append(MentholStringDecoder.xorShortsToString(STRING_POOL, 6, 4, 2867));
        f = sb.toString();
        Typeface font = AssetsManager.getFont(f);
        this.setTypeface(font);
        return this;
    }

    public TextComponent Size (int size) {
        // The int is widened to float and read in the view's default scaled-pixel unit.
        this.setTextSize(size);
        return this;
    }

    /**
     * Unlike Color, this method has no null check, so the color string must be parseable or
     * parseColor throws.
     */
    public TextComponent Shadow (int radius, int dx, int dy, String color) {
        this.setShadowLayer(radius, dx, dy, android.graphics.Color.parseColor(color));
        return this;
    }

    public TextComponent Text (Object o) {
        // Any value that is not Spanned is cast to String, so other types throw
        // ClassCastException, while null reaches setText as a null String.
        if (o instanceof Spanned) {
            this.setText((Spanned)o);
        } else {
            this.setText((String)o);
        }

        return this;
    }

    /**
     * Only the right padding is replaced; the current top, left and bottom values are read first
     * so they are kept.
     */
    public TextComponent setSpaceR (int r) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int bottom = getPaddingBottom();
        this.setPadding(left, top, r, bottom);
        return this;
    }

    public TextComponent children (View p) {
        if (p instanceof LinearLayout) {
            ((LinearLayout)p).addView(this);
        }
        // ScrollView extends FrameLayout, so the else-if keeps a ScrollView parent from adding
        // this view twice; parents of other types are ignored.
        if (p instanceof ScrollView) {
            ((ScrollView)p).addView(this);
        } else if (p instanceof FrameLayout) {
            ((FrameLayout)p).addView(this);
        }

        return this;
    }

    /**
     * Objects.equals lets a null key match nothing, and an unknown key leaves gravity unchanged;
     * each branch decodes a two-entry key on every call.
     */
    public TextComponent gravity (String s) {
        // Each encoded key selects one fixed gravity
        if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 10, 2, 517))) {
            this.setGravity(Gravity.TOP | Gravity.LEFT);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 12, 2, 1037))) {
            this.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 14, 2, 2273))) {
            this.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 16, 2, 1575))) {
            this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 18, 2, 688))) {
            this.setGravity(Gravity.CENTER);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 20, 2, 2059))) {
            this.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 22, 2, 738))) {
            this.setGravity(Gravity.TOP | Gravity.RIGHT);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 24, 2, 1751))) {
            this.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else if (Objects.equals(s, MentholStringDecoder.xorShortsToString(STRING_POOL, 26, 2, 1698))) {
            this.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        }

        return this;
    }

}
