package com.soltaria.Menthol.Component;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.MentholStringDecoder;

/**
 * 弹窗组件：PopupWindow 的链式封装
 */
public class PopupComponent extends PopupWindow {
    // Encoded codes: nine gravity codes (2 chars each), then the animation code
    private static final short[] codePool = {1214, 1190, 1610, 1605, 670, 656, 1985, 2006, 2198, 2198,
            997, 996, 719, 713, 622, 639, 303, 319, 2014, 2012};
    private static final int[] codeKeys = {1266, 1542, 722, 1922, 2261, 934, 669, 572, 381};
    private static final int[] gravities = {
            Gravity.TOP | Gravity.LEFT, Gravity.CENTER_VERTICAL | Gravity.LEFT, Gravity.BOTTOM | Gravity.LEFT,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.CENTER, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
            Gravity.TOP | Gravity.RIGHT, Gravity.CENTER_VERTICAL | Gravity.RIGHT, Gravity.BOTTOM | Gravity.RIGHT};

    public PopupComponent WH(int w, int h) {
        setWidth(w);
        setHeight(h);
        return this;
    }

    public PopupComponent SF(boolean b) {
        setFocusable(b);
        return this;
    }

    public PopupComponent ST(boolean b) {
        setTouchable(b);
        return this;
    }

    public PopupComponent SC(boolean b) {
        setClippingEnabled(b);
        return this;
    }

    public PopupComponent SO(boolean b) {
        setOutsideTouchable(b);
        return this;
    }

    /** 动画样式：淡入淡出，未知代码用默认动画 */
    public PopupComponent Anim(String code) {
        if (code.equals(MentholStringDecoder.xorShortsToString(codePool, 18, 2, 1944))) {
            setAnimationStyle(android.R.style.Animation_Toast);
        } else {
            setAnimationStyle(-1);
        }
        return this;
    }

    /** 设置内容并显示在当前 Activity 的 DecorView 上，位置由代码对应的 Gravity 决定 */
    public PopupComponent gravity(View view, String code, int x, int y) {
        setContentView(view);
        Activity activity = UIManager.getActivity();
        if (activity != null) {
            showAtLocation(activity.getWindow().getDecorView(), gravityOf(code), x, y);
        }
        return this;
    }

    private static int gravityOf(String code) {
        for (int i = 0; i < gravities.length; i++) {
            if (code.equals(MentholStringDecoder.xorShortsToString(codePool, i * 2, 2, codeKeys[i]))) {
                return gravities[i];
            }
        }
        return Gravity.CENTER;
    }
}
