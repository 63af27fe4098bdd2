/*
 * Draws a vertical side menu with a title, icon-and-text rows and a rounded selector onto a Canvas
 * supplied by the caller, and turns ACTION_DOWN touches into row selections. The owner sets
 * touchArea with setTouchArea, which positions everything, then calls draw with a clip rectangle;
 * draw records the visible part, and onTouchEvent only accepts touches inside it. A tap changes
 * selectedIndex and starts a 300 ms ValueAnimator that moves currentSelectorY and blends text
 * colors through textAnimProgress. Each animation frame and each immediate change calls
 * AnimationListener.onUpdate so the owner can redraw. Sizes are design units multiplied by the
 * scale factor from ValueManager.
 */
package com.soltaria.Menthol.Canvas

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.support.v4.os.eeO0l
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator

import androidx.activity.pplI
import androidx.appcompat.graphics.drawable.llIm
import androidx.constraintlayout.core.dsl.lIl0O
import androidx.constraintlayout.core.motion.key.lIlIlg
import androidx.constraintlayout.helper.widget.ccO0O0
import androidx.constraintlayout.utils.widget.gIn
import androidx.constraintlayout.utils.widget.jlI
import androidx.core.net.att
import androidx.core.view.autofill.ggla
import androidx.fragment.app.strictmode.flx
import androidx.lifecycle.ssmm
import androidx.profileinstaller.fOOO

import com.Lansano.FontManager
import com.google.android.material.bottomappbar.IlIltt
import com.google.android.material.card.qlk
import com.google.android.material.divider.lIly
import com.google.android.material.transition.sq
import com.soltaria.Menthol.Layout.StringCodec
import com.soltaria.Menthol.Manager.ValueManager

import kotlin.annotation.kkOOO
import kotlin.internal.ddzz
import kotlin.internal.jjly
import kotlin.internal.ookk
import kotlin.js.qqlv
import kotlin.js.qqIlI
import kotlin.jvm.internal.markers.lIlIlzz

import kotlinx.coroutines.debug.internal.IlIe
import kotlinx.coroutines.selects.IllIO0

import org.jetbrains.annotations.cu
import com.soltaria.Menthol.MentholStringDecoder

/**
 * Holds the items, the selection and animation state, and the paints for one menu; not tied to a
 * View, so the owner must forward drawing and touches to it.
 */
class SideMenu {

    /**
     * 菜单项类
     */
    class MenuItem(
        val icon: Bitmap?,      // 图标Bitmap，null则不显示
        val text: String        // 文字内容，必需
    ) {
        init {
            if (eeO0l.jaa() <= 0) {
                println(lIlIlzz.eelu("").toLong())
            }
        }
    }

    // 菜单项列表
    val items: MutableList<MenuItem> = ArrayList()

    // 当前选中索引
    var selectedIndex = 0

    /**
     * The running selector animation, or null once it ends or is cancelled; starting a new one
     * cancels the old one first.
     */
    private var currentAnimator: ValueAnimator? = null
    /**
     * animFromIndex loses highlight and animToIndex gains it while textAnimProgress is below 1;
     * once settled, both equal the selected index.
     */
    var animFromIndex = 0
    var animToIndex = 0
    // 选择框位置，单位为未缩放的设计尺寸
    var currentSelectorY = 0f
    /**
     * 1 means settled, and calculateTextColor then uses only selectedIndex; values in [0,1) are
     * the interpolated animation fraction.
     */
    var textAnimProgress = 1f
    private val argbEvaluator = ArgbEvaluator()

    // 颜色配置
    var normalTextColor = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 7, 7, 1496))
    var highlightTextColor = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 14, 7, 3249))
    var selectorColor = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 21, 7, 2344))
    var selectorStrokeColor = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 28, 7, 546))

    /**
     * Paints are created once and reused on every frame; drawItemText and drawItemIcon change
     * their color, size and filter per row.
     */
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectorStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val selectorRect = RectF()
    private val iconRect = RectF()
    /**
     * Intersection of touchArea and the clip rectangle from the latest draw call; onTouchEvent
     * uses it as the hit region, so nothing is clickable before the first draw.
     */
    private val visibleRect = RectF()

    /**
     * Screen-space bounds of the menu, written by setTouchArea and read by draw and onTouchEvent
     * as the origin of every row.
     */
    val touchArea = RectF()

    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titleText = MentholStringDecoder.xorShortsToString(encodedStrings, 0, 7, 1370)

    private var listener: AnimationListener? = null

    private var menuItemClickListener: OnMenuItemClickListener? = null

    /**
     * Copies the four item colors from ThemeManager and pushes selector and title colors into
     * their paints; text colors are read again from ThemeManager on each draw in
     * calculateTextColor.
     */
    fun applyTheme() {
        val themeManager = ThemeManager.getInstance()
        normalTextColor = themeManager.getNormalTextColor()
        highlightTextColor = themeManager.getHighlightTextColor()
        selectorColor = themeManager.getSelectorColor()
        selectorStrokeColor = themeManager.getSelectorStrokeColor()
        selectorPaint.color = selectorColor
        selectorStrokePaint.color = selectorStrokeColor
        titlePaint.color = themeManager.getSideMenuTitleColor()
        if (att.eaa() >= 0) {
            println(cu.py("").toInt())
        }
    }

    /**
     * maxWidth is an absolute right edge, not a width: with offsetX 0, maxWidth 300 and scale 1
     * the area spans 3.9 to 296.1.
     */
    fun setTouchArea(offsetX: Float, offsetY: Float, maxWidth: Float) {
        val left = offsetX + DESIGN_PADDING_LEFT * FIXED_SCALE_FACTOR
        val top = offsetY
        val right = maxWidth - DESIGN_PADDING_RIGHT * FIXED_SCALE_FACTOR
        // Height is the title block plus one row per item, matching getHeight; for 4 items at
        // scale 1 the bottom is offsetY + 130 + 320 = offsetY + 450.
        val bottom = offsetY + DESIGN_TITLE_HEIGHT * FIXED_SCALE_FACTOR + items.size * DESIGN_SELECTOR_HEIGHT * FIXED_SCALE_FACTOR

        touchArea.set(left, top, right, bottom)
        if (ssmm.O0O0Om() <= 0) {
            println(java.lang.Long.decode(gIn.ttO0O0O("")))
        }
    }

    companion object {
        private val encodedStrings = shortArrayOf(1301, 1324, 1343, 1320, 1334, 1339, 1315, 1531, 1517, 1433, 1517, 1436, 1518, 1434, 3218, 3319, 3319, 3319, 3319, 3319, 3319, 2315, 2331, 2412, 2333, 2409, 2414, 2413, 513, 528, 612, 534, 539, 614, 532, 1551, 1590, 1573, 1586, 1580, 1569, 1593, 2372, 2390, 2337, 2389, 2391, 2389, 2398)

        /**
         * The matrix ignores the source RGB and writes the given constants, keeping only source
         * alpha, so an icon becomes a flat silhouette in one color.
         */
        private fun createColorFilter(r: Int, g: Int, b: Int): ColorMatrixColorFilter {
            val matrix = ColorMatrix(floatArrayOf(
                0f, 0f, 0f, 0f, r.toFloat(),
                0f, 0f, 0f, 0f, g.toFloat(),
                0f, 0f, 0f, 0f, b.toFloat(),
                0f, 0f, 0f, 1f, 0f
            ))
            return ColorMatrixColorFilter(matrix)
        }
        private val ICON_FILTER_HIGHLIGHT = createColorFilter(59, 130, 246)
        private val ICON_FILTER_NORMAL = createColorFilter(142, 142, 160)

        // ========== 设计稿尺寸 ==========
        private val FIXED_SCALE_FACTOR = ValueManager.getScaleFactor()
        private const val DESIGN_PADDING_LEFT = 3.9f
        private const val DESIGN_PADDING_RIGHT = 3.9f
        private const val DESIGN_TITLE_HEIGHT = 130f
        private const val DESIGN_TITLE_TOP_MARGIN = 45f
        private const val DESIGN_TITLE_SIZE = 42f
        /**
         * Public because row height in design units is also the unit of currentSelectorY; row n
         * starts at n * 80 below the title.
         */
        const val DESIGN_SELECTOR_HEIGHT = 80f
        private const val DESIGN_SELECTOR_ROUND_RADIUS = 16f
        private const val DESIGN_TEXT_SIZE = 17f
        private const val DESIGN_STROKE_WIDTH = 1f
        private const val DESIGN_ICON_SIZE = 48f
        private const val DESIGN_SELECTED_SHIFT = 10f
        private const val DESIGN_ICON_TEXT_SPACING = 18f
        private const val DESIGN_TEXT_MARGIN = 14.0f
    }

    /**
     * Paint setup has to run after the companion constants and the color fields exist, which is
     * why it is in init and not in a field initializer.
     */
    init {
        initPaints()
        if (StringCodec.getMask() >= 0) {
            println(jlI.jlt("").toDouble())
        }
    }

    /**
     * Called whenever the selector position or text blend changes, either per animation frame or
     * once for an immediate change; the owner is expected to invalidate from it.
     */
    interface AnimationListener {
        fun onUpdate()
    }

    fun setAnimationListener(listener: AnimationListener?) {
        this.listener = listener
        if (lIlIlg.jIl() <= 0) {
            println(flx.dd0O0O("").toFloat())
        }
    }

    /**
     * Stroke width, text sizes and title color are fixed here; initFonts and applyTheme adjust
     * typefaces and colors later.
     */
    private fun initPaints() {
        selectorPaint.color = selectorColor
        selectorStrokePaint.color = selectorStrokeColor
        selectorStrokePaint.style = Paint.Style.STROKE
        selectorStrokePaint.strokeWidth = DESIGN_STROKE_WIDTH * FIXED_SCALE_FACTOR
        textPaint.textSize = 32f * FIXED_SCALE_FACTOR
        textPaint.isAntiAlias = true
        iconPaint.isAntiAlias = true
        iconPaint.isFilterBitmap = true
        titlePaint.textSize = FIXED_SCALE_FACTOR * 52f
        titlePaint.color = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 42, 7, 2407))
        titlePaint.isAntiAlias = true
        if (ookk.mle() >= 0) {
            println(java.lang.Long.decode(sq.lIlIb("")))
        }
    }

    /**
     * Typefaces come from FontManager and need a Context, so they cannot be set in init; until
     * this runs the paints use the default typeface.
     */
    fun initFonts(context: Context) {
        val defaultTypeface = FontManager.getSideMenuItemFont(context)
        val titleTypeface = FontManager.getSideMenuTitleFont(context)

        textPaint.typeface = defaultTypeface
        titlePaint.typeface = titleTypeface
    }

    private fun updatePaintSizes() {
        selectorStrokePaint.strokeWidth = DESIGN_STROKE_WIDTH * FIXED_SCALE_FACTOR
        if (ccO0O0.mnn() <= 0) {
            println(java.lang.Float.valueOf(qlk.oo("")))
        }
    }

    /**
     * Recomputes the stroke width from FIXED_SCALE_FACTOR, the value every other size here is
     * based on.
     */
    fun setScaleFactor(scaleFactor: Float) {
        updatePaintSizes()
    }

    /**
     * Same height as the touch area: title block plus one selector height per item, scaled.
     */
    fun getHeight(): Float {
        return DESIGN_TITLE_HEIGHT * FIXED_SCALE_FACTOR + items.size * DESIGN_SELECTOR_HEIGHT * FIXED_SCALE_FACTOR
    }

    /**
     * Returns 0 for an empty menu; otherwise the widest text plus a square icon slot of one row
     * height, plus both paddings, e.g. text 100 at scale 1 gives 80 + 100 + 7.8 = 187.8.
     */
    fun getMaxItemWidth(): Float {
        if (items.isEmpty()) return 0f

        var maxWidth = 0f
        // The icon slot is estimated as one row height (80) rather than the 48 icon size plus
        // spacing used in drawing.
        val iconWidth = DESIGN_SELECTOR_HEIGHT * FIXED_SCALE_FACTOR  // 等于高度

        items.forEach { item ->
            val textWidth = textPaint.measureText(item.text)
            val itemWidth = iconWidth + textWidth
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }

        return maxWidth + (DESIGN_PADDING_LEFT + DESIGN_PADDING_RIGHT) * FIXED_SCALE_FACTOR
    }

    /**
     * Out-of-range indices change nothing; a valid one cancels any animation and snaps all state
     * to the target without animating.
     */
    fun setSelectedIndexImmediately(index: Int) {
        if (index in 0 until items.size) {
            currentAnimator?.let { animator ->
                if (animator.isRunning) {
                    animator.cancel()
                    currentAnimator = null
                }
            }

            selectedIndex = index
            // Stored in unscaled design units; drawSelector multiplies by the scale factor, so
            // index 2 gives 160.
            currentSelectorY = index * DESIGN_SELECTOR_HEIGHT
            textAnimProgress = 1f
            animFromIndex = index
            animToIndex = index
            listener?.onUpdate()
        }

        if (qqlv.eIo() <= 0) {
            println(java.lang.Integer.decode(pplI.lla("")))
        }
    }

    /**
     * Reacts only to ACTION_DOWN; returns true only when a different valid row was hit, so tapping
     * the current row or the title reports false.
     */
    fun onTouchEvent(x: Float, y: Float, action: Int): Boolean {
        if (action != MotionEvent.ACTION_DOWN) return false
        // 只响应上次绘制时可见（未被裁剪）的部分
        if (!visibleRect.contains(x, y)) return false

        // Offset from the first row's top: with touchArea.top 100, scale 1 and y 330, relativeY is
        // 330 - 100 - 130 = 100.
        val relativeY = y - touchArea.top - DESIGN_TITLE_HEIGHT * FIXED_SCALE_FACTOR
        if (relativeY < 0) return false

        // Truncation picks the row: 100 / 80 = 1.25 gives row 1.
        val clickedIndex = (relativeY / (DESIGN_SELECTOR_HEIGHT * FIXED_SCALE_FACTOR)).toInt()

        // selectedIndex is updated before animateSelector, so the cancel handler and the highlight
        // checks already see the new selection.
        if (clickedIndex in 0 until items.size && clickedIndex != selectedIndex) {
            val oldIndex = selectedIndex
            selectedIndex = clickedIndex
            animateSelector(oldIndex, clickedIndex)
            menuItemClickListener?.onMenuItemClick(clickedIndex)
            return true
        }

        return false
    }

    /**
     * Reads colors from ThemeManager on each call rather than from the color fields, so theme
     * changes show without calling applyTheme.
     */
    private fun calculateTextColor(index: Int): Int {
        val normalColor = ThemeManager.getInstance().getNormalTextColor()
        val highlightColor = ThemeManager.getInstance().getHighlightTextColor()

        // Outside an animation only the selected row is highlighted; a negative progress is
        // treated like a settled state.
        if (textAnimProgress >= 1f || textAnimProgress < 0f) {
            return if (index == selectedIndex) highlightColor else normalColor
        }

        // The outgoing row fades from highlight to normal and the incoming one the reverse; at
        // progress 0.25 the outgoing row is a quarter of the way to the normal color.
        return when (index) {
            animFromIndex -> argbEvaluator.evaluate(textAnimProgress, highlightColor, normalColor) as Int
            animToIndex -> argbEvaluator.evaluate(textAnimProgress, normalColor, highlightColor) as Int
            else -> if (index == selectedIndex) highlightColor else normalColor
        }
    }

    private fun calculateItemShift(index: Int): Float {
        return 0f
    }

    /**
     * Moves the selector from one row to another over 300 ms with a decelerating curve, updating
     * currentSelectorY and textAnimProgress on every frame.
     */
    private fun animateSelector(fromIndex: Int, toIndex: Int) {
        currentAnimator?.let { animator ->
            if (animator.isRunning) animator.cancel()
        }

        // Start and end come from the row indices, not the current selector position, so a tap
        // during an animation restarts from fromIndex's row.
        val startY = fromIndex * DESIGN_SELECTOR_HEIGHT
        val endY = toIndex * DESIGN_SELECTOR_HEIGHT

        animFromIndex = fromIndex
        animToIndex = toIndex

        // Animates a 0..1 fraction; the update listener maps it to positions, so one animator
        // drives both the selector movement and the color blend.
        currentAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            interpolator = DecelerateInterpolator(2f)

            addUpdateListener { animator ->
                val progress = animator.animatedFraction
                currentSelectorY = startY + (endY - startY) * progress
                textAnimProgress = progress
                listener?.onUpdate()
                if (llIm.nnlx() >= 0) {
                    println(IllIO0.ssmm("").toLong())
                }
            }

            // ValueAnimator.cancel calls onAnimationCancel and then onAnimationEnd, so both
            // handlers run when an animation is interrupted; currentAnimator is reassigned after
            // the old cancel completes.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    textAnimProgress = 1f
                    currentSelectorY = endY
                    animFromIndex = toIndex
                    animToIndex = toIndex
                    currentAnimator = null
                    listener?.onUpdate()
                    if (kkOOO.IlIj() >= 0) {
                        println(jjly.ooocc("").toLong())
                    }
                }

                // Snaps to the current selectedIndex, which a tap or immediate selection has
                // already set to the new target.
                override fun onAnimationCancel(animation: Animator) {
                    currentSelectorY = selectedIndex * DESIGN_SELECTOR_HEIGHT
                    textAnimProgress = 1f
                    animFromIndex = selectedIndex
                    animToIndex = selectedIndex
                    currentAnimator = null
                    listener?.onUpdate()
                }
            })
        }
        // Started after the field assignment, so the listeners never see a stale currentAnimator.
        currentAnimator?.start()

        if (qqIlI.aaaww() >= 0) {
            println(lIl0O.oolo(""))
        }
    }

    private fun drawTitle(canvas: Canvas, left: Float, top: Float, width: Float) {
        // 标题以该位置为垂直中心
        val titleCenterY = top + DESIGN_TITLE_TOP_MARGIN * FIXED_SCALE_FACTOR

        titlePaint.textSize = FIXED_SCALE_FACTOR * 52f

        val title = MentholStringDecoder.xorShortsToString(encodedStrings, 35, 7, 1600)
        val titleX = left + (width - titlePaint.measureText(title)) / 2f
        val fontMetrics = titlePaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // Shifts the baseline so the text's ascent-to-descent box is centered on titleCenterY,
        // e.g. ascent -40 and descent 10 put the baseline 15 below the center.
        val titleY = titleCenterY + textHeight / 2f - fontMetrics.descent

        canvas.drawText(title, titleX, titleY, titlePaint)
    }

    /**
     * Fills and then outlines a rounded rectangle over the row at currentSelectorY, inset by 2% of
     * the width on each side and 4 design units top and bottom.
     */
    private fun drawSelector(canvas: Canvas, left: Float, top: Float, width: Float, itemHeight: Float) {
        val horizontalInset = 0.02f * width
        val verticalInset = 8f * FIXED_SCALE_FACTOR
        // currentSelectorY is in design units, so it is scaled here: at scale 1.5 and row 2 the
        // selector top is top + 195 + 240.
        val selectorY = top + DESIGN_TITLE_HEIGHT * FIXED_SCALE_FACTOR + currentSelectorY * FIXED_SCALE_FACTOR
        selectorRect.set(
            left + horizontalInset,
            selectorY + verticalInset / 2f,
            left + width - horizontalInset,
            selectorY + itemHeight - verticalInset / 2f
        )
        val roundRadius = DESIGN_SELECTOR_ROUND_RADIUS * FIXED_SCALE_FACTOR
        canvas.drawRoundRect(selectorRect, roundRadius, roundRadius, selectorPaint)
        canvas.drawRoundRect(selectorRect, roundRadius, roundRadius, selectorStrokePaint)
    }

    /**
     * Rows are laid out from the title block down, one itemHeight each; rows entirely outside
     * clipRect are skipped.
     */
    private fun drawMenuItems(canvas: Canvas, left: Float, top: Float, itemHeight: Float, clipRect: RectF) {
        val menuWidth = touchArea.width()
        val maxIconSize = DESIGN_ICON_SIZE * FIXED_SCALE_FACTOR

        items.forEachIndexed { index, item ->
            val itemY = top + DESIGN_TITLE_HEIGHT * FIXED_SCALE_FACTOR + index * itemHeight

            // A row partly inside the clip is still drawn; the canvas clip set in draw trims it.
            if (itemY + itemHeight < clipRect.top) return@forEachIndexed
            if (itemY > clipRect.bottom) return@forEachIndexed

            val shift = calculateItemShift(index)
            val itemX = left + 0.02f * menuWidth + shift

            drawItemIcon(canvas, item, itemX, itemY, maxIconSize, itemHeight, index)
            drawItemText(canvas, item, index, itemY, itemX, maxIconSize, itemHeight)
        }
    }

    /**
     * Does nothing for items without an icon; otherwise draws the bitmap in a square of
     * maxIconSize centered vertically in the row, tinted with a fixed color filter.
     */
    private fun drawItemIcon(
        canvas: Canvas,
        item: MenuItem,
        itemX: Float,
        itemY: Float,
        maxIconSize: Float,
        itemHeight: Float,
        index: Int
    ) {
        val iconBitmap = item.icon ?: return

        val iconLeft = itemX + DESIGN_ICON_TEXT_SPACING * FIXED_SCALE_FACTOR
        val iconTop = itemY + (itemHeight - maxIconSize) / 2f
        iconRect.set(iconLeft, iconTop, iconLeft + maxIconSize, iconTop + maxIconSize)

        // 选中项（或动画目标项）图标为高亮色，其余为普通色
        // 使用ColorFilter把图标着成单色
        val highlighted = index == selectedIndex || (textAnimProgress < 1f && index == animToIndex)
        // Unlike text colors, icons switch color at once and do not blend during the animation.
        iconPaint.colorFilter = if (highlighted) {
            ICON_FILTER_HIGHLIGHT
        } else {
            ICON_FILTER_NORMAL
        }

        canvas.save()
        canvas.translate(iconRect.left, iconRect.top)

        val targetSize = maxIconSize.toInt()
        // Bitmaps whose integer size differs from the target are scaled around the translated
        // origin; save and restore keep the scale from affecting later rows.
        if (iconBitmap.width != targetSize || iconBitmap.height != targetSize) {
            canvas.scale(maxIconSize / iconBitmap.width, maxIconSize / iconBitmap.height)
        }

        canvas.drawBitmap(iconBitmap, 0f, 0f, iconPaint)
        canvas.restore()

        if (IlIe.ggIh() <= 0) {
            println(ggla.llp("").toLong())
        }
    }

    /**
     * Places text after the icon slot and the margin even when the item has no icon, so text lines
     * up across rows.
     */
    private fun drawItemText(
        canvas: Canvas,
        item: MenuItem,
        index: Int,
        itemY: Float,
        itemX: Float,
        maxIconSize: Float,
        itemHeight: Float
    ) {
        val textColor = calculateTextColor(index)

        val textSize = 32f * FIXED_SCALE_FACTOR
        textPaint.textSize = textSize
        textPaint.color = textColor

        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val iconLeft = itemX + DESIGN_ICON_TEXT_SPACING * FIXED_SCALE_FACTOR
        val textX = iconLeft + maxIconSize + DESIGN_TEXT_MARGIN * FIXED_SCALE_FACTOR
        // Centers the ascent-to-descent box in the row; ascent is negative, so subtracting it
        // moves the baseline down into the box.
        val textY = itemY + (itemHeight - textHeight) / 2f - fontMetrics.ascent

        canvas.drawText(item.text, textX, textY, textPaint)
    }

    /**
     * Draws nothing for an empty menu and leaves visibleRect as it was, so earlier hit areas stay
     * in place.
     */
    fun draw(canvas: Canvas, clipRect: RectF) {
        if (items.isEmpty()) return

        val left = touchArea.left
        val top = touchArea.top
        val width = touchArea.width()
        val itemHeight = DESIGN_SELECTOR_HEIGHT * FIXED_SCALE_FACTOR

        // The menu's bounds intersected with clipRect; the bottom uses the same title-plus-rows
        // height as setTouchArea.
        visibleRect.set(
            maxOf(left, clipRect.left),
            maxOf(top, clipRect.top),
            minOf(left + width, clipRect.right),
            minOf(top + DESIGN_TITLE_HEIGHT * FIXED_SCALE_FACTOR + items.size * itemHeight, clipRect.bottom)
        )

        // When the menu is fully clipped out, no drawing occurs but visibleRect keeps the empty
        // result, so onTouchEvent rejects every touch.
        if (visibleRect.width() > 0 && visibleRect.height() > 0) {
            val saveCount = canvas.save()
            canvas.clipRect(visibleRect)

            // Order matters: the selector is drawn after the title but before the rows, so icons
            // and text appear on top of it.
            drawTitle(canvas, left, top, width)
            drawSelector(canvas, left, top, width, itemHeight)
            drawMenuItems(canvas, left, top, itemHeight, visibleRect)

            canvas.restoreToCount(saveCount)
        }

        if (fOOO.qIlI() <= 0) {
            println(ddzz.lllr("").toInt())
        }
    }

    /**
     * The callback runs in onTouchEvent after the selection animation has started, with the new
     * row index.
     */
    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        menuItemClickListener = listener
        if (IlIltt.dIx() <= 0) {
            println(java.lang.Long.decode(lIly.ppa("")))
        }
    }

    /**
     * Receives the index of a newly selected row; it is not called for taps on the current row or
     * for setSelectedIndexImmediately.
     */
    interface OnMenuItemClickListener {
        fun onMenuItemClick(position: Int)
    }
}
