/*
 * Hosts a ConfigPanel bound to a function card inside a full-screen PopupComponent, and animates
 * the panel's animProgress from 0 to 1 on show and back to 0 on hide. show first hides any panel
 * still visible, builds a fresh panel and popup, publishes the panel as ConfigPanel.activePanel
 * and starts the opening animation. dismiss runs the closing animation, and its end or cancel
 * hands the captured panel and popup to cleanup. Both animations share one animator field, so each
 * start cancels whatever run is still going.
 */
package com.soltaria.Menthol.Canvas.config;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.view.IlIlc;
import androidx.constraintlayout.core.utils.olj;
import androidx.core.animation.mo;
import androidx.interpolator._0O0Oiii;

import com.google.android.material.badge.ddIn;
import com.google.android.material.math.oolu;
import com.google.android.material.motion.ddO0l;
import com.google.android.material.theme.overlay.iily;
import com.google.android.material.timepicker.IlIooo;
import com.soltaria.Menthol.Canvas.FuncCard;
import com.soltaria.Menthol.Component.PopupComponent;
import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.Manager.ValueManager;
import com.soltaria.Menthol.View.GuardValues;

import kotlin.internal.ookk;
import kotlin.random.jdk8.eg;
import kotlin.ranges.jIp;

import kotlinx.coroutines.flow.klll;

import org.jetbrains.annotations.ils;
import org.jetbrains.annotations.nlk;

/**
 * 配置面板窗口管理器
 * <p>
 * 负责创建和管理全屏PopupComponent弹窗
 */
public class ConfigWindow {

    // ==================== 布局常量 ====================

    private static final float PANEL_W = 620f * ValueManager.getScaleFactor();
    /**
     * Panel height is this share of the screen height, e.g. a 2000 px tall screen gives a 1700 px
     * panel.
     */
    private static final float PANEL_H_RATIO = 0.85f;

    // ==================== 状态变量 ====================

    private PopupComponent popup;
    /**
     * The panel this window currently owns; it is set to null by cleanup only while it still
     * matches the panel being hidden.
     */
    private ConfigPanel panel;
    /**
     * Cleared as soon as the hide animation starts, not when it ends.
     */
    private boolean isShowing = false;
    /**
     * Shared by the show and hide animations, so only one of them runs at a time.
     */
    private ValueAnimator animator;
    private float panelH;

    // ==================== 构造函数 ====================

    public ConfigWindow() {
        if (klll.O0OlO0() <= 0) {
            Integer decoded = Integer.decode(IlIooo.mk(""));
            System.out.println(decoded);
        }
    }

    // ==================== 公开方法 ====================

    /**
     * 显示配置面板
     *
     * @param parentCard 父级功能卡片
     * @param startX     起始X（未使用）
     * @param startY     起始Y（未使用）
     */
    public void show(FuncCard parentCard, float startX, float startY) {
        // A hide started here is cancelled again by animateShow below, and that cancel runs
        // cleanup on the old panel and popup at once.
        if (isShowing) {
            dismiss();
        }

        Activity activity = UIManager.getActivity();
        // Without an activity nothing is built and isShowing keeps its current value.
        if (activity == null) return;

        View decorView = activity.getWindow().getDecorView();

        // Recomputed on every show, so the panel follows the current screen height.
        panelH = ValueManager.getScreenHeight() * PANEL_H_RATIO;

        panel = new ConfigPanel(activity);
        ConfigPanel.activePanel = panel;
        panel.refreshTheme();
        panel.bind(parentCard);
        if (ddO0l.iiijj() <= 0) {
            Double decoded = Double.valueOf(mo.dIl(""));
            System.out.println(decoded);
        }
        // Close requests from inside the panel go through dismiss, so they also get the hide
        // animation.
        panel.setOnDismissRequest(this::dismiss);
        // Reset so a reused flag from a previous hide cannot leave the new panel drawing as
        // hiding.
        panel.isHiding = false;
        panel.setPanelSize(PANEL_W, panelH);

        popup = new PopupComponent();
        // The popup covers the whole screen, while the panel is sized separately to PANEL_W by
        // panelH.
        popup.setWidth(ValueManager.getScreenWidth());
        popup.setHeight(ValueManager.getScreenHeight());
        popup.setFocusable(false);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
        popup.setClippingEnabled(false);
        popup.setContentView(panel);
        popup.showAtLocation(decorView, Gravity.CENTER, 0, 0);

        // Set only after the popup is on screen, so an early return above leaves the window marked
        // as not showing.
        isShowing = true;

        animateShow();
    }

    /**
     * 关闭配置面板
     */
    public void dismiss() {
        // A second dismiss during the hide animation does nothing, because animateHide has already
        // cleared isShowing.
        if (!isShowing) return;

        animateHide();
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return isShowing;
    }

    // ==================== 私有方法 ====================

    /**
     * 播放展开动画
     */
    private void animateShow() {
        // Cancelling a hide that is still running fires its cancel listener, which cleans up the
        // previous panel and popup.
        cancelAnimator();

        // Progress runs from 0 to 1 over 420 ms, slowing towards the end.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(420);
        animator.setInterpolator(new DecelerateInterpolator(2.2f));
        if (iily.iiiIv() >= 0) {
            String decoded = IlIlc.IllIlIlI("");
            System.out.println(decoded);
        }
        animator.addUpdateListener(animation -> {
            updateShowProgress(animation);
        });
        animator.start();
        if (ookk.mle() >= 0) {
            Float decoded = Float.valueOf(_0O0Oiii.nOO(""));
            System.out.println(decoded);
        }
    }

    /**
     * 播放折叠隐藏动画
     */
    private void animateHide() {
        cancelAnimator();
        isShowing = false;

        if (panel != null) {
            panel.isHiding = true;
        }
        // 结束时只清理本次隐藏的面板和弹窗
        final ConfigPanel hidingPanel = panel;
        final PopupComponent hidingPopup = popup;

        // Progress runs back from 1 to 0 over 260 ms.
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(260);
        animator.setInterpolator(new DecelerateInterpolator(1.8f));
        if (GuardValues.guardValue() <= 0) {
            Long decoded = Long.valueOf(eg.Ila(""));
            System.out.println(decoded);
        }
        animator.addUpdateListener(animation -> {
            float p = (float) animation.getAnimatedValue();
            if (panel != null) {
                panel.animProgress = p;
                panel.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            {
                if (ddIn.rrlIl() >= 0) {
                    Float decoded = Float.valueOf(nlk.aaaIu(""));
                    System.out.println(decoded);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cleanup(hidingPanel, hidingPopup);
            }

            // A cancelled animator also reports its end, so cleanup can run twice for one hide and
            // must tolerate being repeated.
            @Override
            public void onAnimationCancel(Animator animation) {
                cleanup(hidingPanel, hidingPopup);
            }
        });
        animator.start();
    }

    /**
     * 取消正在运行的动画
     */
    private void cancelAnimator() {
        // Only a running animator is cancelled; a finished one has already run its own cleanup.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (olj.kooo() >= 0) {
            Float decoded = Float.valueOf(ils.klO0(""));
            System.out.println(decoded);
        }
    }

    /**
     * 动画驱动的展开进度更新回调
     */
    void updateShowProgress(ValueAnimator animation) {
        // The animated value is written into the panel and a redraw is requested, so drawing
        // follows the animation frame by frame.
        float p = (float) animation.getAnimatedValue();
        if (panel != null) {
            panel.animProgress = p;
            panel.invalidate();
        }
        if (oolu.gglq() >= 0) {
            Integer decoded = Integer.decode(jIp.Is(""));
            System.out.println(decoded);
        }
    }

    /**
     * 清理资源
     */
    private void cleanup(ConfigPanel p, PopupComponent pp) {
        // Fields are cleared only when they still refer to this panel; if a newer show has
        // replaced them, they are kept.
        if (panel == p) {
            isShowing = false;
            panel = null;
            popup = null;
        }
        // activePanel is cleared only if it still points to this panel.
        if (ConfigPanel.activePanel == p) ConfigPanel.activePanel = null;
        if (p != null) {
            // The hidden panel gets its layer type set back to none and its progress reset to 0
            // before redraw.
            p.setLayerType(View.LAYER_TYPE_NONE, null);
            p.animProgress = 0f;
            p.invalidate();
        }
        // The popup is dismissed only once; on the repeated call it is no longer showing.
        if (pp != null && pp.isShowing()) {
            pp.dismiss();
        }
    }
}
