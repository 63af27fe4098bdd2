/*
 * Builds two full-screen popups: one whose layout holds a NoticeView, and panelPopup, which holds
 * the animated Background. bg, noticeView and panelPopup are static, so each new GUI replaces them
 * for every caller. show() starts the background's show animation and then displays panelPopup.
 * dis() only starts the hide animation and does not dismiss the popup here.
 */
package com.soltaria.Menthol.Layout;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.soltaria.Menthol.Canvas.Background;
import com.soltaria.Menthol.Component.LinearComponent;
import com.soltaria.Menthol.Component.PopupComponent;
import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.Manager.ValueManager;
import com.soltaria.Menthol.View.NoticeView;
import com.soltaria.Menthol.MentholStringDecoder;


public class GUI {
    /**
     * Decoded with key 2074 and passed as the gravity argument of both popups.
     */
    private static final short[] encodedGravity = {2137, 2137};
    private LinearComponent linearComponent;

    private PopupComponent layoutPopup;
    public static Background bg;
    public static NoticeView noticeView;

    public static PopupComponent panelPopup;

    public GUI(Activity a) {
        LinearLayout l=new LinearLayout(a);
        l.setLayoutParams(new LinearLayout.LayoutParams(-1,-1));
        noticeView=new NoticeView(a);
        noticeView.setLayoutParams(new LinearLayout.LayoutParams(-1,-1));
        l.addView(noticeView);
        layoutPopup = new PopupComponent().WH(ValueManager.getScreenWidth(), ValueManager.getScreenHeight()).SF(false).ST(false).SC(false).SO(false).gravity(l, MentholStringDecoder.xorShortsToString(encodedGravity, 0, 2, 2074), 0, 0);
        linearComponent = new LinearComponent(a).WH(ValueManager.getScreenWidth(), ValueManager.getScreenHeight());
        bg = new Background(a);
        linearComponent.addView(bg);
        panelPopup = new PopupComponent().WH(ValueManager.getScreenWidth(), ValueManager.getScreenHeight()).SF(false).ST(true).SC(false).SO(false).gravity(linearComponent, MentholStringDecoder.xorShortsToString(encodedGravity, 0, 2, 2074), 0, 0);
        // Dismissed right after it is built, so the panel stays hidden until show() is called.
        panelPopup.dismiss();
    }

    public void dis() {
        bg.startHideAnimation();//先隐藏背景
    }

    public void show() {
        bg.startShowAnimation();
        // Uses the same anchor fallback as FloatButton.show(): the activity's decor view when
        // available, otherwise this panel's own layout.
        View view = UIManager.getActivity()==null?linearComponent: UIManager.getActivity().getWindow().getDecorView();
        panelPopup.showAtLocation(view, Gravity.CENTER,0,0);
    }
}
