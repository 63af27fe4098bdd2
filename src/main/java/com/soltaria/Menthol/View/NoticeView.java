/*
 * Draws a stack of timed notification cards in the bottom-right corner of an overlay view, after
 * first letting the shared ArraylistRenderer draw on the same canvas. showNotification queues a
 * Notice, and onDraw advances every notice's clock by the frame time, assigns targets, eases
 * position and alpha toward them, and removes cards that have finished leaving. The view keeps
 * requesting animation frames while notices remain or the renderer reports it has content.
 * Otherwise it resets the frame clock so an idle gap is not counted as elapsed time.
 */
package com.soltaria.Menthol.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.soltaria.Menthol.Canvas.ArraylistRenderer;
import com.soltaria.Menthol.MentholStringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoticeView extends View {
    /**
     * Two slices of this table, seven entries each, are turned into colour strings with different
     * keys; Color.parseColor throws on an unparseable string, which would fail class
     * initialisation.
     */
    private static final short[] encodedColors = {761, 750, 668, 748, 664, 671, 670, 2395, 2365, 2381, 2380, 2368, 2380, 2364};
    private static final int C_ACCENT = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedColors, 0, 7, 730));
    private static final int C_ERROR = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedColors, 7, 7, 2424));
    /**
     * Translucent dark fill for the part of a card that the progress colour has not yet covered.
     */
    private static final int C_BG_DARK = Color.argb(180, 26, 26, 46);

    /**
     * Rate constant for the exponential easing in onDraw; higher values reach the target sooner.
     */
    private static final float SMOOTH_SPEED = 8.0f;

    private static final int MAX_VISIBLE = 6;

    /**
     * Per-card animation state, mutated only by onDraw; duration and timeShown are both in
     * seconds.
     */
    private static class Notice {
        String message;
        int type;
        float timeShown;
        float duration;
        boolean timeUp;

        float currentX, currentY;
        float targetX, targetY;
        float alpha;
        float cachedBoxW;

        /**
         * False until the first frame sees the card, so its start position can use the view width
         * known at draw time.
         */
        boolean initialized;
    }

    private final List<Notice> notices = new ArrayList<>();
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF fullRect = new RectF();
    private final RectF clipRect = new RectF();

    private long lastFrameNanos = 0;
    /**
     * All card dimensions are density-scaled once in the constructor, e.g. at density 2 a card is
     * 44 px high and at least 240 px wide.
     */
    private final float cardH, cardMinW, cardPadH, margin, cardRadius, cardGap;

    public NoticeView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        float d = context.getResources().getDisplayMetrics().density;
        cardH = 22 * d;
        cardMinW = 120 * d;
        cardPadH = 8 * d;
        margin = 8 * d;
        cardRadius = 5 * d;
        cardGap = 3 * d;

        textPaint.setTextSize(9.5f * d);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setFakeBoldText(true);

        cardPaint.setStyle(Paint.Style.FILL);
        glowPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * The duration is given in milliseconds and stored in seconds, e.g. 3000 becomes 3.0; the card
     * only gains a position on the next onDraw.
     */
    public void showNotification(int type, String message, long duration) {
        Notice n = new Notice();
        n.message = message;
        n.type = type;
        n.duration = duration / 1000f;
        notices.add(n);
        postInvalidateOnAnimation();
    }

    public void clearAllNotifications() {
        notices.clear();
        invalidate();
    }

    /**
     * Resetting lastFrameNanos makes the next draw after reattachment use the default frame step
     * instead of the whole detached interval.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        notices.clear();
        lastFrameNanos = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long now = System.nanoTime();
        float dt;
        // The first frame after idling assumes about 60 fps, and later steps are capped at 0.05 s
        // so a stall cannot jump animations or expire notices early.
        if (lastFrameNanos == 0) {
            dt = 0.016f;
        } else {
            dt = Math.min((now - lastFrameNanos) / 1_000_000_000f, 0.05f);
        }
        lastFrameNanos = now;

        float w = getWidth(), h = getHeight();

        ArraylistRenderer arraylist = ArraylistRenderer.getInstance();
        arraylist.setDensity(getContext().getResources().getDisplayMetrics().density);
        boolean hasArraylist = arraylist.draw(canvas, w, h, dt);

        // With no notices, the renderer's result alone decides whether frames continue.
        if (notices.isEmpty()) {
            if (hasArraylist) postInvalidateOnAnimation();
            else lastFrameNanos = 0;
            return;
        }

        // Frame-rate independent easing: at dt 0.016 the factor is about 0.12 and at dt 0.05 about
        // 0.33 of the remaining distance per frame.
        float factor = 1f - (float) Math.exp(-SMOOTH_SPEED * dt);
        float baseY = h - margin - cardH;

        for (Notice n : notices) {
            n.timeShown += dt;
            n.timeUp = (n.timeShown >= n.duration);

            float textW = textPaint.measureText(n.message);
            // Adds padding on both sides, e.g. text 200 px plus 2×16 px gives 232 px, raised to
            // the 240 px minimum.
            n.cachedBoxW = Math.max(cardMinW, textW - (-2 * cardPadH));

            // New cards start just off the right edge, fully transparent, on the bottom slot.
            if (!n.initialized) {
                n.currentX = w + n.cachedBoxW;
                n.currentY = baseY;
                n.alpha = 0f;
                n.initialized = true;
            }

            // Live cards stack upwards from the bottom edge; expired ones slide out to the right.
            if (!n.timeUp) {
                n.targetX = w - n.cachedBoxW - margin;
                n.targetY = baseY;
                baseY -= cardH + cardGap;
            } else {
                n.targetX = w + n.cachedBoxW;
            }
        }

        // Expired cards keep their last targetY, so they slide out horizontally from where they
        // were.
        Iterator<Notice> it = notices.iterator();
        while (it.hasNext()) {
            Notice n = it.next();

            n.currentX += (n.targetX - n.currentX) * factor;
            n.currentY += (n.targetY - n.currentY) * factor;
            n.alpha += ((n.timeUp ? 0f : 1f) - n.alpha) * factor;

            // Snapping within half a pixel lets the removal test below see an exact arrival.
            if (Math.abs(n.currentX - n.targetX) < 0.5f) {
                n.currentX = n.targetX;
            }
            if (Math.abs(n.currentY - n.targetY) < 0.5f) {
                n.currentY = n.targetY;
            }
            if (Math.abs(n.alpha - (n.timeUp ? 0f : 1f)) < 0.01f) {
                n.alpha = n.timeUp ? 0f : 1f;
            }

            // An expired card is dropped once it has faded out and left the view.
            if (n.timeUp && n.alpha <= 0f && n.currentX >= w) {
                it.remove();
                continue;
            }
            // Cards still fading in or almost faded out are skipped to avoid drawing invisible
            // shapes.
            if (n.alpha < 0.01f) {
                continue;
            }
            drawNotice(canvas, n);
        }

        // Frames continue while any card remains, even one that is only fading.
        if (!notices.isEmpty()) {
            postInvalidateOnAnimation();
        } else if (hasArraylist) {
            postInvalidateOnAnimation();
        } else {
            lastFrameNanos = 0;
        }
    }

    private void drawNotice(Canvas canvas, Notice n) {
        float bx = n.currentX;
        float by = n.currentY;
        float bw = n.cachedBoxW;
        float a = n.alpha;
        int color;
        // Type 0 uses the accent colour; every other value uses the error colour.
        switch (n.type) {
            case 0 -> color = C_ACCENT;
            default -> color = C_ERROR;
        }

        // The coloured part of the card grows with the time the notice has been shown.
        float progress = Math.min(1f, n.timeShown / n.duration);
        // e.g. a 240 px card shown for 1.5 s of 3 s has its left 120 px coloured.
        float progW = bw * progress;
        float progRight = bx + progW;
        float rTL = cardRadius;

        // The glow extends slightly past the coloured part and stays faint, at most alpha 25.
        float glowPad = 0.4f * rTL;
        glowPaint.setColor(color);
        glowPaint.setAlpha((int) (a * 25));
        fullRect.set(bx - glowPad, by - glowPad, progRight + glowPad, by + cardH + glowPad);
        canvas.drawRoundRect(fullRect, rTL * 1.5f, rTL * 1.5f, glowPaint);

        fullRect.set(bx, by, bx + bw, by + cardH);

        // The full rounded rect is clipped to the progress span, so only its left corners stay
        // rounded while the right edge is straight.
        canvas.save();
        clipRect.set(bx, by, progRight, by + cardH);
        canvas.clipRect(clipRect);
        cardPaint.setColor(color);
        cardPaint.setAlpha((int) (a * 220));
        canvas.drawRoundRect(fullRect, rTL, rTL, cardPaint);
        canvas.restore();

        // Near completion the dark remainder would be a sliver, so it is not drawn.
        if (progress < 0.99f) {
            canvas.save();
            clipRect.set(progRight, by, bx + bw, by + cardH);
            canvas.clipRect(clipRect);
            cardPaint.setColor(C_BG_DARK);
            cardPaint.setAlpha((int) (a * 255));
            canvas.drawRoundRect(fullRect, rTL, rTL, cardPaint);
            canvas.restore();
        }

        textPaint.setAlpha((int) (a * 255));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs' vertical
        // middle on the card's centre line.
        float textY = by + cardH / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(n.message, bx + cardPadH, textY, textPaint);
    }
}
