/*
 * Puts a small rounded square with an image into a popup that acts as a floating launcher: a quick
 * tap opens the panel through UIManager.gui.show(), while holding still for DRAG_DELAY ms turns
 * the gesture into a drag that moves the popup. The touch listener and show() share popupOffsetX
 * and popupOffsetY, so the button reappears wherever it was last dragged. init() attaches the
 * listener before it creates popup, and the listener reads popup only inside drag events.
 */
package com.soltaria.Menthol.Layout;

import android.content.Context;
import android.graphics.Outline;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.soltaria.Menthol.Component.LinearComponent;
import com.soltaria.Menthol.Component.PopupComponent;
import com.soltaria.Menthol.Manager.AssetsManager;
import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.Manager.ValueManager;
import com.soltaria.Menthol.MentholStringDecoder;

public class FloatButton {

    /**
     * One shared table; each caller decodes its own slice with xorShortsToString(table, start,
     * length, key), and the slice at start 7, length 2 is reused for both border colour arguments.
     */
    private static final short[] encodedBlock = {1228, 1244, 1198, 1244, 1198, 1243, 1198, 3084, 3084, 2121, 2089, 2089, 2136, 2088, 2136, 2094, 2142, 2136, 2639, 2629, 2633, 2632, 2645, 2569, 2624, 2631, 2628, 2568, 2646, 2632, 2625, 268, 270, 1392, 1407};
    private Context context;
    private LinearComponent floatView;
    private LinearComponent secondaryView;
    private PopupComponent popup;
    private boolean moving = false;
    /**
     * Cumulative popup offset, starting at 0, added to on every drag step and passed again by
     * show().
     */
    private int popupOffsetX = 0;
    private int popupOffsetY = 0;

    public FloatButton(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        this.floatView = new LinearComponent(context).ori(LinearLayout.VERTICAL)
                .WH((int) (ValueManager.H() * 0.1), (int) (ValueManager.H() * 0.1)).setBgD(MentholStringDecoder.xorShortsToString(encodedBlock, 0, 7, 1263), 30, MentholStringDecoder.xorShortsToString(encodedBlock, 7, 2, 3132), 0);//背景 边缘 颜色 描边厚度
        // This second instance is the one kept in floatView, a square whose side is one tenth of
        // ValueManager.H().
        this.floatView = new LinearComponent(context).ori(LinearLayout.VERTICAL)
                .WH((int) (ValueManager.H() * 0.1), (int) (ValueManager.H() * 0.1)).setBgD(MentholStringDecoder.xorShortsToString(encodedBlock, 9, 9, 2154), 30, MentholStringDecoder.xorShortsToString(encodedBlock, 7, 2, 3132), 0);//背景 边缘 颜色 描边厚度

        // The outline is rebuilt from the view's current width and height on each query, so the 20
        // px rounded corners follow the actual laid-out size.
        this.floatView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                outline.setRoundRect(0, 0, w, h, 20);
            }
        });
        // Without clipping, the full-size image child would paint over the rounded corners.
        this.floatView.setClipToOutline(true);//必须要有这一步
        ImageView imageView = new ImageView(context);
        // The image fills the whole square, so every touch on the button reaches the listener
        // below.
        this.floatView.addView(imageView, (int) (ValueManager.H() * 0.1), (int) (ValueManager.H() * 0.1));
        imageView.setImageBitmap(AssetsManager.getFileBitmap(MentholStringDecoder.xorShortsToString(encodedBlock, 18, 13, 2598)));
        imageView.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates are used because the view moves during a drag, which would
            // shift view-relative coordinates.
            private float lastX, lastY;
            private boolean dragging = false;
            private boolean hasMoved = false;
            // Fires only if no up, cancel or early movement removed it within DRAG_DELAY, and
            // gives a 40 ms vibration; a null service skips the vibration.
            private final Runnable enterDragRunnable = new Runnable() {
                @Override
                public void run() {
                    dragging = true;
                    Vibrator vibrator = (Vibrator) context.getSystemService(MentholStringDecoder.xorShortsToString(dragEncoded, 0, 8, 2644));

                    if (vibrator != null) {
                        vibrator.vibrate(40);
                    }
                }
            };
            private static final long DRAG_DELAY = 300;
            private static final float MOVE_THRESHOLD = 10;
            private static final short[] dragEncoded = {2594, 2621, 2614, 2598, 2613, 2592, 2619, 2598};

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        dragging = false;
                        hasMoved = false;
                        // Every press schedules the long-press check, and each later path that
                        // ends the tap removes it again.
                        v.postDelayed(enterDragRunnable, DRAG_DELAY);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentX = event.getRawX();
                        float currentY = event.getRawY();
                        if (!dragging) {
                            // Moving too far before the long-press delay cancels dragging
                            double distance = Math.sqrt((currentX - lastX) * (currentX - lastX) + (currentY - lastY) * (currentY - lastY));
                            if (distance > MOVE_THRESHOLD) {
                                v.removeCallbacks(enterDragRunnable);
                                hasMoved = true;
                            }
                        } else {
                            // The delta since the previous event is truncated to int before being
                            // added, so 3.7 px adds 3 and the fraction is lost because lastX still
                            // advances to currentX.
                            float dx = currentX - lastX;
                            float dy = currentY - lastY;
                            popupOffsetX += (int) dx;
                            popupOffsetY += (int) dy;
                            popup.update(popupOffsetX,popupOffsetY,-1,-1);
                            lastX = currentX;
                            lastY = currentY;
                            hasMoved = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.removeCallbacks(enterDragRunnable);
                        // Only a press that never crossed the threshold and released before the
                        // long press fired counts as a tap; a long press released without moving
                        // does nothing.
                        if (!hasMoved && !dragging) {
                            UIManager.gui.show();
                        }
                        if (dragging) {
                            dragging = false;
                        }
                        break;
                }
                // Consuming every event, including ACTION_DOWN, is what keeps the MOVE and UP
                // events arriving at this listener.
                return true;
            }
        });
        // Same size as floatView, and the offsets are still 0 at this point.
        this.popup = new PopupComponent().WH((int) (ValueManager.H() * 0.1), (int) (ValueManager.H() * 0.1)).SF(false).ST(true).SC(true).SO(false).Anim(MentholStringDecoder.xorShortsToString(encodedBlock, 31, 2, 330))
                .gravity(floatView, MentholStringDecoder.xorShortsToString(encodedBlock, 33, 2, 1340),popupOffsetX,popupOffsetY);//不可获取焦点,透过区域可点击，可触摸
    }

    public void dis() {
        popup.dismiss();
    }

    public void show() {
        // Prefers the current activity's window as the anchor and falls back to floatView when
        // UIManager has no activity.
        View view = UIManager.getActivity()==null?floatView: UIManager.getActivity().getWindow().getDecorView();
        popup.showAtLocation(view, Gravity.CENTER,popupOffsetX,popupOffsetY);
    }
}
