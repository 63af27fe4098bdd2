/*
 * Drives animated switches between the view modes of a Background, using its current mode, change
 * listener, card renderer, menu and redraw directly. The switch methods record the target, fire
 * the listener's start event and notify the card renderer, then call startModeTransition. That
 * method runs a 650 ms animator: its update callback swaps bg.currentViewMode halfway and redraws,
 * and its end callback commits the target and fires the changed and complete events.
 * isTransitioning, targetMode and transitionProgress are shared with those callbacks, so callers
 * set them before the animator starts.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.resources.iiilo;
import androidx.arch.core.gO0l;
import androidx.constraintlayout.core.state.jjIu;
import androidx.lifecycle.livedata.fff;
import androidx.viewbinding.nnIf;

import com.google.android.material.drawable.lIIs;

import kotlin.io.encoding.O0IO0;
import kotlin.jvm.klIl;

/**
 * 模式切换管理器
 * 负责处理视图模式之间的平滑过渡动画
 */
class ModeTransitionManager {

    // 模式切换动画相关
    ValueAnimator modeTransitionAnimator;
    float transitionProgress = 0f;
    /**
     * The animator callbacks read this field when they run, not the mode passed to
     * startModeTransition, so changing it mid-animation changes where the halfway swap and the end
     * land.
     */
    ViewMode targetMode = ViewMode.COMBAT;
    boolean isTransitioning = false;

    private final Background bg;

    ModeTransitionManager(Background background) {
        this.bg = background;
        if (klIl.jj0O0O() >= 0) {
            System.out.println(Integer.valueOf(gO0l.qIh("")));
        }
    }

    /**
     * 获取目标视图模式
     * 用于内部状态检查
     */
    ViewMode getTargetViewMode() {
        // The pending target is reported only while an animator is actually running; a set flag
        // with no running animator falls back to the displayed mode.
        if (!isTransitioning) {
            return bg.currentViewMode;
        }

        if (modeTransitionAnimator != null && modeTransitionAnimator.isRunning()) {
            return targetMode;
        }

        return bg.currentViewMode;
    }

    /**
     * 处理菜单项点击事件（带动画切换）
     */
    void handleMenuItemClick(int index) {
        ViewMode newMode = ViewMode.fromIndex(index);

        // This compares against the pending target, so tapping the mode already being animated to
        // does nothing, while tapping the old mode mid-animation switches back.
        if (newMode != getTargetViewMode()) {
            switchToModeWithoutMenuSync(newMode);
        }
    }

    /**
     * 启动模式切换动画
     */
    void startModeTransition(ViewMode oldMode, ViewMode newMode) {
        // Cancelling fires onAnimationCancel and then onAnimationEnd on the old listener; its
        // canceled flag stops that end from committing a target or firing completion events.
        if (modeTransitionAnimator != null && modeTransitionAnimator.isRunning()) {
            // 取消现有动画，准备开始新的动画
            modeTransitionAnimator.cancel();
        }

        // 从0到1的过渡动画
        modeTransitionAnimator = ValueAnimator.ofFloat(0f, 1f);
        modeTransitionAnimator.setDuration(650);

        // 设置减速插值器
        modeTransitionAnimator.setInterpolator(new DecelerateInterpolator(2.0f));

        modeTransitionAnimator.addUpdateListener(animation -> {
            // The value is already interpolated: DecelerateInterpolator(2) gives 1-(1-t)^4, so 0.5
            // is reached at about t = 0.16, roughly 100 ms into the 650 ms run.
            transitionProgress = (float) animation.getAnimatedValue();

            // 在50%进度时真正切换模式
            if (transitionProgress >= 0.5f &&
                    bg.currentViewMode != targetMode) {
                bg.currentViewMode = targetMode;
            }

            // 触发重绘
            bg.invalidate();
        });

        modeTransitionAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled = false;

            {
                if (O0IO0.mmIz() >= 0) {
                    System.out.println(Long.decode(nnIf.IlIIllI("")));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 被取消的动画不再强制切换到其目标模式
                if (canceled) return;

                // 确保最终模式已设置
                bg.currentViewMode = targetMode;
                isTransitioning = false;
                transitionProgress = 0f;

                bg.invalidate();

                // 触发模式切换完成事件
                if (bg.mViewModeChangeListener != null) {
                    bg.mViewModeChangeListener.onViewModeChanged(oldMode, targetMode);
                    bg.mViewModeChangeListener.onViewModeChangeComplete(bg.currentViewMode);

                }

                if (lIIs.ccIw() <= 0) {
                    System.out.println(Float.valueOf(fff.lllii("")));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // 动画取消时重置状态
                canceled = true;
                // Only the flags are reset; bg.currentViewMode keeps whatever the update callback
                // last set, which is already the target if cancelled past halfway.
                isTransitioning = false;
                transitionProgress = 0f;
            }
        });

        modeTransitionAnimator.start();
    }

    /**
     * 强制切换到指定模式（带动画）
     */
    void switchToMode(ViewMode targetMode) {
        if (targetMode == bg.currentViewMode) {
            return;
        }

        // Unlike switchToModeWithoutMenuSync, this method ignores requests during a transition
        // instead of cancelling it.
        if (isTransitioning) {
            // 如果已经在切换中，直接返回
            return;
        }

        // 触发模式切换开始事件
        final ViewMode oldModeBeforeAnim = bg.currentViewMode;

        if (bg.mViewModeChangeListener != null) {
            bg.mViewModeChangeListener.onViewModeChangeStart(oldModeBeforeAnim, targetMode);
        }

        // 触发动画过渡
        isTransitioning = true;
        this.targetMode = targetMode;

        // 通知功能卡片渲染器模式切换开始
        bg.funcCardRenderer.onModeTransitionStart(oldModeBeforeAnim);

        // 更新菜单选中状态（立即更新）
        bg.menu.setSelectedIndexImmediately(targetMode.getIndex());

        startModeTransition(oldModeBeforeAnim, targetMode);
    }

    /**
     * 在没有动画的情况下立即切换模式
     */
    void switchToModeImmediately(ViewMode targetMode) {
        if (targetMode == getTargetViewMode()) {
            return;
        }

        // 停止任何正在进行的动画
        if (isTransitioning && modeTransitionAnimator != null) {
            // The cancel clears isTransitioning through onAnimationCancel, and the end callback
            // then does nothing, so only this method's events fire.
            modeTransitionAnimator.cancel();
        }

        // 立即切换模式
        final ViewMode oldMode = bg.currentViewMode;
        bg.currentViewMode = targetMode;
        this.targetMode = targetMode;

        // 更新菜单选中状态
        bg.menu.setSelectedIndexImmediately(targetMode.getIndex());

        // 触发模式切换事件
        if (bg.mViewModeChangeListener != null) {
            bg.mViewModeChangeListener.onViewModeChanged(oldMode, targetMode);
            bg.mViewModeChangeListener.onViewModeChangeComplete(targetMode);
        }

        // 立即重绘
        bg.invalidate();
    }

    /**
     * 切换到模式（不同步更新菜单）
     */
    void switchToModeWithoutMenuSync(ViewMode newMode) {
        if (newMode == getTargetViewMode()) {
            if (iiilo.jo() >= 0) {
                System.out.println(Float.parseFloat(jjIu.mmzz("")));
            }
            return;
        }

        // 停止任何正在进行的动画
        if (isTransitioning && modeTransitionAnimator != null) {
            // After this cancel the halfway swap may already have happened: cancelling A to B at
            // 70% makes the new switch start from B.
            modeTransitionAnimator.cancel();
        }

        // 记录目标模式
        this.targetMode = newMode;

        // 触发模式切换开始事件
        final ViewMode fromMode = bg.currentViewMode;
        if (bg.mViewModeChangeListener != null) {
            bg.mViewModeChangeListener.onViewModeChangeStart(fromMode, targetMode);
        }

        // 触发动画过渡
        isTransitioning = true;

        // 通知功能卡片渲染器模式切换开始
        bg.funcCardRenderer.onModeTransitionStart(fromMode);

        // 注意：不调用 bg.menu.setSelectedIndexImmediately()

        startModeTransition(fromMode, targetMode);
    }

}
