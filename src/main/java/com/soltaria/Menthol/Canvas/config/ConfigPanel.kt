/*
 * Draws a configuration panel for one FuncCard on its own canvas: a header with a drag bar, the
 * card name and a close button, then a vertically scrolled list of switch, slider and mode rows.
 * bind loads the card's items and seeds their animation state. onDraw reads animProgress and
 * isHiding, which are set from outside, to scale, drop and fade the panel, and it records
 * panelRect and closeHitRect for the touch handlers. onTouchEvent sends touches outside panelRect
 * to a tap-to-dismiss check. It converts touches inside the panel to panel-local coordinates and
 * passes them to handleDown, handleMove and handleUp, which drag a slider, scroll through an
 * OverScroller, or treat a short press as a tap on a row. Apart from the close button, hit-testing
 * recomputes row and control positions from the layout constants instead of storing them while
 * drawing.
 */
package com.soltaria.Menthol.Canvas.config

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Handler
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.OverScroller
import com.Lansano.FontManager
import com.soltaria.Menthol.Canvas.FuncCard
import com.soltaria.Menthol.Canvas.ThemeManager
import com.soltaria.Menthol.Manager.ValueManager
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * 功能卡片配置面板
 *
 * 包含顶栏（拖拽条 + 标题 + 关闭按钮）和可滚动的控制项列表。
 * 点击面板外区域请求关闭，支持隐藏动画。
 */
class ConfigPanel(context: Context) : FrameLayout(context) {

    /**
     * Run by the close button, by a short tap outside the panel, by longPressRunnable and by
     * cancelListening; the panel never hides itself, so whoever sets this must start the hide.
     */
    private var onDismissRequest: Runnable? = null
    private var card: FuncCard? = null
    /**
     * Points at the bound card's own item objects, so value and selectedIndex changes made here
     * land on the card's items; empty until bind.
     */
    private var items: List<ConfigItem> = ArrayList()
    /**
     * Content offset in pixels; during a drag it may go below 0 or past the maximum to give a
     * rubber-band effect, and onDraw pulls it back into range once no touch owns it.
     */
    private var scrollY = 0f
    /**
     * Zero (the default) means the full view width or height is used, both in onDraw and in
     * getPanelW/getPanelH.
     */
    private var panelW = 0f
    private var panelH = 0f

    /**
     * Expected in 0..1; at 0 or below nothing is drawn, and below 0.5 touches are not consumed.
     */
    @JvmField
    var animProgress = 0f
    /**
     * Selects the closing curves for scale, drop and fade in onDraw instead of the opening ones.
     */
    @JvmField
    var isHiding = false
    /**
     * Unscaled, centered panel bounds, rewritten on every draw; while still empty before the first
     * draw, onTouchEvent treats every touch as inside the panel.
     */
    private val panelRect = RectF()

    // ---- 存储常量 ----
    companion object {
        // isListening only reports whether this is set; cancelListening clears it before running
        // the dismiss callback, so code inside that callback already sees null.
        @JvmField var activePanel: ConfigPanel? = null

        @JvmStatic
        fun isListening(): Boolean = activePanel != null

        @JvmStatic
        fun cancelListening() {
            val p = activePanel
            activePanel = null
            p?.onDismissRequest?.run()
        }

        // Interpolates each ARGB channel linearly with the ratio clamped to 0..1; for example
        // 0xFF000000 to 0xFFFFFFFF at 0.5 gives RGB channels of 0 + (255 * 0.5).toInt() = 127 with
        // alpha staying 255.
        private fun blendColor(from: Int, to: Int, ratio: Float): Int {
            val r = ratio.coerceIn(0f, 1f)
            val a1 = (from shr 24) and 0xFF
            val r1 = (from shr 16) and 0xFF
            val g1 = (from shr 8) and 0xFF
            val b1 = from and 0xFF
            val a2 = (to shr 24) and 0xFF
            val r2 = (to shr 16) and 0xFF
            val g2 = (to shr 8) and 0xFF
            val b2 = to and 0xFF
            return Color.argb(
                a1 + ((a2 - a1) * r).toInt(),
                r1 + ((r2 - r1) * r).toInt(),
                g1 + ((g2 - g1) * r).toInt(),
                b1 + ((b2 - b1) * r).toInt()
            )
        }

        // ---- 尺寸 ----
        private const val PANEL_W = 620f
        // Read once when the companion object initializes; every pixel constant below is
        // multiplied by it at use.
        private val SF = ValueManager.getScaleFactor()
        private const val CORNER = 24f
        private const val HEADER_H = 110f
        private const val LONG_PRESS_TIMEOUT = 500L
        private const val MODE_BTN_H = 46f
        private const val MODE_BTN_R = 10f
        private const val CLOSE_SIZE = 48f
        private const val PAD_H = 22f
        private const val SW_W = 96f
        private const val SW_H = 46f
        private const val SW_THUMB = 19f
        private const val SL_TRACK_H = 8f
        // Height of every row; getItemH returns it for switches, sliders and modes alike.
        private const val ITEM_H = 104f
        private const val ITEM_H1 = 88f
        private const val ITEM_GAP = 6f
        private const val DRAG_BAR_W = 48f
        private const val DRAG_BAR_H = 52f
        private const val ITEM_RAD = 22f
        private const val SL_THUMB = 14f
        private const val SL_HIT = 22f
        // Compared in raw pixels against the finger's travel, without scaling by SF.
        private const val LONG_PRESS_SLOP = 20f
    }

    // ---- 长按检测 ----
    private var isLongPressing = false
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view.
     */
    private val longPressHandler = Handler()
    private var longPressStartX = 0f
    private var longPressStartY = 0f
    /**
     * Dismisses only while the press is still flagged; handleMove, handleUp and handleCancel clear
     * the flag and remove this runnable.
     */
    private val longPressRunnable = Runnable {
        if (isLongPressing) {
            isLongPressing = false
            onDismissRequest?.run()
        }
    }

    // ---- 滚动 ----
    private val scroller: OverScroller
    /**
     * Vertical travel beyond this many pixels from the down point turns a tracked touch into a
     * scroll drag.
     */
    private val touchSlop: Int
    /**
     * isTracking means a down landed in the list area away from any slider thumb; isDragging means
     * that touch has since passed touchSlop.
     */
    private var isTracking = false
    private var isDragging = false
    private var touchDownY = 0f
    private var lastTouchY = 0f
    private var velocityTracker: VelocityTracker? = null

    // ---- 画笔 ----
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val itemBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val swTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val swThumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slFgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slThumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val chipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val chipTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val closeBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val closeXPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dragBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // ---- 缓存 ----
    private val tmpR = RectF()
    private val closeRect = RectF()
    private val closeHitRect = RectF()
    /**
     * Track ends captured at touch-down, so a slider drag maps x to a fraction against fixed ends,
     * independent of later redraws.
     */
    private var dragSliderL = 0f
    private var dragSliderR = 0f
    private var draggingSlider: SliderConfigItem? = null

    // ---- 主题缓存 ----
    private var C_BG = 0
    private var C_ITEM_BG = 0
    private var C_ITEM_STROKE = 0
    private var C_TITLE = 0
    private var C_LABEL = 0
    private var C_VALUE = 0
    private var C_ACCENT = 0
    private var C_ACCENT_DIM = 0
    private var C_ACCENT_LIGHT = 0
    private var C_SW_OFF = 0
    private var C_CHIP_SEL = 0
    private var C_CHIP_UNSEL = 0
    private var C_CHIP_SEL_TXT = 0
    private var C_CHIP_UNSEL_TXT = 0
    private var C_DRAG_BAR = 0
    private var C_CLOSE_BG = 0
    private var C_CLOSE_X = 0


    init {
        // FrameLayout skips onDraw by default, and this view does all of its rendering there.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        scroller = OverScroller(context)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Must run before initPaints, which reads the cached colors.
        applyTheme()
        initPaints()
    }

    /** 设置关闭回调 */
    fun setOnDismissRequest(onDismissRequest: Runnable?) {
        this.onDismissRequest = onDismissRequest
    }

    /**
     * Non-positive values fall back to the view's own size.
     */
    fun setPanelSize(w: Float, h: Float) {
        panelW = w
        panelH = h
    }

    private fun getPanelW(): Float = if (panelW > 0) panelW else width.toFloat()

    private fun getPanelH(): Float = if (panelH > 0) panelH else height.toFloat()

    fun setPivot(px: Float, py: Float) {}

    /** 应用主题 */
    fun applyTheme() {
        val t = ThemeManager.getInstance()
        C_BG = t.getConfigBg()
        C_ITEM_BG = t.getConfigItemBg()
        C_ITEM_STROKE = t.getConfigItemStroke()
        C_TITLE = t.getConfigTitle()
        C_LABEL = t.getConfigLabel()
        C_VALUE = t.getConfigValue()
        C_ACCENT = t.getConfigAccent()
        C_ACCENT_DIM = t.getConfigAccentDim()
        C_ACCENT_LIGHT = t.getConfigAccentLight()
        C_SW_OFF = t.getConfigSwOff()
        C_CHIP_SEL = t.getConfigAccent()
        C_CHIP_UNSEL = t.getConfigChipUnselBg()
        // Selected chip text is fixed to opaque white instead of coming from the theme.
        C_CHIP_SEL_TXT = 0xFFFFFFFF.toInt()
        C_CHIP_UNSEL_TXT = t.getConfigChipUnselTxt()
        C_DRAG_BAR = t.getConfigDragBar()
        C_CLOSE_BG = t.getConfigCloseBg()
        C_CLOSE_X = t.getConfigCloseX()
    }

    /**
     * Only paints whose color is set once need resetting here; the switch track, chip and chip
     * text paints are recolored on every draw.
     */
    fun refreshTheme() {
        applyTheme()
        bgPaint.setColor(C_BG)
        itemBgPaint.setColor(C_ITEM_BG)
        titlePaint.setColor(C_TITLE)
        labelPaint.setColor(C_LABEL)
        valuePaint.setColor(C_VALUE)
        slBgPaint.setColor(C_ACCENT_LIGHT)
        slFgPaint.setColor(C_ACCENT)
        closeBgPaint.setColor(C_CLOSE_BG)
        closeXPaint.setColor(C_CLOSE_X)
        dragBarPaint.setColor(C_DRAG_BAR)
        invalidate()
    }

    private fun initPaints() {
        bgPaint.setColor(C_BG)
        itemBgPaint.setColor(C_ITEM_BG)

        titlePaint.setColor(C_TITLE)
        titlePaint.setTypeface(FontManager.getConfigTitleFont(context))
        // Text sizes are base sizes multiplied by SF, like every other dimension.
        titlePaint.setTextSize(36f * SF)

        labelPaint.setColor(C_LABEL)
        labelPaint.setTypeface(FontManager.getConfigItemFont(context))
        labelPaint.setTextSize(28f * SF)

        valuePaint.setColor(C_VALUE)
        valuePaint.setTextSize(26f * SF)
        valuePaint.setTypeface(FontManager.getConfigItemFont(context))

        swTrackPaint.setStyle(Paint.Style.FILL)
        swThumbPaint.setColor(Color.WHITE)
        swThumbPaint.setShadowLayer(6f * SF, 0f, 3f * SF, Color.argb(60, 0, 0, 0))

        slBgPaint.setColor(C_ACCENT_LIGHT)
        slFgPaint.setColor(C_ACCENT)
        slThumbPaint.setColor(Color.WHITE)
        slThumbPaint.setShadowLayer(6f * SF, 0f, 3f * SF, Color.argb(60, 0, 0, 0))

        chipPaint.setStyle(Paint.Style.FILL)
        chipTextPaint.setTextSize(24f * SF)
        chipTextPaint.setTypeface(FontManager.getConfigItemFont(context))

        closeBgPaint.setColor(C_CLOSE_BG)
        closeXPaint.setColor(C_CLOSE_X)
        closeXPaint.setStrokeWidth(3f * SF)
        closeXPaint.setStrokeCap(Paint.Cap.ROUND)

        dragBarPaint.setColor(C_DRAG_BAR)
        dragBarPaint.setStrokeCap(Paint.Cap.ROUND)
    }

    /** 绑定卡片数据 */
    fun bind(card: FuncCard) {
        // Resets scroll and stops any running fling so a newly bound card opens at the top.
        this.card = card
        // A card with no configItems shows an empty list.
        this.items = if (card.configItems != null) card.configItems else ArrayList()
        this.scrollY = 0f
        scroller.forceFinished(true)
        for (item in items) {
            if (item is SwitchConfigItem) {
                // Switches start at their resting position, so opening the panel does not animate
                // them.
                item.animProgress = if (item.value) 1f else 0f
            } else if (item is SliderConfigItem) {
                item.displayFraction = item.getFraction()
            } else if (item is ModeConfigItem) {
                item.btnEntrance = FloatArray(item.options.size)
                // Every mode option starts with an entrance value of 1.
                item.btnEntrance.fill(1f)
            }
        }
        invalidate()
    }


    /** 入场动画（空实现） */
    fun startEntranceAnimations() {
    }

    /**
     * Takes the full size offered by the parent whatever the spec mode; children are not measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec),
            View.MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    // ---- 绘制 ----
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Wipes the canvas instead of leaving the last frame when there is no card or the panel is
        // fully hidden.
        if (card == null || animProgress <= 0f) {
            // 未显示时清空画布
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            return
        }
        val progress = animProgress

        val cw = width.toFloat()
        val ch = height.toFloat()
        // 未设置面板尺寸时使用整个 View 大小
        val pw = if (panelW > 0f) panelW else cw
        val ph = if (panelH > 0f) panelH else ch

        // Centers the panel in the view; with no panel size set the offsets are 0.
        val px = (cw - pw) / 2
        val py = (ch - ph) / 2
        // 面板居中
        panelRect.set(px, py, px + pw, py + ph)

        val r = CORNER * SF

        // 缩放动画
        val scale: Float
        // Closing shrinks from 1.0 at progress 1 to 0.92 at 0; opening grows from 0.88 to 1.0, so
        // progress 0.5 gives 0.94 opening and 0.96 closing.
        if (isHiding) {
            // 关闭动画：从 1.0 缩小到 0.92
            scale = 1f - (1f - progress) * 0.08f
        } else {
            scale = 0.88f + progress * 0.12f
        }
        // 垂直位移比例
        val drop = if (isHiding) 0.22f else 0.18f
        // Background alpha reaches full at progress 0.625 when opening (1 / 1.6) and about 0.714
        // when closing (1 / 1.4).
        val alpha = if (isHiding) min(1f, progress * 1.4f) else min(1f, progress * 1.6f)

        canvas.save()
        // Moves to the panel center plus the drop, scales about that point, then shifts back by
        // half the panel, so everything drawn afterwards uses panel-local coordinates, the same
        // space as the x and y the touch handlers compute.
        canvas.translate(px + pw / 2, drop * ph * (1f - progress) + (py + ph / 2))
        canvas.scale(scale, scale)
        canvas.translate(-pw / 2f, -ph / 2f)

        // 背景
        bgPaint.setAlpha((255 * alpha).toInt())
        tmpR.set(0f, 0f, pw, ph)
        canvas.drawRoundRect(tmpR, r, r, bgPaint)

        // 内容透明度
        val contentAlpha: Float
        // When closing, content stays invisible until progress 0.35 and then rises quadratically,
        // so progress 0.675 gives t = 0.5 and alpha 0.25; when opening it is full from progress 1
        // / 1.3, about 0.77.
        if (isHiding) {
            val t = max(0f, (progress - 0.35f) / 0.65f)
            contentAlpha = t * t
        } else {
            contentAlpha = min(1f, progress * 1.3f)
        }
        val itemAlpha = (contentAlpha * 255f).toInt()
        // Skips the header and rows once they would be fully transparent; the restore balances the
        // save above.
        if (itemAlpha <= 0) {
            canvas.restore()
            return
        }

        drawHeader(canvas, pw, itemAlpha)

        // 拖拽条 + 顶栏的总高度
        val headerBottom = 162f * SF

        // 滚动
        if (!scroller.isFinished) {
            if (scroller.computeScrollOffset()) {
                scrollY = scroller.getCurrY().toFloat()
            }
            postInvalidateOnAnimation()
        }
        val maxScroll = getMaxScroll(ph)
        // Clamped only when no finger is scrolling or holding a slider, so drag overshoot stays
        // visible during the gesture.
        if (!isTracking && !isDragging && draggingSlider == null) {
            scrollY = max(0f, min(scrollY, maxScroll))
        }

        // 裁剪
        canvas.save()
        // Rows scroll underneath the header band instead of over it.
        canvas.clipRect(0f, headerBottom, pw, ph)

        var ty = 10f * SF + headerBottom - scrollY
        val innerW = pw - 2 * PAD_H * SF
        val itemX = PAD_H * SF

        for (item in items) {
            val ih = getItemH(item)
            // Rows entirely above the header or below the panel are not drawn, but ty still
            // advances past them.
            if (ty + ih >= headerBottom && ty <= ph) {
                if (item is SwitchConfigItem) {
                    drawSwitch(canvas, item, itemX, ty, innerW, ih, itemAlpha)
                } else if (item is SliderConfigItem) {
                    drawSlider(canvas, item, itemX, ty, innerW, ih, itemAlpha)
                } else if (item is ModeConfigItem) {
                    drawMode(canvas, item, itemX, ty, innerW, ih, itemAlpha)
                }
            }
            // The gap is added after every row, the last one included.
            ty += ih + ITEM_GAP * SF
        }

        canvas.restore() // removes clip
        canvas.restore() // removes scale/translate
    }

    /** 获取控制项高度 */
    private fun getItemH(item: ConfigItem?): Float {
        return ITEM_H * SF
    }

    /** 获取模式按钮行高度 */
    private fun getModeH(item: ModeConfigItem?): Float {
        return ITEM_H * SF
    }

    /** 获取最大滚动距离 */
    private fun getMaxScroll(ch: Float): Float {
        var h = 0f
        val sf = SF
        h += 10f * sf
        for (i in items.indices) {
            h += getItemH(items[i])
            if (i < items.size - 1) h += ITEM_GAP * sf
        }
        return max(0f, h + 10f * sf - (ch - 162f * sf))
    }

    // ---- 控件绘制 ----

    private fun drawHeader(canvas: Canvas, panelW: Float, alpha: Int) {
        titlePaint.setAlpha(alpha)
        val fm = titlePaint.getFontMetrics()
        val sf = SF
        // The drag bar is 2.2 times DRAG_BAR_W long and is centered vertically in the top
        // DRAG_BAR_H band.
        val barW = DRAG_BAR_W * sf * 2.2f
        val pad = PAD_H * sf

        // 拖拽指示条（顶部居中）
        val barX = (panelW - barW) / 2
        val barY = DRAG_BAR_H * sf / 2
        dragBarPaint.setStrokeWidth(7f * sf)
        canvas.drawLine(barX, barY, barX + barW, barY, dragBarPaint)

        // 标题（左侧，位于拖拽条下方）
        val barH = DRAG_BAR_H * sf
        val headerH = HEADER_H * sf
        // Subtracting half of ascent plus descent (ascent is negative) puts the text's vertical
        // middle at the header band's middle.
        val ty = barH + headerH / 2 - (fm.ascent + fm.descent) / 2
        canvas.drawText(card!!.name, pad, ty, titlePaint)

        // 关闭按钮（右侧）
        val closeSize = CLOSE_SIZE * sf
        val half = closeSize / 2
        val midX = panelW - pad - half
        val midY = barH + headerH / 2
        closeRect.set(midX - half, midY - half, midX + half, midY + half)

        // 更新命中区域（扩大点击区）
        val ext = closeSize * 0.35f
        closeHitRect.set(closeRect.left - ext, closeRect.top - ext, closeRect.right + ext, closeRect.bottom + ext)

        // 关闭按钮背景
        closeBgPaint.setAlpha(alpha)
        val cr = 12f * sf
        canvas.drawRoundRect(closeRect, cr, cr, closeBgPaint)

        // 关闭按钮 ×
        closeXPaint.setAlpha(alpha)
        val armLen = closeSize * 0.22f
        // This later setAlpha replaces the one above, so the cross is stroked at 70% of the
        // content alpha.
        closeXPaint.setAlpha((alpha * 0.7f).toInt())
        canvas.drawLine(midX - armLen, midY - armLen, midX + armLen, midY + armLen, closeXPaint)
        canvas.drawLine(midX + armLen, midY - armLen, midX - armLen, midY + armLen, closeXPaint)
    }

    /**
     * The track color blends from the off color to the accent by the row's animProgress, and
     * setAlpha then replaces the blended alpha with the content alpha; the thumb center slides
     * linearly between its two end positions, which with SF = 1 are 96 - 2 * (19 + 5) = 48 px
     * apart.
     */
    private fun drawSwitch(canvas: Canvas, item: SwitchConfigItem, px: Float, py: Float, inW: Float, ih: Float, alpha: Int) {
        val sf = SF
        val pad = 20f * sf
        val progress = item.animProgress

        // 标签
        labelPaint.setAlpha(alpha)
        val label = item.label
        val ty = py + ih / 2 - (labelPaint.getFontMetrics().ascent + labelPaint.getFontMetrics().descent) / 2
        canvas.drawText(label, px + pad, ty, labelPaint)

        // 开关轨道
        val trackW = SW_W * sf
        val trackH = SW_H * sf
        val trackX = px + inW - pad - trackW
        val trackY = py + ih / 2 - trackH / 2
        val off = C_SW_OFF
        val on = C_ACCENT
        val cr = blendColor(off, on, progress)
        swTrackPaint.setColor(cr)
        swTrackPaint.setAlpha(alpha)
        tmpR.set(trackX, trackY, trackX + trackW, trackY + trackH)
        canvas.drawRoundRect(tmpR, trackH / 2, trackH / 2, swTrackPaint)

        // 滑块圆点
        val thumbR = SW_THUMB * sf
        val inset = 5f * sf
        val minR = trackX + inset + thumbR
        val maxR = trackX + trackW - thumbR - inset
        val thumbCx = minR + (maxR - minR) * progress
        val thumbCy = py + ih / 2
        swThumbPaint.setAlpha(alpha)
        canvas.drawCircle(thumbCx, thumbCy, thumbR, swThumbPaint)
    }

    /**
     * The label and the value share the row's middle line, and the track sits 22 px (times SF)
     * below it; the value is right-aligned in the accent color, then valuePaint goes back to
     * C_VALUE for other users.
     */
    private fun drawSlider(canvas: Canvas, item: SliderConfigItem, px: Float, py: Float, inW: Float, ih: Float, alpha: Int) {
        val sf = SF
        val pad = 20f * sf
        val innerX = px + pad
        val innerR = px + inW - pad

        // 标签 + 数值
        labelPaint.setAlpha(alpha)
        val label = item.label
        val ly = py + ih / 2 - (labelPaint.getFontMetrics().ascent + labelPaint.getFontMetrics().descent) / 2
        canvas.drawText(label, innerX, ly, labelPaint)

        // 数值
        val valStr = item.getDisplayValue()
        valuePaint.setAlpha(alpha)
        valuePaint.setColor(C_ACCENT)
        val valW = valuePaint.measureText(valStr)
        canvas.drawText(valStr, innerR - valW, ly, valuePaint)
        valuePaint.setColor(C_VALUE)

        // 轨道
        val trackH = SL_TRACK_H * sf
        val trackY = py + ih / 2 + 22f * sf
        val trackTop = trackY
        val trackR = trackTop + trackH
        val cr = trackH / 2
        slBgPaint.setColor(C_ACCENT_LIGHT)
        slBgPaint.setAlpha(alpha)
        tmpR.set(innerX, trackTop, innerR, trackR)
        canvas.drawRoundRect(tmpR, cr, cr, slBgPaint)

        // 填充
        val fraction = item.displayFraction
        val maxTrackW = innerR - innerX
        val thumbCx = innerX + maxTrackW * fraction
        // At fraction 0 no fill is drawn, leaving just the background track and the thumb at the
        // left end.
        if (fraction > 0f) {
            slFgPaint.setColor(C_ACCENT)
            slFgPaint.setAlpha(alpha)
            tmpR.set(innerX, trackTop, thumbCx, trackR)
            canvas.drawRoundRect(tmpR, cr, cr, slFgPaint)
        }

        // 滑块圆点
        val thumbR = SL_THUMB * sf
        val thumbY = trackTop + cr
        slThumbPaint.setColor(Color.WHITE)
        slThumbPaint.setAlpha(alpha)
        canvas.drawCircle(thumbCx, thumbY, thumbR, slThumbPaint)
    }

    /**
     * Each chip is its text width plus 28 px (times SF) of padding, with 6 px gaps, and the whole
     * row is right-aligned at the row's inner edge; tapMode rebuilds the same widths to hit-test.
     * The selected chip is filled with the accent; the others get the unselected fill at 90% and
     * an accent outline at 50%.
     */
    private fun drawMode(canvas: Canvas, item: ModeConfigItem, px: Float, py: Float, inW: Float, ih: Float, alpha: Int) {
        val sf = SF
        val pad = 20f * sf
        val midY = py + ih / 2

        // 标签
        labelPaint.setAlpha(alpha)
        val label = item.label
        val ty = midY - (labelPaint.getFontMetrics().ascent + labelPaint.getFontMetrics().descent) / 2
        canvas.drawText(label, px + pad, ty, labelPaint)

        // 按钮行
        val opts = item.options
        val btnH = MODE_BTN_H * sf
        val btnR = MODE_BTN_R * sf
        val ws = FloatArray(opts.size)
        var totalW = 0f
        for (i in opts.indices) {
            ws[i] = chipTextPaint.measureText(opts[i]) + 28f * sf
            totalW += ws[i]
        }
        val gap = 6f * sf
        val totalWithGap = totalW + (opts.size - 1) * gap

        var bx = px + inW - pad - totalWithGap
        val by = midY - btnH / 2

        for (i in opts.indices) {
            val bw = ws[i]
            tmpR.set(bx, by, bx + bw, by + btnH)

            if (i == item.selectedIndex) {
                chipPaint.setColor(C_CHIP_SEL)
                chipPaint.setAlpha(alpha)
                canvas.drawRoundRect(tmpR, btnR, btnR, chipPaint)
                // 白色文字
                chipTextPaint.setColor(C_CHIP_SEL_TXT)
            } else {
                chipPaint.setColor(C_CHIP_UNSEL)
                chipPaint.setAlpha((alpha * 0.9f).toInt())
                canvas.drawRoundRect(tmpR, btnR, btnR, chipPaint)

                // 描边
                val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                strokePaint.setStyle(Paint.Style.STROKE)
                strokePaint.setStrokeWidth(1.5f * sf)
                strokePaint.setColor(C_ACCENT)
                strokePaint.setAlpha((alpha * 0.5f).toInt())
                canvas.drawRoundRect(tmpR, btnR, btnR, strokePaint)

                chipTextPaint.setColor(C_CHIP_UNSEL_TXT)
            }
            chipTextPaint.setAlpha(alpha)
            val cfm = chipTextPaint.getFontMetrics()
            val ctw = chipTextPaint.measureText(opts[i])
            canvas.drawText(opts[i], bx + (bw - ctw) / 2, midY - (cfm.ascent + cfm.descent) / 2, chipTextPaint)
            bx += bw + gap
        }
    }

    // ---- 触摸处理 ----

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 淡入阶段不响应触摸
        if (animProgress < 0.5f) return false
        // 检查触摸点是否在面板区域内
        val rawX = ev.getX()
        val rawY = ev.getY()
        if (!panelRect.isEmpty && !panelRect.contains(rawX, rawY)) {
            // 面板外区域：按下后未明显移动即抬起则请求关闭
            when (ev.getActionMasked()) {
                // Outside the panel a press dismisses on release unless the finger travels more
                // than LONG_PRESS_SLOP first; returning true keeps the move and up events coming.
                MotionEvent.ACTION_DOWN -> {
                    isLongPressing = true
                    longPressStartX = rawX
                    longPressStartY = rawY
                }
                MotionEvent.ACTION_UP -> {
                    if (isLongPressing) {
                        isLongPressing = false
                        onDismissRequest?.run()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isLongPressing) {
                        val d = hypot((rawX - longPressStartX).toDouble(), (rawY - longPressStartY).toDouble())
                        if (d > LONG_PRESS_SLOP) {
                            isLongPressing = false
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> isLongPressing = false
            }
            return true
        }
        // Subtracts the unscaled panel origin, matching the coordinates onDraw uses after its
        // transform.
        val x = rawX - panelRect.left
        val y = rawY - panelRect.top
        when (ev.getActionMasked()) {
            MotionEvent.ACTION_DOWN -> return handleDown(x, y, ev)
            MotionEvent.ACTION_UP -> return handleUp(x, y)
            MotionEvent.ACTION_MOVE -> return handleMove(x, y, ev)
            MotionEvent.ACTION_CANCEL -> return handleCancel()
        }
        return false
    }

    /**
     * Drops any slider drag and, if the content was left overshooting, springs it back before
     * ending the scroll touch.
     */
    private fun handleCancel(): Boolean {
        if (isLongPressing) {
            isLongPressing = false
            longPressHandler.removeCallbacks(longPressRunnable)
        }
        draggingSlider = null
        if (isTracking) {
            val maxS = getMaxScroll(getPanelH())
            if (scrollY < 0) {
                scroller.springBack(0, scrollY.toInt(), 0, 0, 0, maxS.toInt())
                postInvalidateOnAnimation()
            } else if (scrollY > maxS) {
                scroller.springBack(0, scrollY.toInt(), 0, 0, 0, maxS.toInt())
                postInvalidateOnAnimation()
            }
            finishTouch()
        }
        return true
    }

    /**
     * Checks in order: the close button, then the header band (not consumed, so the gesture goes
     * elsewhere), then slider thumbs within SL_HIT, and otherwise starts scroll tracking with any
     * fling stopped and a fresh VelocityTracker.
     */
    private fun handleDown(x: Float, y: Float, ev: MotionEvent): Boolean {
        // 检查关闭按钮
        if (closeHitRect.contains(x, y)) {
            onDismissRequest?.run()
            return true
        }

        val sf = SF

        // 拖拽条 + 顶栏区域
        val headerBottom = 162f * sf

        if (y < headerBottom) return false

        // 检查滑块
        var ty = 10f * sf + headerBottom - scrollY
        for (item in items) {
            val ih = getItemH(item)
            if (item is SliderConfigItem) {
                val sl = sliderThumbInfo(item, ty)
                val d = hypot((x - sl[0]).toDouble(), (y - sl[1]).toDouble())
                if (d <= SL_HIT * sf) {
                    draggingSlider = item
                    dragSliderL = sl[2]
                    dragSliderR = sl[3]
                    return true
                }
            }
            ty += ih + ITEM_GAP * sf
        }

        // 追踪滚动
        isTracking = true
        isDragging = false
        touchDownY = y
        lastTouchY = y
        scroller.forceFinished(true)
        recycleVT()
        velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(ev)
        return true
    }

    /** 返回 [滑块圆心 x, 滑块圆心 y, 轨道左端, 轨道右端] */
    private fun sliderThumbInfo(item: SliderConfigItem, ty: Float): FloatArray {
        val sf = SF
        val pad = 22f * sf
        val panelW = getPanelW()
        val innerX = PAD_H * sf + pad
        val innerR = panelW - PAD_H * sf - pad
        val cy = ty + getItemH(item) / 2 + 22f * sf + SL_TRACK_H * sf / 2
        val fraction = item.displayFraction
        val cx = innerX + (innerR - innerX) * fraction
        return floatArrayOf(cx, cy, innerX, innerR)
    }

    private fun handleMove(x: Float, y: Float, ev: MotionEvent): Boolean {
        if (isLongPressing) {
            val d = hypot((x - longPressStartX).toDouble(), (y - longPressStartY).toDouble()).toFloat()
            if (d > LONG_PRESS_SLOP) {
                isLongPressing = false
                longPressHandler.removeCallbacks(longPressRunnable)
            }
            return true
        }

        val s = draggingSlider
        if (s != null) {
            // A finger past either track end gives a fraction below 0 or above 1, which is passed
            // on as is; the callback fires on every move.
            val frac = (x - dragSliderL) / (dragSliderR - dragSliderL)
            s.setFromFraction(frac)
            s.callback?.accept(s.value)
            invalidate()
            return true
        }

        if (!isTracking) return false

        velocityTracker?.addMovement(ev)

        var delta = lastTouchY - y
        // Once the slop is crossed, delta is zeroed so the slop distance itself does not jump the
        // content; lastTouchY is updated below on that same event.
        if (!isDragging && abs((y - touchDownY).toDouble()) > touchSlop) {
            isDragging = true
            delta = 0f
        }

        if (!isDragging) return true

        val ms = getMaxScroll(getPanelH())
        var ns = scrollY + delta
        // Overshoot is scaled to 40%; for a maximum of 300 and a new offset of 350 the content
        // stops at 320.
        if (ns > ms) {
            val o = ns - ms
            ns = ms + o * 0.4f
        } else if (ns < 0) {
            ns *= 0.4f
        }
        scrollY = ns
        lastTouchY = y
        invalidate()
        return true
    }

    /**
     * A touch that never passed the slop counts as a tap and a dragged one flings; finishTouch
     * runs after either, since fling reads the velocity tracker before it is recycled.
     */
    private fun handleUp(x: Float, y: Float): Boolean {
        if (isLongPressing) {
            isLongPressing = false
            longPressHandler.removeCallbacks(longPressRunnable)
        }

        if (draggingSlider != null) {
            draggingSlider = null
            return true
        }

        if (!isTracking) return true

        if (!isDragging) {
            handleTap(x, y)
        } else {
            fling()
        }
        finishTouch()
        return true
    }

    private fun fling() {
        val ms = getMaxScroll(getPanelH())
        val vt = velocityTracker ?: return
        // Velocity is in pixels per second, capped at 8000, and negated below because moving the
        // finger up should raise scrollY.
        vt.computeCurrentVelocity(1000, 8000f)
        val velocity = vt.getYVelocity().toInt()
        if (scrollY < 0) {
            scroller.springBack(0, scrollY.toInt(), 0, 0, 0, ms.toInt())
        } else if (scrollY > ms) {
            scroller.springBack(0, scrollY.toInt(), 0, 0, 0, ms.toInt())
        } else {
            // Allows up to 100 px of overscroll at either end while the fling runs.
            scroller.fling(0, scrollY.toInt(), 0, -velocity, 0, 0, 0, ms.toInt(), 0, 100)
        }
        postInvalidateOnAnimation()
    }

    /**
     * Hit-tests rows from the same start offset as onDraw and acts on the first row containing y,
     * returning even when the tap hit no control in that row.
     */
    private fun handleTap(x: Float, y: Float) {
        val sf = SF
        val pad = PAD_H * sf
        var ty = 162f * sf + 10f * sf - scrollY
        val panelW = getPanelW()
        for (item in items) {
            val ih = getItemH(item)
            if (y < ty || y > ty + ih) {
                ty += ih + ITEM_GAP * sf
                continue
            }

            if (item is SwitchConfigItem) {
                val trackW = SW_W * sf
                // Same left edge as drawSwitch's track; any tap from there to the right of the row
                // toggles it.
                val trackX = pad + (panelW - 2 * pad) - 20f * sf - trackW
                if (x >= trackX) toggleSwitch(item)
            } else if (item is SliderConfigItem) {
                val sl = sliderThumbInfo(item, ty)
                if (x >= sl[2] && x <= sl[3]) {
                    val frac = (x - sl[2]) / (sl[3] - sl[2])
                    item.setFromFraction(frac)
                    item.callback?.accept(item.value)
                    invalidate()
                }
            } else if (item is ModeConfigItem) {
                tapMode(item, x, y, ty)
            }
            return
        }
    }

    /**
     * Selection and callback change only when a different chip is tapped; repeat taps on the
     * selected chip do nothing.
     */
    private fun tapMode(item: ModeConfigItem, x: Float, y: Float, ty: Float) {
        val sf = SF
        val midOffset = ITEM_H * sf / 2
        val panelW = getPanelW()
        val opts = item.options
        val ws = FloatArray(opts.size)
        var totalW = 0f
        for (i in opts.indices) {
            ws[i] = chipTextPaint.measureText(opts[i]) + 28f * sf
            totalW += ws[i]
        }
        val gap = 6f * sf
        val btnH = MODE_BTN_H * sf
        val by = ty + midOffset - btnH / 2

        // 按钮行右对齐，与 drawMode 布局一致
        var bx = PAD_H * sf + (panelW - 2 * PAD_H * sf) - 20f * sf - ((opts.size - 1) * gap + totalW)
        for (i in opts.indices) {
            val btnW = ws[i]
            if (x >= bx && x <= bx + btnW && y >= by && y <= by + btnH) {
                if (item.selectedIndex != i) {
                    item.selectedIndex = i
                    item.callback?.accept(i)
                    invalidate()
                }
                return
            }
            bx += btnW + gap
        }
    }

    /**
     * The value flips and the callback fires at once, and the animator only moves the visual state
     * from its current position, so a quick second toggle reverses from mid-travel.
     */
    private fun toggleSwitch(item: SwitchConfigItem) {
        val newVal = !item.value
        item.value = newVal
        val target = if (newVal) 1f else 0f
        val animator = ValueAnimator.ofFloat(item.animProgress, target)
        animator.setDuration(300)
        animator.setInterpolator(DecelerateInterpolator(1.5f))
        animator.addUpdateListener { a ->
            item.animProgress = a.getAnimatedValue() as Float
            invalidate()
        }
        animator.start()
        item.callback?.accept(item.value)
    }

    private fun recycleVT() {
        val vt = velocityTracker
        if (vt != null) {
            vt.recycle()
            velocityTracker = null
        }
    }

    /**
     * Ends scroll tracking and releases the velocity tracker; any fling or spring-back already
     * started keeps running.
     */
    private fun finishTouch() {
        isTracking = false
        isDragging = false
        recycleVT()
    }

}
