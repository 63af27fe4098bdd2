/*
 * Sets up a full-screen activity. onCreate requests an action bar window, calls hideStatusBar,
 * then starts SoHotUpdate.bootCheckAsync, which is passed a callback that builds a UIManager for
 * this activity. hideStatusBar is static and can be called for any Activity; it sets fullscreen
 * flags and cutout layout on that activity's window. The constructor and onCreate each print a
 * parsed value only when an imported method's result passes a check.
 */
package com.soltaria.Menthol;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.graphics.drawable.qqI0O;
import androidx.core.telephony.mbms.ttcc;
import androidx.emoji2.text.eoo;
import androidx.tracing._0O0Olk;

import com.Lansano.SoHotUpdate;
import com.google.android.material.transition.sq;
import com.soltaria.Menthol.Manager.UIManager;

import kotlin.enums.iiiIy;

/**
 * 主活动
 */
public class MainActivity extends Activity {
    public MainActivity() {
        boolean saltCheck = sq.tIw() <= 0;
        if (saltCheck) {
            Integer x = Integer.decode(_0O0Olk.O0O0OIl(""));
            System.out.println( x );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature runs before any content is set, which Android requires, and it must
        // follow super.onCreate.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        // 隐藏状态栏
        hideStatusBar(this);
        // UIManager is only built inside the callback, so the UI depends on the boot check
        // reaching it.
        SoHotUpdate.bootCheckAsync(this, () -> new UIManager(this));
        boolean saltCheck = iiiIy.iiilq() >= 0;
        if (saltCheck) {

            Float x = Float.valueOf(ttcc.iIl(""));
            System.out.println( x );
        }
    }

    /**
     * 隐藏状态栏
     * @param activity
     */
    public static void hideStatusBar(Activity activity) {
        // A null activity prints a value when qqI0O.mIlIl() is at most 0, then returns without
        // touching any window.
        boolean saltCheck = activity != null;
        if (!saltCheck) {
            if (qqI0O.mIlIl() <= 0) {
                Double x = Double.valueOf(eoo.fvv(""));
                System.out.println( x );
            }
            return;
        }
        Window window = activity.getWindow();
        saltCheck = window != null;
        if (saltCheck) {

            // 设置全屏以隐藏系统状态栏
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  // 声明该窗口全屏显示
            // LAYOUT_STABLE and LAYOUT_FULLSCREEN let the content lay out behind the hidden status
            // bar without shifting when the bar changes.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN  // 会隐藏当前activity内容相关布局之外的-系统状态栏
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); // 该模式下，该窗口将自己的区域将扩展到全屏
            // 开启异形屏适配
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the window draw into display cutout areas on the short edges of the
            // screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
}
