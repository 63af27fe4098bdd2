/*
 * Keeps one shared list of named entries and draws the visible ones each frame as a right-anchored
 * column of glowing text, with a hue-cycling bar on the right edge. Callers register each name
 * once, toggle its target with setModuleEnabled, and call draw every frame with the frame time.
 * Each entry eases its animation value toward its target, which slides it sideways, fades it, and
 * shrinks its row so the rows below close the gap. Sizes come from the dp constants times the
 * value passed to setDensity.
 */
package com.soltaria.Menthol.Canvas;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.Lansano.FontManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArraylistRenderer {

    private static final float FONT_SIZE_DP = 12f;
    private static final float PAD_H_DP = 6f;
    private static final float PAD_V_DP = 2f;
    private static final float BAR_W_DP = 1.5f;
    private static final float GLOW_RADIUS_DP = 4f;
    /**
     * Exponential easing rate per second, used in the lerp factor computed in draw.
     */
    private static final float LERP_SPEED = 12f;

    /**
     * Hue advance in degrees per second of elapsed time.
     */
    private static final float HUE_TIME_SPEED = 60f;
    /**
     * Hue shift in degrees per pixel of row y, so stacked rows differ in color.
     */
    private static final float HUE_Y_SPEED = 0.4f;

    private static ArraylistRenderer instance;

    private boolean enabled = false;
    private float offsetX = 0f;
    private float offsetY = 0f;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<ModuleEntry> entries = new ArrayList<>();

    private float density = 2f;

    private ArraylistRenderer() {
        textPaint.setFakeBoldText(true);
        glowPaint.setFakeBoldText(true);
        barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object
     * afterwards.
     */
    public static ArraylistRenderer getInstance() {
        if (instance == null) {
            instance = new ArraylistRenderer();
        }
        return instance;
    }

    public void clearModules() {
        entries.clear();
    }

    public float getOffsetX() { return offsetX; }
    public float getOffsetY() { return offsetY; }

    public void initFonts(Context ctx){
        textPaint.setTypeface(FontManager.getArrayListItemFont(ctx));
        glowPaint.setTypeface(FontManager.getArrayListItemFont(ctx));
    }

    public boolean isEnabled() { return enabled; }

    /**
     * A name already present is ignored, so duplicates never get a second row; new entries start
     * hidden with anim and target both 0.
     */
    public void registerModule(String moduleName) {
        for (int i = 0, n = entries.size(); i < n; i++) {
            if (entries.get(i).name.equals(moduleName)) return;
        }
        entries.add(new ModuleEntry(moduleName));
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only the first entry with this name changes, and unknown names are ignored; this sets just
     * the target, and draw eases the shown value toward it.
     */
    public void setModuleEnabled(String moduleName, boolean isEnabled) {
        for (int i = 0, n = entries.size(); i < n; i++) {
            ModuleEntry entry = entries.get(i);
            if (entry.name.equals(moduleName)) {
                entry.targetAnim = isEnabled ? 1f : 0f;
                break;
            }
        }
    }

    public void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    /**
     * Advances only while enabled, because draw returns before adding the delta when disabled.
     */
    private float elapsedTime = 0f;

    public boolean draw(Canvas canvas, float screenWidth, float screenHeight, float deltaTimeSeconds) {
        if (!enabled) return false;

        elapsedTime += deltaTimeSeconds;

        float fontSize = FONT_SIZE_DP * density;
        float padH = PAD_H_DP * density;
        float padV = PAD_V_DP * density;
        float barWidth = BAR_W_DP * density;

        textPaint.setTextSize(fontSize);
        glowPaint.setTextSize(fontSize);
        glowPaint.setMaskFilter(new BlurMaskFilter(GLOW_RADIUS_DP * density, BlurMaskFilter.Blur.NORMAL));

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Row height is the font's ascent-to-descent span plus padding above and below; the two 9f
        // terms cancel. With density 2, padV is 4, so each row is 8 px taller than the text.
        float rectHeight = -fm.ascent - 9f + fm.descent + 9f + 2f * padV;

        // Longest names first
        Collections.sort(entries, (a, b) -> {
            float aTextWidth = textPaint.measureText(a.name);
            float bTextWidth = textPaint.measureText(b.name);
            return Float.compare(bTextWidth, aTextWidth);
        });

        // Frame-rate independent easing: at 60 fps the delta is about 0.0167 s, giving 1 -
        // exp(-0.2) ≈ 0.18, so each frame closes about 18% of the remaining gap.
        float lerpAmount = 1f - (float) Math.exp(-LERP_SPEED * deltaTimeSeconds);

        float anchorRight = screenWidth - offsetX;
        float currentY = offsetY;

        for (int i = 0, n = entries.size(); i < n; i++) {
            ModuleEntry entry = entries.get(i);

            entry.anim += (entry.targetAnim - entry.anim) * lerpAmount;

            // Snaps to the target once the gap is under 0.005, so values settle exactly instead of
            // approaching forever.
            if (Math.abs(entry.anim - entry.targetAnim) < 0.005f) {
                entry.anim = entry.targetAnim;
            }
            // Nearly hidden entries are skipped entirely and take no vertical space.
            if (entry.anim < 0.01f) continue;

            float fullTextWidth = textPaint.measureText(entry.name);
            float fullRectWidth = 2f * padH + fullTextWidth + barWidth;

            // Horizontal slide-out offset while the entry animates in or out
            float segWidth = (1f - entry.anim) * fullRectWidth;
            float segRightX = anchorRight + segWidth;
            int alpha = (int) (entry.anim * 255f);

            // For example, 2 s elapsed at y = 100 gives 120 + 40 = 160 degrees.
            float hue = (elapsedTime * HUE_TIME_SPEED + (currentY * HUE_Y_SPEED)) % 360f;
            int strokeColor = Color.HSVToColor(alpha, new float[]{hue, 0.85f, 1f});

            float barL = segRightX - barWidth;
            barPaint.setColor(strokeColor);
            canvas.drawRect(barL, currentY, barL + barWidth, currentY + rectHeight, barPaint);

            // Text ends padH to the left of the bar, so it is right-aligned against the bar.
            float textX = segRightX - barWidth - fullTextWidth - padH;
            // Baseline sits padV plus the ascent below the row top.
            float textY = currentY + padV - fm.ascent;

            // Glow is drawn first at half alpha so the sharp text lands on top of it.
            int glowAlpha = (int) (alpha * 0.5f);
            glowPaint.setColor(Color.HSVToColor(glowAlpha, new float[]{hue, 0.85f, 1f}));
            canvas.drawText(entry.name, textX, textY, glowPaint);

            textPaint.setColor(strokeColor);
            canvas.drawText(entry.name, textX, textY, textPaint);

            // Advance is scaled by anim, so rows below slide up smoothly as an entry hides.
            currentY += rectHeight * entry.anim;
        }

        return true;
    }

    /**
     * Per-row state: anim is the current visibility from 0 to 1, and targetAnim is set to 0 or 1.
     */
    static class ModuleEntry {
        String name;
        float anim = 0f;
        float targetAnim = 0f;

        ModuleEntry(String name) {
            this.name = name;
        }
    }
}
