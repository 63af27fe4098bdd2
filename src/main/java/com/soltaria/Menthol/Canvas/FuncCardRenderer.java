/*
 * Lays out the feature cards of one ViewMode in a scrolling four-column grid inside a given area,
 * draws them with colour, press, entrance and mode-transition effects, and turns touches on them
 * into scrolling, toggling or opening a ConfigWindow. draw must run before touches do anything,
 * because it records lastAreaRect, lastDrawnCards and lastCardRects, which onTouchEvent hit-tests
 * against and getMaxScrollY() measures. Each card animator writes a progress field on its FuncCard
 * and invalidates bg, so the next draw picks the value up. scrollY is shared by three writers:
 * drags in onTouchEvent with a 0.4 rubber band, the OverScroller after release, and draw, which
 * advances the scroller and clamps the value when no touch is active.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.OverScroller;


import com.Lansano.FontManager;
import com.soltaria.Menthol.Canvas.config.ConfigWindow;
import com.soltaria.Menthol.Layout.GUI;
import com.soltaria.Menthol.Manager.AssetsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.soltaria.Menthol.MentholStringDecoder;

/**
 * 功能卡片渲染器
 * 负责管理功能卡片的存储、绘制、交互和动画
 */
class FuncCardRenderer {
    // 上一次的卡片尺寸与列数
    float lastCardSize = 0;
    /**
     * Columns used by the last draw; getContentHeight divides the card count by it, and getColumns
     * yields 4.
     */
    private int lastColumns = 4;

    /**
     * Unscaled unit multiplied by Background.FIXED_SCALE_FACTOR; it serves both as the outer
     * margin of the grid and as the gap between cards.
     */
    private static final float PADDING = 24f;
    /**
     * Lower bound on the card side before scaling; because draw and onResizeEnd take the max with
     * it, a narrow area can give a grid wider than the clip, with the right-hand cards cut off.
     */
    private static final float MIN_CARD_SIZE = 100f;
    private static final float CARD_CORNER_RADIUS = 14f;
    /**
     * Length of the on/off colour blend started in toggleCard.
     */
    private static final long ANIM_DURATION = 400L;
    /**
     * Checked by a delayed post on longPressHandler from ACTION_DOWN, not by the platform
     * long-press timeout.
     */
    private static final long LONG_PRESS_TIMEOUT = 500L; // 长按阈值(ms)
    // 加密字符串数据
    private static final short[] ENCODED_STRINGS = {1380, 1313, 1322, 1317, 1318, 1320, 1313, 1312, 2680, 2620, 2609, 2603, 2617, 2618, 2612, 2621, 2620, 1970, 1966, 1972, 1967, 1957, 1970, 2030, 1966, 1959, 1959, 1950, 1965, 1966, 2031, 1974, 1952, 1975, 488, 500, 494, 501, 511, 488, 436, 500, 501, 452, 499, 498, 437, 492, 506, 493};
    // 卡片颜色
    private int BG_COLOR_OFF;
    private int BG_COLOR_ON;
    private int BORDER_COLOR_OFF;
    /**
     * Border colours are not blended; drawSingleCard switches to BORDER_COLOR_ON once animProgress
     * passes 0.5.
     */
    private int BORDER_COLOR_ON;
    private int TITLE_COLOR_OFF;
    private int TITLE_COLOR_ON;
    private int SUB_COLOR_OFF;
    private int SUB_COLOR_ON;
    // 按 ViewMode 存储卡片
    private final Map<ViewMode, List<FuncCard>> cardMap = new HashMap<>();
    // 滚动状态
    private float scrollY = 0;
    /**
     * True from an ACTION_DOWN inside lastAreaRect until up, cancel or a long press; while it is
     * false, move, up and cancel events fall through and return false.
     */
    private boolean isTracking = false;
    /**
     * Set once the vertical distance from touchDownY exceeds touchSlop, which turns the gesture
     * from a tap into a scroll.
     */
    private boolean isDragging = false;
    /**
     * touchDownY stays fixed at the down point for the slop test, while lastTouchY advances on
     * each drag move to give the per-event delta.
     */
    private float touchDownX, touchDownY, lastTouchY;
    /**
     * Null at first, so the first draw counts as a mode change, which resets the scroll and starts
     * the entrance animation.
     */
    private ViewMode lastDrawnMode = null;
    private VelocityTracker velocityTracker;
    /**
     * Index into lastDrawnCards and lastCardRects of the card under the finger, or -1 when there
     * is none.
     */
    private int pressedCardIndex = -1;
    /**
     * Bound to the main looper, so onLongPress runs on the UI thread, the same thread as touch and
     * draw.
     */
    private final Handler longPressHandler = new Handler(Looper.getMainLooper());
    private Runnable longPressRunnable;
    /**
     * Set by onLongPress so that the same gesture does not also toggle the card on release.
     */
    private boolean longPressConsumed = false;
    private final Background bg;
    private final Paint cardBgPaint;
    private final Paint titlePaint;
    private final Paint descPaint;
    private final Paint iconPaint;
    private final Paint iconPaintGray;
    // 缓存每个卡片的屏幕矩形，用于触摸命中测试
    private final List<RectF> lastCardRects = new ArrayList<>();
    // 上一次绘制的卡片列表
    private List<FuncCard> lastDrawnCards = null;
    // 上一次绘制的区域（用于触摸命中测试和滚动范围计算）
    private final RectF lastAreaRect = new RectF();
    // 滚动器
    private final OverScroller scroller;
    private final int touchSlop;
    /**
     * Pixels the fling may overshoot past the bottom edge; passed as overY to OverScroller.fling.
     */
    private static final int OVER_SCROLL_DISTANCE = 150;
    /**
     * A value of -1 means unset; draw also resets it without animating when the mode changes.
     */
    private int trackedColumns = -1; // 用于追踪列数变化，触发过渡动画
    // 退出动画中的卡片列表
    private List<FuncCard> exitingCards = null;
    private ViewMode exitingMode = null;
    private float exitScrollY = 0;
    // 卡片尺寸过渡动画
    private ValueAnimator cardSizeAnimator = null;
    // 图标灰色着色滤镜
    private static final ColorMatrixColorFilter ICON_FILTER_NORMAL = createIconFilter(142, 142, 160);
    // 当前打开的配置窗口引用（只允许一个）
    private static ConfigWindow activeConfigWindow = null;

    /**
     * Colour fields come from ThemeManager first; the text paints get sizes scaled by
     * FIXED_SCALE_FACTOR and fonts from FontManager, and the scroller and touch slop come from
     * bg's context.
     */
    FuncCardRenderer(Background bg) {
        this.bg = bg;
        Context context = bg.getContext();
        // 颜色初始化
        this.applyTheme();
        // 绘制相关
        cardBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardBgPaint.setStyle(Paint.Style.FILL);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(27f * Background.FIXED_SCALE_FACTOR);
        titlePaint.setTypeface(FontManager.getFuncCardTitleFont(context));

        descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        descPaint.setTextSize(24f * Background.FIXED_SCALE_FACTOR);
        descPaint.setTypeface(FontManager.getFuncCardDescFont(context));

        // 图标画笔：开启位图过滤
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setFilterBitmap(true);

        // 灰色图标画笔：应用灰色着色滤镜
        iconPaintGray = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaintGray.setFilterBitmap(true);
        // Disabled cards draw their icon with this paint, so the shared static filter recolours
        // them.
        iconPaintGray.setColorFilter(ICON_FILTER_NORMAL);

        // 滚动初始化
        this.scroller = new OverScroller(bg.getContext());
        this.touchSlop = ViewConfiguration.get(bg.getContext()).getScaledTouchSlop();
    }

    /**
     * One evaluator is reused for every colour blend in drawSingleCard.
     */
    private static final ArgbEvaluator ARGB_EVAL = new ArgbEvaluator();

    // 将图标所有像素替换为指定颜色，保留原透明度
    private static ColorMatrixColorFilter createIconFilter(int cr, int cg, int cb) {
        // The RGB rows have zero weights and only an offset, so every pixel becomes (cr, cg, cb),
        // and the alpha row copies the source alpha; with (142, 142, 160), a white pixel at alpha
        // 200 becomes (142, 142, 160, 200).
        ColorMatrix cm = new ColorMatrix(new float[]{
                0, 0, 0, 0, cr,
                0, 0, 0, 0, cg,
                0, 0, 0, 0, cb,
                0, 0, 0, 1, 0
        });
        return new ColorMatrixColorFilter(cm);
    }

    // ========== 绘制 ==========
    private void drawSingleCard(Canvas canvas, FuncCard card, RectF rect,
                                float cardSize, int alpha) {
        // 颜色动画
        float t = card.animProgress;
        int animBg = (int) ARGB_EVAL.evaluate(t, BG_COLOR_OFF, BG_COLOR_ON);
        int titleColor = (int) ARGB_EVAL.evaluate(t, TITLE_COLOR_OFF, TITLE_COLOR_ON);
        int descColor = (int) ARGB_EVAL.evaluate(t, SUB_COLOR_OFF, SUB_COLOR_ON);
        // 圆角
        float cr = CARD_CORNER_RADIUS * Background.FIXED_SCALE_FACTOR;
        // 填充背景
        cardBgPaint.setColor(animBg);
        cardBgPaint.setAlpha(alpha);
        canvas.drawRoundRect(rect, cr, cr, cardBgPaint);
        // 绘制描边
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1f * Background.FIXED_SCALE_FACTOR);
        // Picks a discrete border colour at the halfway point of the colour blend.
        strokePaint.setColor(t > 0.5f ? BORDER_COLOR_ON : BORDER_COLOR_OFF);
        strokePaint.setAlpha(alpha);
        canvas.drawRoundRect(rect, cr, cr, strokePaint);
        // 左侧内边距
        float pad = 16f * Background.FIXED_SCALE_FACTOR;
        // 图标（左上角）
        if (card.icon != null) {
            // The icon square is 20% of the card side at the top-left inset by pad; for a 200 px
            // card with a factor of 1, that is 40 px at (left + 16, top + 16).
            float iconSize = cardSize * 0.2f;
            float iconLeft = rect.left + pad;
            float iconTop = rect.top + pad;
            RectF iconRect = new RectF(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
            // Disabled cards use the gray-filtered paint, so the icon turns flat gray while
            // keeping its shape.
            Paint usePaint = card.enabled ? iconPaint : iconPaintGray;
            usePaint.setAlpha(alpha);
            canvas.drawBitmap(card.icon, null, iconRect, usePaint);
        }

        // 文字（在图标下方，靠左对齐）
        titlePaint.setColor(titleColor);
        titlePaint.setAlpha(alpha);
        Paint.FontMetrics tfm = titlePaint.getFontMetrics();
        // The text box starts 12 scaled units below the icon slot, and subtracting the negative
        // ascent moves the baseline down by the font's ascent; the icon slot is reserved even when
        // the icon is null.
        float titleBaseline = rect.top + pad + cardSize * 0.2f + 12 * Background.FIXED_SCALE_FACTOR - tfm.ascent;
        canvas.drawText(card.name, rect.left + pad, titleBaseline, titlePaint);

        if (card.description != null && !card.description.isEmpty()) {
            descPaint.setColor(descColor);
            descPaint.setAlpha(alpha);

            Paint.FontMetrics tfm_desc = descPaint.getFontMetrics();
            // The description baseline sits below the title's descent plus an 8-unit gap, shifted
            // by the description font's own ascent.
            canvas.drawText(card.description, rect.left + pad, titleBaseline + tfm.descent + 8 * Background.FIXED_SCALE_FACTOR - tfm_desc.ascent, descPaint);}
    }

    // ========== 动画 ==========
    private void startPressAnimation(FuncCard card, boolean pressed) {
        // Cancelling first keeps two animators from writing pressScale at once.
        if (card.pressAnimator != null) {
            card.pressAnimator.cancel();
        }
        float target = pressed ? 0.93f : 1f;
        card.pressAnimator = ValueAnimator.ofFloat(card.pressScale, target);
        card.pressAnimator.setDuration(pressed ? 80L : 250L);
        BaseInterpolator interpolator = pressed ? new DecelerateInterpolator() : new OvershootInterpolator(2f);
        card.pressAnimator.setInterpolator(interpolator);
        card.pressAnimator.addUpdateListener(a -> onPressAnimationUpdate(card, a));
        card.pressAnimator.start();
    }

    /**
     * Staggers the cards by 40 ms per index, so card 10 starts after 400 ms. The overshoot can
     * push entranceProgress above 1, but draw caps it with Math.min, so such values render as 1.
     */
    private void startEntranceAnimation(ViewMode mode) {
        List<FuncCard> cards = cardMap.get(mode);
        if (cards == null) return;
        for (int i = 0; i < cards.size(); i++) {
            FuncCard card = cards.get(i);
            if (card.entranceAnimator != null) {
                card.entranceAnimator.cancel();
            }
            // Resetting to 0 before the delayed start keeps each card invisible until its turn,
            // because draw skips cards whose alpha is 0.
            card.entranceProgress = 0f;
            card.entranceAnimator = ValueAnimator.ofFloat(0f, 1f);
            card.entranceAnimator.setDuration(300L);
            card.entranceAnimator.setStartDelay(i * 40L);
            card.entranceAnimator.setInterpolator(new OvershootInterpolator(1.2f));
            card.entranceAnimator.addUpdateListener(a -> onEntranceAnimationUpdate(card, a));
            card.entranceAnimator.start();
        }
    }

    /**
     * Uses the same entranceProgress and entranceAnimator as the entrance animation, so it cancels
     * a running entrance; the stagger is shorter (25 ms) and it decelerates without overshoot.
     */
    private void startColumnTransition(ViewMode mode) {
        List<FuncCard> cards = cardMap.get(mode);
        if (cards == null) return;
        for (int i = 0; i < cards.size(); i++) {
            FuncCard card = cards.get(i);
            if (card.entranceAnimator != null) {
                card.entranceAnimator.cancel();
            }
            card.entranceProgress = 0f;
            card.entranceAnimator = ValueAnimator.ofFloat(0f, 1f);
            card.entranceAnimator.setDuration(300L);
            card.entranceAnimator.setStartDelay(i * 25L);
            card.entranceAnimator.setInterpolator(new DecelerateInterpolator(2f));
            card.entranceAnimator.addUpdateListener(a -> onColumnTransitionUpdate(card, a));
            card.entranceAnimator.start();
        }
    }

    /**
     * Drives exitProgress from 1 to 0 over 250 ms.
     */
    private void startExitAnimation(ViewMode mode) {
        List<FuncCard> cards = cardMap.get(mode);
        if (cards == null) return;
        int size = cards.size();
        for (int i = 0; i < size; i++) {
            FuncCard card = cards.get(i);
            if (card.exitAnimator != null) {
                card.exitAnimator.cancel();
            }
            card.exitProgress = 1f;
            card.exitAnimator = ValueAnimator.ofFloat(1f, 0f);
            card.exitAnimator.setDuration(250L);
            // 倒序退出：最后一张卡片最先开始
            card.exitAnimator.setStartDelay((size - 1 - i) * 30L);
            card.exitAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
            card.exitAnimator.addUpdateListener(a -> onExitAnimationUpdate(card, a));
            card.exitAnimator.start();
        }
    }

    private void toggleCard(FuncCard card) {
        // The message suffix and the sound are chosen from the state before the flip; the suffix
        // decodes entries 0–7 of ENCODED_STRINGS when the card is off and entries 8–16 when it is
        // on.
        int enabledFlag = card.enabled ? 1 : 0;
        String suffix = enabledFlag == 0
                ? MentholStringDecoder.xorShortsToString(ENCODED_STRINGS, 0, 8, 1348)
                : MentholStringDecoder.xorShortsToString(ENCODED_STRINGS, 8, 9, 2648);
        // The notification receives the old state as a flag and shows the text for 2000 ms.
        GUI.noticeView.showNotification(enabledFlag, card.name + suffix, 2000L);
        // The sound name decodes 17 entries from offset 17 when the card was enabled, or 16
        // entries from offset 34 when it was disabled.
        String soundName = card.enabled
                ? MentholStringDecoder.xorShortsToString(ENCODED_STRINGS, 17, 17, 1985)
                : MentholStringDecoder.xorShortsToString(ENCODED_STRINGS, 34, 16, 411);
        AssetsManager.playSound(soundName);
        // The flip happens after the notice and the sound, so everything below sees the new state.
        card.enabled = !card.enabled;
        // Cards of the SETTINGS mode are not reported to ArraylistRenderer.
        if (card.viewMode != ViewMode.SETTINGS) {
            ArraylistRenderer.getInstance().setModuleEnabled(card.name, card.enabled);
        }
        if (GUI.noticeView != null) {
            GUI.noticeView.postInvalidateOnAnimation();
        }
        // 颜色过渡：若上一次动画仍在进行，从当前进度继续
        float from = card.enabled ? 0f : 1f;
        float to = card.enabled ? 1f : 0f;
        if (card.colorAnimator != null && card.colorAnimator.isRunning()) {
            from = card.animProgress;
            card.colorAnimator.cancel();
        }
        card.colorAnimator = ValueAnimator.ofFloat(from, to);
        card.colorAnimator.setDuration(ANIM_DURATION);
        card.colorAnimator.setInterpolator(new DecelerateInterpolator());
        card.colorAnimator.addUpdateListener(a -> onColorAnimationUpdate(card, a));
        card.colorAnimator.start();
        // The move button and callback are updated only for cards that have a mainSwitchCallback,
        // with the button synced before the callback runs.
        if (card.mainSwitchCallback != null) {
            card.getMoveButton().setEnable(card.enabled);
            card.mainSwitchCallback.accept(card.enabled);
        }
    }

    // ========== 触摸事件 ==========
    private void cancelLongPress() {
        // Does nothing when no check is pending, so it can be called on every release, cancel or
        // drag start.
        if (longPressRunnable != null) {
            longPressHandler.removeCallbacks(longPressRunnable);
            longPressRunnable = null;
        }
    }

    private void cancelPress() {
        // Releases the pressed card's scale. The bounds check matters because draw may have
        // replaced lastDrawnCards since the down event.
        if (pressedCardIndex >= 0) {
            List<FuncCard> cards = lastDrawnCards;
            if (cards != null && pressedCardIndex < cards.size()) {
                startPressAnimation(lastDrawnCards.get(pressedCardIndex), false);
            }
            pressedCardIndex = -1;
        }
    }

    /**
     * Does not reset pressedCardIndex; the callers handle that themselves.
     */
    private void finishTouch() {
        isTracking = false;
        isDragging = false;
        recycleVelocityTracker();
    }

    /**
     * Uses the cards, size and columns of the last draw. For example, 10 cards in 4 columns give 3
     * rows; with a card of 200, padding 24 and a factor of 1, the content is 696, so an area 500
     * high scrolls up to 196.
     */
    private float getMaxScrollY() {
        return Math.max(0, getContentHeight() - lastAreaRect.height());
    }

    /**
     * Computes the limit from the mode and area directly, without the MIN_CARD_SIZE floor or the
     * animated size, so draw can clamp before lastDrawnCards is updated.
     */
    private float getMaxScrollY(ViewMode mode, RectF area) {
        List<FuncCard> cards = cardMap.get(mode);
        if (cards == null || cards.isEmpty()) return 0;
        float padding = PADDING * Background.FIXED_SCALE_FACTOR;
        float areaWidth = area.width() - padding * 2;
        int columns = getColumns(area.width());
        float spacing = (columns - 1) * padding;
        float cardSize = (areaWidth - spacing) / columns;
        int rows = (int) Math.ceil((double) cards.size() / columns);
        float cardBottom = 2 * padding + rows * cardSize + (rows - 1) * padding;
        // Subtracting and then adding padding cancels out, so the result is cardBottom minus the
        // area height. For an area 904 wide, the card is 196 and 10 cards give 3 rows, so
        // cardBottom is 48 + 588 + 48 = 684.
        return Math.max(0, cardBottom - padding - area.height() + padding);
    }

    @SuppressWarnings("unused")
    private int getColumns(float areaWidth) {
        // Ignores the width, so every layout, scroll limit and hit test uses 4 columns.
        return 4;
    }

    private float getContentHeight() {
        List<FuncCard> cards = lastDrawnCards;
        if (cards == null || cards.isEmpty()) return 0;
        float padding = PADDING * Background.FIXED_SCALE_FACTOR;
        int rows = (int) Math.ceil((double) lastDrawnCards.size() / lastColumns);
        // The height is the rows of cards plus the top and bottom margins plus the gaps between
        // rows.
        return rows * lastCardSize + 2 * padding + (rows - 1) * padding;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Runs from the handler 500 ms after the down event, and returns early if the finger is
     * dragging or the touch has ended. It needs a card with config items, converts the card centre
     * to screen coordinates through bg's on-screen location, and releases the press scale.
     */
    void onLongPress(int idx) {
        if (this.isDragging) return;
        if (!this.isTracking) return;
        List<FuncCard> cards = this.lastDrawnCards;
        // lastCardRects is read at the same index; draw fills it in step with lastDrawnCards, so
        // the two lists match in size.
        if (cards == null || idx >= cards.size()) return;

        FuncCard card = cards.get(idx);
        if (card.configItems == null || card.configItems.isEmpty()) return;

        int[] loc = new int[2];
        bg.getLocationOnScreen(loc);
        RectF cardRect = lastCardRects.get(idx);
        float gx = loc[0] + cardRect.centerX();
        float gy = loc[1] + cardRect.centerY();

        startPressAnimation(card, false);
        pressedCardIndex = -1;
        longPressConsumed = true;
        // Clearing isTracking makes the rest of this gesture's events fall through and return
        // false.
        this.isTracking = false;
        recycleVelocityTracker();

        // A static reference means at most one window from any renderer; an open one is dismissed
        // before the next is shown.
        if (activeConfigWindow != null && activeConfigWindow.isShowing()) {
            activeConfigWindow.dismiss();
        }
        activeConfigWindow = new ConfigWindow();
        activeConfigWindow.show(card, gx, gy);
    }
    boolean onTouchEvent(MotionEvent ev) {
        // 只响应绘制区域内按下的触摸事件
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // The area is empty until the first draw, so touches before then are ignored.
                if (lastAreaRect.isEmpty()) break;
                if (lastAreaRect.contains(ev.getX(), ev.getY())) {
                    isTracking = true;
                    isDragging = false;
                    touchDownX = ev.getX();
                    touchDownY = ev.getY();
                    lastTouchY = ev.getY();
                    scroller.forceFinished(true);
                    recycleVelocityTracker();
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                    // 阻止父容器拦截
                    bg.getParent().requestDisallowInterceptTouchEvent(true);
                    // 检测按下的是哪张卡片
                    pressedCardIndex = -1;
                    if (lastDrawnCards != null) {
                        // The rects are unscaled layout positions, without the press or entrance
                        // scale and without the transition offset.
                        for (int i = 0; i < lastCardRects.size(); i++) {
                            if (lastCardRects.get(i).contains(ev.getX(), ev.getY())) {
                                pressedCardIndex = i;
                                // 触发按压动画
                                startPressAnimation(lastDrawnCards.get(i), true);
                                break;
                            }
                        }
                    }
                    // 启动长按检测
                    longPressConsumed = false;
                    cancelLongPress();
                    // Captures the index by value, because pressedCardIndex may change before the
                    // delayed callback runs.
                    final int posIdx = pressedCardIndex;
                    if (posIdx >= 0) {
                        longPressRunnable = () -> onLongPress(posIdx);
                        longPressHandler.postDelayed(longPressRunnable, LONG_PRESS_TIMEOUT);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isTracking) break;
                if (velocityTracker != null) velocityTracker.addMovement(ev);
                // dy is positive when the finger moves up, which increases scrollY.
                float dy = lastTouchY - ev.getY();
                if (!isDragging && Math.abs(ev.getY() - touchDownY) > touchSlop) {
                    isDragging = true;
                    cancelLongPress();
                    // Zeroing dy on the first slop crossing keeps the content from jumping by the
                    // slop distance, because lastTouchY is still at the down point.
                    dy = 0;
                    cancelPress(); // 取消按压动画
                }
                if (isDragging) {
                    float maxScroll = getMaxScrollY();
                    float newScrollY = scrollY + dy;
                    // Outside the range, the whole new value is scaled by 0.4; from 0, a 50 px
                    // downward pull gives -20.
                    if (newScrollY < 0) {
                        newScrollY *= 0.4f;
                    } else if (newScrollY > maxScroll) {
                        float excess = newScrollY - maxScroll;
                        newScrollY = maxScroll + excess * 0.4f;
                    }
                    scrollY = newScrollY;
                    lastTouchY = ev.getY();
                    bg.invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (!isTracking) break;
                cancelLongPress();
                if (!isDragging) {
                    // 长按已触发配置弹窗，跳过开关切换
                    if (longPressConsumed) {
                        finishTouch();
                        return true;
                    }
                    // A short touch with no drag and no long press toggles the card it started on.
                    if (pressedCardIndex >= 0 && lastDrawnCards != null
                            && pressedCardIndex < lastDrawnCards.size()) {
                        FuncCard card = lastDrawnCards.get(pressedCardIndex);
                        toggleCard(card);
                        startPressAnimation(card, false); // 恢复按压动画
                    }
                    pressedCardIndex = -1;
                } else {
                    // 过度滚动时回弹，否则按速度惯性滚动
                    float maxScroll = getMaxScrollY();
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                        // Velocity is in pixels per second, capped at 8000; it is negated for the
                        // fling because a downward finger movement means decreasing scroll.
                        velocityTracker.computeCurrentVelocity(1000, 8000);
                        int vy = (int) velocityTracker.getYVelocity();
                        if (scrollY < 0) {
                            // A release while over-scrolled springs back into [0, maxScroll]
                            // instead of flinging.
                            scroller.springBack(0, (int) scrollY, 0, 0, 0, (int) maxScroll);
                        } else if (scrollY > maxScroll) {
                            scroller.springBack(0, (int) scrollY, 0, 0, 0, (int) maxScroll);
                        } else {
                            // The fling is bounded to [0, maxScroll] with up to
                            // OVER_SCROLL_DISTANCE of vertical overshoot.
                            scroller.fling(0, (int) scrollY, 0, -vy, 0, 0, 0, (int) maxScroll, 0, OVER_SCROLL_DISTANCE);
                        }
                        // Starts the frame loop; draw advances the scroller and re-posts until it
                        // finishes.
                        bg.postInvalidateOnAnimation();
                    }
                }
                finishTouch();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (!isTracking) break;
                cancelLongPress();
                cancelPress();
                // A cancel releases the press and springs back only if the scroll is out of range;
                // otherwise it stays where it is.
                float maxScroll = getMaxScrollY();
                if (scrollY < 0 || scrollY > maxScroll) {
                    scroller.springBack(0, (int) scrollY, 0, 0, 0, (int) maxScroll);
                    bg.postInvalidateOnAnimation();
                }
                finishTouch();
                return true;
            }
        }
        return false;
    }

    // ========== 公开 API ==========
    /**
     * 注册功能卡片，并绑定其开关动作
     */
    void registerCard(FuncCard card) {
        // Cards are grouped by viewMode in registration order, which sets their grid order; a card
        // registered twice appears twice.
        card.toggleAction = () -> toggleRegisteredCard(card);
        this.cardMap.computeIfAbsent(card.viewMode, FuncCardRenderer::newCardList)
                .add(card);
    }

    /**
     * Creates the per-mode list for computeIfAbsent.
     */
    static List newCardList(ViewMode k) {
        return new ArrayList();
    }

    void toggleRegisteredCard(FuncCard card) {
        toggleCard(card);
    }

    /**
     * Only reloads the colour fields; the next draw uses them.
     */
    void applyTheme() {
        ThemeManager tm = ThemeManager.getInstance();
        BG_COLOR_OFF = tm.getCardBgOff();
        BG_COLOR_ON = tm.getCardBgOn();
        BORDER_COLOR_OFF = tm.getCardBorderOff();
        BORDER_COLOR_ON = tm.getCardBorderOn();
        TITLE_COLOR_OFF = tm.getCardTitleOff();
        TITLE_COLOR_ON = tm.getCardTitleOn();
        SUB_COLOR_OFF = tm.getCardSubOff();
        SUB_COLOR_ON = tm.getCardSubOn();
    }

    void clearAllCards() {
        // Running animators and scrollY are left as they are, and lastCardRects stays until the
        // next draw rebuilds or clears it.
        cardMap.clear();
        exitingCards = null;
        exitingMode = null;
        lastDrawnCards = null;
        pressedCardIndex = -1;
    }

    int countEnabled() {
        int count = 0;
        // Counts across every mode, not just the one drawn.
        for (List<FuncCard> cards : cardMap.values()) {
            for (FuncCard card : cards) {
                if (card.enabled) count++;
            }
        }
        return count;
    }

    /**
     * Steps run in a fixed order: handle a mode change, advance the scroller, clamp, record the
     * area for touch, compute the grid, apply the transition transform, then lay out and draw the
     * cards.
     */
    void draw(Canvas canvas, RectF area, ViewMode currentMode) {
        boolean modeChanged = false;
        // A mode change resets the scroll, stops any fling and replays the entrance animation.
        if (lastDrawnMode != currentMode) {
            scrollY = 0;
            modeChanged = true;
            scroller.forceFinished(true);
            startEntranceAnimation(currentMode);
            lastDrawnMode = currentMode;
        }
        // Keeps requesting frames while a fling or spring-back is active, so scrollY follows the
        // scroller.
        if (!scroller.isFinished()) {
            if (scroller.computeScrollOffset()) {
                scrollY = scroller.getCurrY();
            }
            bg.postInvalidateOnAnimation();
        }

        // 非触摸时实时约束scrollY
        float maxScroll = getMaxScrollY(currentMode, area);
        // The clamp is skipped during a touch, so the rubber-band overshoot stays visible while
        // dragging.
        if (!isTracking && !isDragging)
            scrollY = Math.max(0, Math.min(scrollY, maxScroll));

        // 保存区域供触摸命中测试使用
        lastAreaRect.set(area);

        float padding = PADDING * Background.FIXED_SCALE_FACTOR;
        float areaWidth = area.width() - padding * 2;
        int columns = getColumns(area.width());
        // A column change outside a mode change replays the cards with the column transition.
        if (trackedColumns < 0 || modeChanged) {
            trackedColumns = columns;
        } else if (columns != trackedColumns) {
            trackedColumns = columns;
            startColumnTransition(currentMode);
        }
        // Despite its name, spacing is the width left for the cards after the gaps; an area 904
        // wide with a factor of 1 gives 856 - 72 = 784, or 196 per card.
        float spacing = areaWidth - (columns - 1) * padding;
        float cardSize = Math.max(MIN_CARD_SIZE * Background.FIXED_SCALE_FACTOR, spacing / columns);

        // 尺寸过渡动画进行中时沿用动画更新的卡片尺寸
        if (cardSizeAnimator != null && cardSizeAnimator.isRunning()) {
            cardSize = lastCardSize;
        } else {
            lastCardSize = cardSize;
        }
        lastColumns = columns;
        // 裁剪绘制区域
        canvas.save();
        canvas.clipRect(area);
        // 模式过渡时平移画布并淡化卡片
        float txOffset = 0;
        float fade = 1f;
        // For example, t = 0.25 gives p = 0.5, an offset of -0.0375 of the width and a fade of
        // 0.5; t = 0.75 gives p = 0.5, an offset of +0.1125 of the width and a fade of 0.5.
        if (bg.modeTransitionManager.isTransitioning) {
            float t = bg.modeTransitionManager.transitionProgress;
            float maxOffset = area.width() * 0.15f;
            if (t < 0.5f) {
                // 退出阶段：向左平移并淡出
                float p = t / 0.5f;
                txOffset = -maxOffset * p * p;
                fade = 1f - p;
            } else {
                // 进入阶段：从右侧移回并淡入
                float p = (t - 0.5f) / 0.5f;
                txOffset = (1f - p * p) * maxOffset;
                fade = p;
            }
        }

        // The offset shifts every card, but the stored hit rects do not include it.
        canvas.translate(txOffset, 0);

        List<FuncCard> cards = cardMap.get(currentMode);
        if (cards != null && !cards.isEmpty()) {
            // 保存本次绘制的卡片列表，供触摸事件使用
            lastDrawnCards = cards;
            lastCardRects.clear();
            final float drawLeft = area.left;
            final float drawTop = area.top;
            final float scroll = scrollY;
            for (int i = 0; i < cards.size(); i++) {
                FuncCard card = cards.get(i);
                // Row-major order: with 4 columns, index 5 falls in row 1, column 1.
                int row = i / columns, col = i % columns;
                float cx = drawLeft + padding + col * (cardSize + padding);
                float cy = drawTop + padding + row * (cardSize + padding) - scroll;
                RectF cardRect = new RectF(cx, cy, cx + cardSize, cy + cardSize);
                lastCardRects.add(cardRect);
                float progress = card.entranceProgress;
                // 按压缩放比例（叠加到 progress 上作为整体缩放）
                float pressScale = card.pressScale;
                // Alpha is the capped entrance progress times the transition fade; cards at 0 are
                // skipped.
                float alpha = Math.min(1f, progress) * fade;
                if (alpha > 0) {
                    // Entrance grows the card from 0.6 to full size, multiplied by the press
                    // scale; the inset is half of the shrink on each side.
                    float scale = (0.6f + 0.4f * Math.min(1, progress)) * pressScale;
                    float inset = (cardSize * (1 - scale)) / 2;

                    // 仅绘制缩放后仍在可见区域内的卡片
                    if (cardRect.bottom - inset >= area.top && cardRect.top + inset <= area.bottom) {
                        canvas.save();
                        // 以卡片中心为支点缩放
                        canvas.scale(scale, scale, cardRect.centerX(), cardRect.centerY());
                        drawSingleCard(canvas, card, cardRect, cardSize, (int) (255 * alpha));
                        canvas.restore();
                    }
                }
            }
        }else{
            // With no cards, touch targets are cleared, so taps hit nothing.
            lastDrawnCards = null;
            lastCardRects.clear();
            // 无卡片时跳过后续绘制
            canvas.restore();
            return;
        }
        canvas.restore();
    }

    void onModeTransitionStart(ViewMode exitMode) {
        // 保存退出模式的卡片引用并启动退出动画
        exitingCards = cardMap.get(exitMode);
        exitingMode = exitMode;
        exitScrollY = scrollY;
        if (exitingCards != null) {
            startExitAnimation(exitMode);
        }
    }

    /**
     * 窗口大小调整结束时调用，动画回到合适的卡片大小
     */
    void onResizeEnd() {
        // Recomputes the target size the same way draw does with 4 columns and animates
        // lastCardSize from its current value; draw reads lastCardSize while the animator runs.
        final float padding = PADDING * Background.FIXED_SCALE_FACTOR;
        float areaWidth = lastAreaRect.width() - padding * 2;
        int columns = 4;
        float spacing = areaWidth - (columns - 1) * padding;
        float cardSize = Math.max(MIN_CARD_SIZE * Background.FIXED_SCALE_FACTOR, spacing / columns);
        float current = lastCardSize;

        // 如果尺寸差异小于1px，不需要动画
        if (Math.abs(cardSize - current) < 1f) return;
        // 动画过渡到新卡片尺寸
        if (cardSizeAnimator != null && cardSizeAnimator.isRunning()) {
            cardSizeAnimator.cancel();
        }
        cardSizeAnimator = ValueAnimator.ofFloat(current, cardSize);
        cardSizeAnimator.setDuration(350L);
        cardSizeAnimator.setInterpolator(new DecelerateInterpolator(2f));
        cardSizeAnimator.addUpdateListener(anim -> {
            lastCardSize = (float) anim.getAnimatedValue();
            bg.invalidate();
        });
        // onAnimationEnd also runs after cancel, so a cancelled animator still sets lastCardSize
        // to its own target.
        cardSizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lastCardSize = cardSize;
            }
        });
        cardSizeAnimator.start();
    }

    List<FuncCard> getAllCards() {
        // Returns a new list, but the cards in it are the registered objects themselves.
        List<FuncCard> all = new ArrayList<>();
        for (List<FuncCard> cards : cardMap.values()) all.addAll(cards);
        return all;
    }

    /**
     * Each update handler writes one animated field on the card and invalidates bg so the next
     * draw uses it.
     */
    void onColumnTransitionUpdate(
            FuncCard card, ValueAnimator a) {
        card.entranceProgress = (float) a.getAnimatedValue();
        bg.invalidate();
    }

    void onEntranceAnimationUpdate(
            FuncCard card, ValueAnimator a) {
        card.entranceProgress = (float) a.getAnimatedValue();
        bg.invalidate();
    }

    void onExitAnimationUpdate(
            FuncCard card, ValueAnimator a) {
        card.exitProgress = (float) a.getAnimatedValue();
        bg.invalidate();
    }

    void onPressAnimationUpdate(
            FuncCard card, ValueAnimator a) {
        card.pressScale = (float) a.getAnimatedValue();
        bg.invalidate();
    }

    void onColorAnimationUpdate(
            FuncCard card, ValueAnimator a) {
        // The colour blend reads this value through drawSingleCard's t.
        card.animProgress = (float) a.getAnimatedValue();
        bg.invalidate();
    }

}
