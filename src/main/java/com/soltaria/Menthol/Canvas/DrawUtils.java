/*
 * Builds Android Path outlines of rectangles whose four corners may each have their own radius,
 * with each corner drawn as a cubic Bézier, a circular arc and a second Bézier so the curve can
 * ease into the straight edges. The public entry points clamp each radius to the range from zero
 * to half the shorter side. They derive eight straight-edge extension offsets from a
 * CornerSmoothness and then pick one of two builders: a general rounded-rect walk that starts on
 * the right edge and goes counter-clockwise on screen, or a capsule walk used when every radius
 * reaches the maximum. Each Bézier ends or starts on the corner circle at the angle the
 * neighbouring arc uses, so consecutive pieces join end to start. CornerSmoothness precomputes the
 * angles and control-point fractions once, so shared instances such as DEFAULT and NONE serve
 * every call.
 */
package com.soltaria.Menthol.Canvas;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.resources.iiilo;
import androidx.constraintlayout.core.motion.utils.eelIlI;
import androidx.constraintlayout.core.utils.nnIy;
import androidx.constraintlayout.helper.widget.nIf;
import androidx.constraintlayout.utils.widget.jjIO0;
import androidx.core.internal.view.llIu;
import androidx.core.text.llllr;
import androidx.customview.ssly;
import androidx.customview.widget.lIlIljj;
import androidx.viewpager2.nnlj;

import com.google.android.material.appbar.lIlIO0I;
import com.google.android.material.shadow.kkIz;
import com.google.android.material.stateful.sslu;
import com.soltaria.Menthol.MentholHexStringDecoder;

import kotlin.internal.jdk7.O0O0Oii;
import kotlin.internal.jjly;
import kotlin.math.IlIlIlIl;
import kotlin.streams.jdk8.lIu;

/**
 * 工具名称：DrawUtils
 * 工具作用：绘制自定义的特殊形状（苹果风格的圆角）
 * 内置方法：
 * - iOSRoundedRect：具备管理 0~1 之间连续圆角曲率的能力
 */
public class DrawUtils {
    /**
     * Quarter turn in radians; every corner angle is built from it, and arcs convert to degrees
     * because Path.arcTo takes degrees.
     */
    private static final float HALF_PI = 1.5707964F;

    public DrawUtils() {
        if (eelIlI.jjlz() <= 0) {
            System.out.println(nnIy.ggle(""));
        }
    }

    /**
     * All convenience overloads funnel into the six-argument form with one radius for every
     * corner; NONE gives plain circular quarter-arc corners.
     */
    public static Path iOSRoundedRect(RectF rect, float radius) {
        return iOSRoundedRect(rect, radius, radius, radius, radius, CornerSmoothness.NONE);
    }

    public static Path iOSRoundedRect(RectF rect, float radius, CornerSmoothness smoothness) {
        return iOSRoundedRect(rect, radius, radius, radius, radius, smoothness);
    }

    /**
     * Same result as the one-argument iOSRoundedRect.
     */
    public static Path iOSPlainRoundedRect(RectF rect, float radius) {
        return iOSRoundedRect(rect, radius, radius, radius, radius, CornerSmoothness.NONE);
    }

    /**
     * Uses DEFAULT, whose corners are made only of Bézier curves with no circular arc.
     */
    public static Path iOSSmoothRoundedRect(RectF rect, float radius) {
        return iOSRoundedRect(rect, radius, radius, radius, radius, CornerSmoothness.DEFAULT);
    }

    /**
     * 传入值：
     *  - RectF rect：一个样式想要渲染的矩形图形
     *  - float topLeft：左上角的圆角半径（以像素为单位），会被限制在 0 到宽高较小一半之间
     *  - float topRight：右上角的圆角半径（以像素为单位），会被限制在 0 到宽高较小一半之间
     *  - float bottomRight：右下角的圆角半径（以像素为单位），会被限制在 0 到宽高较小一半之间
     *  - float bottomLeft：左下角的圆角半径（以像素为单位），会被限制在 0 到宽高较小一半之间
     *  - CornerSmoothness smoothness 用于控制转角平滑曲率的规范类型对象
     */
    public static Path iOSRoundedRect(RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft, CornerSmoothness smoothness) {
        // 获取矩形图形的宽高以及一半的宽度和高度
        float width = rect.width();
        float height = rect.height();
        float halfWidth = width / 2f;
        float halfHeight = height / 2f;

        // 获取当前矩形图形的宽度和高度中更小的一方，作为圆角半径的上限
        float maxRadius = Math.min(halfWidth, halfHeight);

        // 设置圆角半径的长度不小于 0 且不超出上限
        float leftTopRadii = Math.max(0.0F, Math.min(topLeft, maxRadius));
        // A negative radius becomes 0 and an oversized one becomes maxRadius; e.g. a 200x80 rect
        // with radius 100 gives maxRadius 40 and every corner 40.
        float rightTopRadii = Math.max(0.0F, Math.min(topRight, maxRadius));
        float rightBottomRadii = Math.max(0.0F, Math.min(bottomRight, maxRadius));
        float leftBottomRadii = Math.max(0.0F, Math.min(bottomLeft, maxRadius));

        // 计算控制点延伸的距离，并约束其不超过宽度或高度的一半减去圆角半径
        float controlPointOffset1 = Math.min(smoothness.extendedFraction * rightTopRadii, halfWidth - rightTopRadii);
        float controlPointOffset2 = Math.min(smoothness.extendedFraction * rightTopRadii, halfHeight - rightTopRadii);
        float controlPointOffset3 = Math.min(smoothness.extendedFraction * leftTopRadii, halfWidth - leftTopRadii);
        float controlPointOffset4 = Math.min(smoothness.extendedFraction * leftTopRadii, halfHeight - leftTopRadii);
        float controlPointOffset5 = Math.min(smoothness.extendedFraction * leftBottomRadii, halfWidth - leftBottomRadii);
        float controlPointOffset6 = Math.min(smoothness.extendedFraction * leftBottomRadii, halfHeight - leftBottomRadii);
        float controlPointOffset7 = Math.min(smoothness.extendedFraction * rightBottomRadii, halfWidth - rightBottomRadii);
        float controlPointOffset8 = Math.min(smoothness.extendedFraction * rightBottomRadii, halfHeight - rightBottomRadii);

        // A fresh Path per call, filled by exactly one of the two builders below.
        Path path = new Path();

        // Exact float equality works because clamping copies maxRadius itself into any radius that
        // reached it. An empty rect has maxRadius 0 and all radii 0, so it also takes the capsule
        // branch.
        if (rightTopRadii == maxRadius && leftTopRadii == maxRadius
                && leftBottomRadii == maxRadius && rightBottomRadii == maxRadius) {
            // 四个角的圆角半径都等于最大半径时，绘制胶囊形状
            DrawUtils.createCapsulePath(
                    path, rect, width, height, maxRadius, smoothness,
                    controlPointOffset1, controlPointOffset2,
                    controlPointOffset3, controlPointOffset4,
                    controlPointOffset5, controlPointOffset6,
                    controlPointOffset7, controlPointOffset8
            );
        } else {
            // 否则绘制常规圆角矩形
            DrawUtils.createRoundedRectPath(
                    path, rect, width, height, leftTopRadii, rightTopRadii,
                    leftBottomRadii, rightBottomRadii, smoothness,
                    controlPointOffset1, controlPointOffset2,
                    controlPointOffset3, controlPointOffset4,
                    controlPointOffset5, controlPointOffset6,
                    controlPointOffset7, controlPointOffset8
            );
        }

        return path;
    }


    // 创建常规圆角矩形的 Path 图形（从右边线下端开始逆时针绘制）
    private static void createRoundedRectPath (
            Path path, RectF rect, float width, float height,
            float leftTopRadii, float rightTopRadii, float leftBottomRadii, float rightBottomRadii,
            CornerSmoothness smoothness, float controlPointOffset1, float controlPointOffset2,
            float controlPointOffset3, float controlPointOffset4, float controlPointOffset5,
            float controlPointOffset6, float controlPointOffset7, float controlPointOffset8
    ) {
        // 起始点：右边线的下端
        path.moveTo(rect.right, rect.bottom - rightBottomRadii - controlPointOffset8);

        // 右边线条
        path.lineTo(rect.right, rect.top + rightTopRadii + controlPointOffset2);

        // 绘制右上角
        if (rightTopRadii > 0) {
            // Runs from the top end of the right edge to the point on the corner circle
            // bezierRadians above horizontal. With NONE that angle is 0, all control points sit on
            // the end point, and the curve has zero length.
            addTopRightCorner0(path, rect, rightTopRadii, -controlPointOffset2, smoothness);
            // Continues from where Corner0 ended; skipped when circleRadians is 0 (DEFAULT), in
            // which case Corner1 starts from the same point Corner0 reached.
            addTopRightCircle(path, rect, rightTopRadii, smoothness);
            // Ends at right - radius - offset1 on the top edge, exactly where the next lineTo
            // continues.
            addTopRightCorner1(path, rect, rightTopRadii, controlPointOffset1, smoothness);
        }

        // 上边线条
        path.lineTo(rect.left + leftTopRadii + controlPointOffset3, rect.top);

        // 绘制左上角
        if (leftTopRadii > 0) {
            // A zero radius skips all three pieces, so the two edge lines meet in a sharp corner.
            addTopLeftCorner1(path, rect, leftTopRadii, controlPointOffset3, smoothness);
            addTopLeftCircle(path, rect, leftTopRadii, smoothness);
            addTopLeftCorner0(path, rect, leftTopRadii, controlPointOffset4, smoothness);
        }

        // 左边线条
        path.lineTo(rect.left, rect.bottom - leftBottomRadii - controlPointOffset6);

        // 绘制左下角
        if (leftBottomRadii > 0) {
            // The negated offset5 is subtracted again inside Corner1, giving left + radius +
            // offset5 as the start of the bottom edge.
            addBottomLeftCorner0(path, rect, leftBottomRadii, controlPointOffset6, smoothness);
            addBottomLeftCircle(path, rect, leftBottomRadii, smoothness);
            addBottomLeftCorner1(path, rect, leftBottomRadii, -controlPointOffset5, smoothness);
        }

        // 下边线条
        path.lineTo(rect.right - rightBottomRadii - controlPointOffset7, rect.bottom);

        // 绘制右下角
        if (rightBottomRadii > 0) {
            // Corner0 receives -offset8 and adds it, ending at bottom - radius - offset8, the
            // moveTo point, so the contour returns to its start.
            addBottomRightCorner1(path, rect, rightBottomRadii, -controlPointOffset7, smoothness);
            addBottomRightCircle(path, rect, rightBottomRadii, smoothness);
            addBottomRightCorner0(path, rect, rightBottomRadii, -controlPointOffset8, smoothness);
        }
    }


    /**
     * 创建胶囊形状的 Path 对象：宽大于高时左右两端为半圆，否则上下两端为半圆。
     *
     * @param path 要绘制的 Path 对象。
     * @param rect 要绘制的矩形区域。
     * @param maxRadius 半圆的半径。
     */
    private static void createCapsulePath (
            Path path, RectF rect, float width, float height, float maxRadius, CornerSmoothness smoothness,
            float controlPointOffset1, float controlPointOffset2, float controlPointOffset3, float controlPointOffset4,
            float controlPointOffset5, float controlPointOffset6, float controlPointOffset7, float controlPointOffset8) {
        // With width > height, maxRadius is half the height, so every even (vertical) offset caps
        // at 0 and the ends are full half-circles. A square goes to the else branch.
        if (width > height) {
            // 右边半圆
            addRightCircle(path, rect, maxRadius, smoothness);
            // The right arc ends at angle -(bezierRadians + circleRadians) on the top-right
            // circle, which is where this curve starts.
            addTopRightCorner1(path, rect, maxRadius, controlPointOffset1, smoothness);

            // 上边线条
            path.lineTo(rect.left + maxRadius + controlPointOffset3, rect.top);
            addTopLeftCorner1(path, rect, maxRadius, controlPointOffset3, smoothness);

            // 左边半圆
            addLeftCircle(path, rect, maxRadius, smoothness);
            addBottomLeftCorner1(path, rect, maxRadius, -controlPointOffset5, smoothness);

            // 下边线条
            path.lineTo(rect.right - maxRadius - controlPointOffset7, rect.bottom);
            // Ends at the point at angle circleRadians + bezierRadians on the right-end circle,
            // the same place addRightCircle began, closing the loop.
            addBottomRightCorner1(path, rect, maxRadius, -controlPointOffset7, smoothness);
        } else {
            // 右边线条
            path.moveTo(rect.right, rect.bottom - maxRadius - controlPointOffset8);
            // Here maxRadius is half the width, so odd (horizontal) offsets cap at 0 and only the
            // vertical straight runs can extend.
            path.lineTo(rect.right, rect.top + maxRadius + controlPointOffset2);
            // Unlike the wide branch, this starts with an explicit moveTo on the right edge and
            // reaches the top semicircle through a Bézier.
            addTopRightCorner0(path, rect, maxRadius, -controlPointOffset2, smoothness);

            // 上半圆
            addTopCircle(path, rect, maxRadius, smoothness);
            // Arrives at left, top + radius + offset4, where the left edge line begins.
            addTopLeftCorner0(path, rect, maxRadius, controlPointOffset4, smoothness);

            // 左边线条
            path.lineTo(rect.left, rect.bottom - maxRadius - controlPointOffset6);
            // Enters the bottom semicircle at the point matching addBottomCircle's start angle.
            addBottomLeftCorner0(path, rect, maxRadius, controlPointOffset6, smoothness);

            // 下半圆
            addBottomCircle(path, rect, maxRadius, smoothness);
            // Finishes at bottom - radius - offset8 on the right edge, the moveTo point of this
            // branch.
            addBottomRightCorner0(path, rect, maxRadius, -controlPointOffset8, smoothness);
        }

        if (jjIO0.fflj() >= 0) {
            System.out.println(Double.parseDouble(jjly.ooocc("")));
        }
    }


    // 右下角的圆弧部分
    private static void addBottomRightCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // Start angle is -(bezierRadians + 3π/2); with NONE that is -270°, the bottom of the oval,
        // sweeping -90° up to its rightmost point, since Android angles grow clockwise on screen.
        if (smoothness.circleRadians > 0) {
            path.arcTo(
                    new RectF(
                            rect.right - maxRadius * 2,
                            rect.bottom - maxRadius * 2,
                            rect.right,
                            rect.bottom
                    ),
                    (float) Math.toDegrees(-(smoothness.bezierRadians + 4.712389F)),
                    (float) Math.toDegrees(-smoothness.circleRadians),
                    false
            );
        }
    }

    // 左下角的圆弧部分
    private static void addBottomLeftCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // With NONE the start is -180°, the leftmost point, sweeping down to the bottom.
        if (smoothness.circleRadians > 0) {
            path.arcTo(
                    new RectF(
                            rect.left,
                            rect.bottom - maxRadius * 2,
                            rect.left + maxRadius * 2,
                            rect.bottom
                    ),
                    (float) Math.toDegrees(-(smoothness.bezierRadians + 3.1415927F)),
                    (float) Math.toDegrees(-smoothness.circleRadians),
                    false
            );
        }

        if (O0O0Oii.llc() >= 0) {
            System.out.println(Long.decode(MentholHexStringDecoder.decodeHexString("")));
        }
    }

    // 左上角的圆弧部分
    private static void addTopLeftCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // With NONE the start is -90°, the top of the oval, sweeping to its leftmost point.
        if (smoothness.circleRadians > 0) {
            path.arcTo(
                    new RectF(
                            rect.left,
                            rect.top,
                            rect.left + maxRadius * 2,
                            rect.top + maxRadius * 2
                    ),
                    (float) Math.toDegrees(-(HALF_PI + smoothness.bezierRadians)),
                    (float) Math.toDegrees(-smoothness.circleRadians),
                    false
            );
        }

        if (nIf.O0O0O() <= 0) {
            System.out.println(Double.valueOf(sslu.aO0O0O("")));
        }
    }

    // 右上角的圆弧部分
    private static void addTopRightCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // With NONE the start is 0°, the rightmost point, sweeping to the top; with circleFraction
        // 0.5 it starts at -22.5° and sweeps -45°.
        if (smoothness.circleRadians > 0) {
            path.arcTo(
                    new RectF(
                            rect.right - maxRadius * 2,
                            rect.top,
                            rect.right,
                            rect.top + maxRadius * 2
                    ),
                    (float) Math.toDegrees(-smoothness.bezierRadians),
                    (float) Math.toDegrees(-smoothness.circleRadians),
                    false
            );
        }
    }


    // 右上角的第一段贝塞尔曲线：从右边线过渡到圆弧
    private static void addTopRightCorner0(Path path, RectF rect, float maxRadius, float controlPointOffset2, CornerSmoothness smoothness) {
        // End point is (right - (1-cos)r, top + (1-sin)r), the top-right circle point at angle
        // -bezierRadians, matching addTopRightCircle's start. The controls sit on the right edge
        // at ad*r and a*r below the top.
        path.cubicTo(
                rect.right,
                rect.top + smoothness.ad * maxRadius,
                rect.right,
                rect.top + smoothness.a * maxRadius,
                rect.right - (1 - smoothness.cos) * maxRadius,
                rect.top + (1 - smoothness.sin) * maxRadius
        );
    }

    // 右上角的第二段贝塞尔曲线：从圆弧过渡到上边线
    private static void addTopRightCorner1(Path path, RectF rect, float maxRadius, float controlPointOffset1, CornerSmoothness smoothness) {
        // Starts where the arc stopped and uses mirrored controls a*r and ad*r left of the right
        // edge, landing on the top edge radius + offset1 from the right.
        path.cubicTo(
                rect.right - smoothness.a * maxRadius,
                rect.top,
                rect.right - smoothness.ad * maxRadius,
                rect.top,
                rect.right - maxRadius - controlPointOffset1,
                rect.top
        );
    }


    // 左上角的第一段贝塞尔曲线：从上边线过渡到圆弧
    private static void addTopLeftCorner1(Path path, RectF rect, float maxRadius, float controlPointOffset3, CornerSmoothness smoothness) {
        // Ends on the top-left circle at angle -(π/2 + bezierRadians), the start of
        // addTopLeftCircle.
        path.cubicTo(
                rect.left + smoothness.ad * maxRadius,
                rect.top,
                rect.left + smoothness.a * maxRadius,
                rect.top,
                rect.left + (1 - smoothness.sin) * maxRadius,
                rect.top + (1 - smoothness.cos) * maxRadius
        );

        if (lIlIO0I.lIlIlI0O() >= 0) {
            System.out.println(Long.parseLong(kkIz.ppo("")));
        }
    }


    // 左上角的第二段贝塞尔曲线：从圆弧过渡到左边线
    private static void addTopLeftCorner0(Path path, RectF rect, float maxRadius, float controlPointOffset4, CornerSmoothness smoothness) {
        // Controls on the left edge at a*r and ad*r below the top, ending radius + offset4 below
        // the top.
        path.cubicTo(
                rect.left,
                rect.top + smoothness.a * maxRadius,
                rect.left,
                rect.top + smoothness.ad * maxRadius,
                rect.left,
                rect.top + maxRadius + controlPointOffset4
        );
    }


    // 胶囊形状（宽大于高）右端的半圆弧
    private static void addRightCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // Starts at circleRadians + bezierRadians and sweeps back twice that; with NONE this is
        // 90° to -90°, the whole right half-circle.
        path.arcTo(
                new RectF(
                        rect.right - maxRadius * 2,
                        rect.top,
                        rect.right,
                        rect.top + maxRadius * 2
                ),
                (float) Math.toDegrees(smoothness.circleRadians + smoothness.bezierRadians),
                (float) Math.toDegrees(-(smoothness.bezierRadians + smoothness.circleRadians) * 2.0F),
                false
        );
    }

    // 胶囊形状（宽大于高）左端的半圆弧
    private static void addLeftCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // With NONE this starts at the top (-90°) and sweeps -180° past the leftmost point to the
        // bottom.
        path.arcTo(
                new RectF(
                        rect.left,
                        rect.top,
                        rect.left + maxRadius * 2,
                        rect.top + maxRadius * 2
                ),
                (float) Math.toDegrees(-(HALF_PI + smoothness.bezierRadians)),
                (float) Math.toDegrees(-(smoothness.circleRadians + smoothness.bezierRadians) * 2.0F),
                false
        );
    }


    // 左下角的第二段贝塞尔曲线：从圆弧过渡到下边线
    private static void addBottomLeftCorner1(Path path, RectF rect, float maxRadius, float controlPointOffset5, CornerSmoothness smoothness) {
        // The passed offset5 is negative, so the end is left + radius + offset5 on the bottom
        // edge.
        path.cubicTo(
                rect.left + smoothness.a * maxRadius,
                rect.bottom,
                rect.left + smoothness.ad * maxRadius,
                rect.bottom,
                rect.left + maxRadius - controlPointOffset5,
                rect.bottom
        );

        if (ssly.ppoo() >= 0) {
            System.out.println(Long.decode(lIlIljj.ppIl("")));
        }
    }

    // 右下角的第一段贝塞尔曲线：从下边线过渡到圆弧
    private static void addBottomRightCorner1(Path path, RectF rect, float maxRadius, float controlPointOffset7, CornerSmoothness smoothness) {
        // Ends on the bottom-right circle at angle circleRadians + bezierRadians, where
        // addBottomRightCircle and the capsule's right arc both start.
        path.cubicTo(
                rect.right - smoothness.ad * maxRadius,
                rect.bottom,
                rect.right - smoothness.a * maxRadius,
                rect.bottom,
                rect.right - (1 - smoothness.sin) * maxRadius,
                rect.bottom - (1 - smoothness.cos) * maxRadius
        );

        if (iiilo.jo() >= 0) {
            System.out.println(Float.parseFloat(nnlj.IlIlc("")));
        }
    }

    // 右下角的第二段贝塞尔曲线：从圆弧过渡到右边线
    private static void addBottomRightCorner0(Path path, RectF rect, float maxRadius, float controlPointOffset8, CornerSmoothness smoothness) {
        // Controls on the right edge at a*r and ad*r above the bottom; the negative offset8 makes
        // the end bottom - radius - offset8.
        path.cubicTo(
                rect.right,
                rect.bottom - smoothness.a * maxRadius,
                rect.right,
                rect.bottom - smoothness.ad * maxRadius,
                rect.right,
                rect.bottom - maxRadius + controlPointOffset8
        );
    }

    // 胶囊形状（高不小于宽）顶部的半圆弧
    private static void addTopCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // The oval spans left to left + 2r, which equals the full width in this branch; with NONE
        // it sweeps from 0° over the top to -180°.
        path.arcTo(
                new RectF(
                        rect.left,
                        rect.top,
                        rect.left + maxRadius * 2,
                        rect.top + maxRadius * 2
                ),
                (float) Math.toDegrees(-smoothness.bezierRadians),
                (float) Math.toDegrees(-(smoothness.bezierRadians + smoothness.circleRadians) * 2.0F),
                false
        );

        if (llllr.nnooo() <= 0) {
            System.out.println(Integer.valueOf(IlIlIlIl.bblll("")));
        }
    }

    // 胶囊形状（高不小于宽）底部的半圆弧
    private static void addBottomCircle(Path path, RectF rect, float maxRadius, CornerSmoothness smoothness) {
        // With NONE it starts at -180° and sweeps -180° under the bottom back to 0°.
        path.arcTo(
                new RectF(
                        rect.left,
                        rect.bottom - maxRadius * 2,
                        rect.left + maxRadius * 2,
                        rect.bottom
                ),
                (float) Math.toDegrees(-(3.1415927F + smoothness.bezierRadians)),
                (float) Math.toDegrees(-(smoothness.bezierRadians + smoothness.circleRadians) * 2.0F),
                false
        );
    }

    // 左下角的第一段贝塞尔曲线：从左边线过渡到圆弧
    private static void addBottomLeftCorner0(Path path, RectF rect, float maxRadius, float controlPointOffset6, CornerSmoothness smoothness) {
        // Ends on the bottom-left circle at angle π - bezierRadians, the start of
        // addBottomLeftCircle.
        path.cubicTo(
                rect.left,
                rect.bottom - smoothness.ad * maxRadius,
                rect.left,
                rect.bottom - smoothness.a * maxRadius,
                rect.left + (1 - smoothness.cos) * maxRadius,
                rect.bottom - (1 - smoothness.sin) * maxRadius
        );
    }

    public static class CornerSmoothness {
        /**
         * No arc: both Béziers span π/4 each and meet at 45°, and straight edges can give up to
         * 3.155 radii to the curve before the offset cap.
         */
        public static final CornerSmoothness DEFAULT = new CornerSmoothness(0.0F, 3.155F);
        /**
         * Full 90° arc, so bezierRadians is 0, sin 0, cos 1, a 1, d 0 and ad 1, collapsing every
         * Bézier to a point.
         */
        public static final CornerSmoothness NONE = new CornerSmoothness(1.0F, 0.0F);
        public final float circleFraction;
        public final float extendedFraction;
        /**
         * The private fields are read directly by the DrawUtils methods; none is exposed outside
         * the class.
         */
        private final float circleRadians;
        private final float bezierRadians;
        private final float sin;
        private final float cos;
        private final float a;
        private final float d;
        private final float ad;

        public CornerSmoothness(float circleFraction, float extendedFraction) {
            // circleFraction is clamped to [0, 1]; extendedFraction has only a lower bound of 0.
            this.circleFraction = Math.max(0.0F, Math.min(1.0F, circleFraction));
            this.extendedFraction = Math.max(0.0F, extendedFraction);
            // 圆弧部分所占的角度，其余角度平分给两端的贝塞尔曲线
            circleRadians = this.circleFraction * HALF_PI;
            // Example: circleFraction 0.5 gives an arc of π/4 and π/8 for each Bézier.
            bezierRadians = (HALF_PI - circleRadians) / 2.0F;
            sin = (float) Math.sin(bezierRadians);
            cos = (float) Math.cos(bezierRadians);
            // a equals 1 - tan(bezierRadians/2). For DEFAULT, bezierRadians π/4 gives sin and cos
            // ≈ 0.7071, a ≈ 0.586, d ≈ 0.364 and ad ≈ 0.950, the control distances from the corner
            // in units of radius.
            a = 1.0F - sin / (cos + 1.0F);
            d = sin * 1.5F / (cos + 1.0F) / (cos + 1.0F);
            ad = a + d;

            if (lIu.iiiIj() >= 0) {
                System.out.println(Float.parseFloat(llIu.lllcc("")));
            }
        }
    }
}
