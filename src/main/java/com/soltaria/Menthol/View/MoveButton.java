package com.soltaria.Menthol.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Lansano.FontManager;
import com.soltaria.Menthol.Component.PopupComponent;
import com.soltaria.Menthol.Manager.ValueManager;
import com.soltaria.Menthol.MentholStringDecoder;

/**
 * 功能快捷按钮：显示卡片名称，开启时发光边框，点击切换卡片，长按 300ms 后可拖动
 */
public class MoveButton extends mView {
    private static final short[] codeShorts = {2490, 2485};
    private static final long DRAG_DELAY = 300;
    private static final float MOVE_THRESHOLD = 10;
    private static int shownCount = 0;

    private final PopupComponent popup;
    private int popupOffsetX = 0;
    private int popupOffsetY = 0;
    private float lastX, lastY;
    private boolean dragging = false;
    private boolean hasMoved = false;
    private final Runnable enterDragRunnable = () -> {
        dragging = true;
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(40);
        }
    };

    public MoveButton(Context context, String name, boolean enabled, View.OnClickListener onClick) {
        super(context, enabled);
        setGravity(Gravity.CENTER);
        int padH = ValueManager.dip2px(14);
        int padV = ValueManager.dip2px(8);
        setPadding(padH, padV, padH, padV);
        TextView text = new TextView(context);
        text.setText(name);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(ValueManager.dip2px(1), ValueManager.dip2px(1), ValueManager.dip2px(1), Color.BLACK);
        text.setTypeface(FontManager.getFloatButtonFont(context));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontManager.FLOAT_BUTTON_SIZE);
        addView(text);
        setOnClickListener(onClick);
        popup = new PopupComponent().WH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .SF(false).ST(true).SC(true).SO(false);
    }

    public void setEnable(boolean enabled) {
        setActiveStroke(enabled);
    }

    /** 显示在屏幕左侧，多个按钮依次向下排列 */
    public void show() {
        if (popup.isShowing()) return;
        popupOffsetY = shownCount++ % 6 * ValueManager.dip2px(44);
        popup.gravity(this, MentholStringDecoder.xorShortsToString(codeShorts, 0, 2, 2550), popupOffsetX, popupOffsetY);
    }

    public void dismiss() {
        if (!popup.isShowing()) return;
        popup.dismiss();
        shownCount--;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                hasMoved = false;
                postDelayed(enterDragRunnable, DRAG_DELAY);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                if (dragging) {
                    popupOffsetX += (int) (currentX - lastX);
                    popupOffsetY += (int) (currentY - lastY);
                    popup.update(popupOffsetX, popupOffsetY, -1, -1);
                    lastX = currentX;
                    lastY = currentY;
                    hasMoved = true;
                } else if (Math.hypot(currentX - lastX, currentY - lastY) > MOVE_THRESHOLD) {
                    removeCallbacks(enterDragRunnable);
                    hasMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(enterDragRunnable);
                if (event.getAction() == MotionEvent.ACTION_UP && !hasMoved && !dragging) {
                    performClick();
                }
                dragging = false;
                break;
        }
        return true;
    }
}
