package com.soltaria.Menthol.Canvas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.soltaria.Menthol.Canvas.config.ConfigPanel;
import com.soltaria.Menthol.Canvas.config.ModeConfigItem;
import com.soltaria.Menthol.Game.GameHost;
import com.soltaria.Menthol.Layout.GUI;
import com.soltaria.Menthol.Manager.AssetsManager;
import com.soltaria.Menthol.Manager.LangManager;
import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.Manager.ValueManager;
import com.soltaria.Menthol.View.MoveButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 主面板：左侧 SideMenu，右侧当前模式的功能卡片
 * 负责面板绘制、显示/隐藏动画、触摸分发，以及从功能文件构建卡片
 */
public class Background extends View {
    public static float FIXED_SCALE_FACTOR = ValueManager.getScaleFactor();

    // 功能文件（assets 中的纯 JSON）
    static final String FEATURES_FILE = "features.json";

    // 设计稿尺寸
    private static final float PANEL_W = 1800f;
    private static final float PANEL_H = 920f;
    private static final float PANEL_RADIUS = 40f;
    private static final float SIDE_W = 380f;
    private static final float CARDS_PAD = 16f;
    private static final float CARDS_RADIUS = 30f;

    FuncCardRenderer funcCardRenderer;
    SideMenu menu;
    ModeTransitionManager modeTransitionManager;
    ViewMode currentViewMode = ViewMode.COMBAT;
    BackgroundCallbacks.OnViewModeChangeListener mViewModeChangeListener;

    final RectF panelRect = new RectF();
    private final RectF sideRect = new RectF();
    final RectF cardsRect = new RectF();
    private Path panelPath = new Path();
    private Path cardsPath = new Path();
    private final Paint panelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scrimPaint = new Paint();

    // 显示进度 0=隐藏 1=完全显示
    private float showProgress = 0f;
    private ValueAnimator showAnimator;
    private boolean hiding = false;
    private boolean downOutside = false;

    private final JSONObject features;
    // 主题设置卡片（主题变化时同步其状态）
    private FuncCard themeCard;
    // 已显示的快捷按钮（重建卡片时先关闭）
    private final List<MoveButton> quickButtons = new ArrayList<>();

    public Background(Context context) {
        super(context);
        ThemeManager.getInstance().init(context);
        LangManager.init(context);

        menu = new SideMenu();
        menu.applyTheme();
        menu.initFonts(context);
        ArraylistRenderer.getInstance().initFonts(context);
        funcCardRenderer = new FuncCardRenderer(this);
        modeTransitionManager = new ModeTransitionManager(this);
        menu.setOnMenuItemClickListener(position -> modeTransitionManager.handleMenuItemClick(position));
        menu.setAnimationListener(() -> invalidate());

        features = readFeatures(context);
        buildMenuItems();
        buildCards();

        ThemeManager.getInstance().addListener(this::onThemeChanged);
        LangManager.addChangeListener(this::onLanguageChanged);
    }

    // ========== 功能文件与卡片 ==========

    private static JSONObject readFeatures(Context context) {
        try (InputStream in = context.getAssets().open(FEATURES_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(FEATURES_FILE + ": " + e.getMessage(), e);
        }
    }

    private void buildMenuItems() {
        menu.getItems().clear();
        for (ViewMode mode : ViewMode.values()) {
            menu.getItems().add(new SideMenu.MenuItem(AssetsManager.getFileBitmap(mode.getIconPath()), mode.getText()));
        }
        menu.setSelectedIndexImmediately(modeTransitionManager.getTargetViewMode().getIndex());
    }

    /**
     * 按当前语言重建全部卡片
     */
    private void buildCards() {
        funcCardRenderer.clearAllCards();
        ArraylistRenderer.getInstance().clearModules();
        themeCard = null;
        for (MoveButton button : quickButtons) button.dismiss();
        quickButtons.clear();
        for (ViewMode mode : ViewMode.values()) {
            JSONArray list = features.optJSONArray(mode.name());
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject f = list.optJSONObject(i);
                if (mode == ViewMode.SETTINGS) {
                    buildSettingsCard(f);
                } else {
                    buildFeatureCard(mode, f);
                }
            }
        }
    }

    private static Object hostValue(String key, Object fallback) {
        Object v = GameHost.get(key);
        return v != null ? v : fallback;
    }

    private void buildFeatureCard(ViewMode mode, JSONObject f) {
        String id = f.optString("id");
        String name = LangManager.pickLocalized(f, "name", id);
        boolean on = (Boolean) hostValue(id, f.optBoolean("enabled"));
        FuncCard card = new FuncCard(id, name, LangManager.pickLocalized(f, "desc", ""), mode, on);
        FuncCardBuilder builder = new FuncCardBuilder(card, funcCardRenderer);
        JSONArray items = f.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            String key = id + "." + item.optString("key");
            String label = LangManager.pickLocalized(item, "label", item.optString("key"));
            String type = item.optString("type");
            switch (type) {
                case "switch":
                    builder.addSwitch(label, (Boolean) hostValue(key, item.optBoolean("value")),
                            v -> GameHost.set(key, v));
                    break;
                case "slider":
                    float min = (float) item.optDouble("min", 0), max = (float) item.optDouble("max", 1);
                    builder.addSlider(label, min, max, (Float) hostValue(key, (float) item.optDouble("value", min)),
                            item.optBoolean("integer"), v -> GameHost.set(key, v));
                    break;
                case "mode":
                    builder.addMode(label, LangManager.pickLocalizedArray(item, "options"),
                            (Integer) hostValue(key, item.optInt("value")), v -> GameHost.set(key, v));
                    break;
                default:
                    throw new IllegalStateException(FEATURES_FILE + ": " + id + ": item type " + type);
            }
        }
        builder.setMainSwitch(v -> GameHost.set(id, v));
        ArraylistRenderer.getInstance().registerModule(name);
        ArraylistRenderer.getInstance().setModuleEnabled(name, on);
        if (f.optBoolean("quick")) {
            quickButtons.add(card.getMoveButton());
            card.getMoveButton().show();
        }
    }

    /**
     * 设置卡片：主题、语言、功能列表；文字来自功能文件，动作（action）由代码绑定
     */
    private void buildSettingsCard(JSONObject f) {
        String id = f.optString("id");
        String action = f.optString("action");
        JSONArray items = f.optJSONArray("items");
        JSONObject first = items != null ? items.optJSONObject(0) : null;
        String label = LangManager.pickLocalized(first, "label", id);
        ArraylistRenderer arraylist = ArraylistRenderer.getInstance();
        boolean on;
        switch (action) {
            case "dark_mode":
                on = ThemeManager.getInstance().isDark();
                break;
            case "english":
                on = LangManager.isEn();
                break;
            case "module_list":
                on = arraylist.isEnabled();
                break;
            default:
                throw new IllegalStateException(FEATURES_FILE + ": " + id + ": action " + action);
        }
        FuncCard card = new FuncCard(id, LangManager.pickLocalized(f, "name", id),
                LangManager.pickLocalized(f, "desc", ""), ViewMode.SETTINGS, on);
        FuncCardBuilder builder = new FuncCardBuilder(card, funcCardRenderer);
        if (action.equals("dark_mode")) {
            themeCard = card;
            builder.addMode(label, LangManager.pickLocalizedArray(first, "options"), on ? 1 : 0, i -> setDark(i == 1))
                    .setMainSwitch(this::setDark);
        } else if (action.equals("english")) {
            builder.addMode(label, LangManager.pickLocalizedArray(first, "options"), LangManager.getCurrent(), LangManager::setCurrent)
                    .setMainSwitch(en -> LangManager.setCurrent(en ? LangManager.EN : LangManager.ZH));
        } else {
            JSONObject second = items.optJSONObject(1);
            builder.addSlider(label, (float) first.optDouble("min"), (float) first.optDouble("max"),
                            arraylist.getOffsetX(), true, x -> setArraylistOffset(x, arraylist.getOffsetY()))
                    .addSlider(LangManager.pickLocalized(second, "label", id), (float) second.optDouble("min"),
                            (float) second.optDouble("max"), arraylist.getOffsetY(), true,
                            y -> setArraylistOffset(arraylist.getOffsetX(), y))
                    .setMainSwitch(Background::setArraylistEnabled);
        }
    }

    private void setDark(boolean dark) {
        ThemeManager tm = ThemeManager.getInstance();
        if (tm.isDark() != dark) tm.toggle(getContext());
    }

    private static void setArraylistEnabled(boolean enabled) {
        ArraylistRenderer.getInstance().setEnabled(enabled);
        if (GUI.noticeView != null) GUI.noticeView.postInvalidateOnAnimation();
    }

    private static void setArraylistOffset(float x, float y) {
        ArraylistRenderer.getInstance().setOffset(x, y);
        if (GUI.noticeView != null) GUI.noticeView.postInvalidateOnAnimation();
    }

    private void onThemeChanged() {
        funcCardRenderer.applyTheme();
        menu.applyTheme();
        if (ConfigPanel.activePanel != null) ConfigPanel.activePanel.refreshTheme();
        // 主题从设置面板切换时，同步主题卡片的开关与选项
        boolean dark = ThemeManager.getInstance().isDark();
        if (themeCard != null) {
            ((ModeConfigItem) themeCard.configItems.get(0)).selectedIndex = dark ? 1 : 0;
            if (themeCard.enabled != dark) {
                themeCard.enabled = dark;
                themeCard.animProgress = dark ? 1f : 0f;
                themeCard.getMoveButton().setEnable(dark);
            }
        }
        invalidate();
    }

    private void onLanguageChanged() {
        buildMenuItems();
        buildCards();
        invalidate();
    }

    // ========== 显示/隐藏 ==========

    public void startShowAnimation() {
        hiding = false;
        animateTo(1f, 320L, new DecelerateInterpolator(2f), false);
    }

    /**
     * 隐藏动画结束后关闭 GUI 的弹窗
     */
    public void startHideAnimation() {
        if (hiding) return;
        hiding = true;
        animateTo(0f, 220L, new AccelerateInterpolator(1.5f), true);
    }

    private void animateTo(float target, long duration, TimeInterpolator interpolator, boolean dismissAtEnd) {
        if (showAnimator != null) showAnimator.cancel();
        showAnimator = ValueAnimator.ofFloat(showProgress, target);
        showAnimator.setDuration(duration);
        showAnimator.setInterpolator(interpolator);
        showAnimator.addUpdateListener(a -> {
            showProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        if (dismissAtEnd) {
            showAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (canceled) return;
                    hiding = false;
                    if (GUI.panelPopup != null && GUI.panelPopup.isShowing()) GUI.panelPopup.dismiss();
                }
            });
        }
        showAnimator.start();
    }

    // ========== 布局与绘制 ==========

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float sf = FIXED_SCALE_FACTOR;
        float pw = Math.min(w * 0.92f, PANEL_W * sf);
        float ph = Math.min(h * 0.9f, PANEL_H * sf);
        float left = (w - pw) / 2f;
        float top = (h - ph) / 2f;
        panelRect.set(left, top, left + pw, top + ph);
        float sideW = Math.min(pw * 0.3f, Math.max(SIDE_W * sf, menu.getMaxItemWidth()));
        sideRect.set(left, top, left + sideW, top + ph);
        float pad = CARDS_PAD * sf;
        cardsRect.set(sideRect.right, top + pad, panelRect.right - pad, panelRect.bottom - pad);
        panelPath = DrawUtils.iOSRoundedRect(panelRect, PANEL_RADIUS * sf);
        cardsPath = DrawUtils.iOSRoundedRect(cardsRect, CARDS_RADIUS * sf);
        menu.setTouchArea(sideRect.left, sideRect.top, sideRect.right);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showProgress <= 0f || panelRect.isEmpty()) return;
        float p = Math.min(1f, showProgress);
        scrimPaint.setColor(Color.argb((int) (80 * p), 0, 0, 0));
        canvas.drawRect(0, 0, getWidth(), getHeight(), scrimPaint);

        int saved = canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), (int) (255 * p));
        float scale = 0.92f + 0.08f * p;
        canvas.scale(scale, scale, panelRect.centerX(), panelRect.centerY());

        ThemeManager tm = ThemeManager.getInstance();
        panelPaint.setColor(tm.getBackgroundColor());
        canvas.drawPath(panelPath, panelPaint);
        canvas.save();
        canvas.clipPath(panelPath);
        panelPaint.setColor(tm.getSideMenuBg());
        canvas.drawRect(sideRect, panelPaint);
        canvas.restore();
        panelPaint.setColor(tm.getRightPanelBg());
        canvas.drawPath(cardsPath, panelPaint);

        menu.draw(canvas, panelRect);
        funcCardRenderer.draw(canvas, cardsRect, currentViewMode);
        canvas.restoreToCount(saved);
    }

    // ========== 触摸 ==========

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (showProgress <= 0f) return false;
        if (hiding) return true;
        float x = ev.getX(), y = ev.getY();
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) downOutside = !panelRect.contains(x, y);
        if (downOutside) {
            // 面板外按下并抬起：隐藏面板
            if (action == MotionEvent.ACTION_UP && !panelRect.contains(x, y) && UIManager.gui != null) {
                UIManager.gui.dis();
            }
            return true;
        }
        menu.onTouchEvent(x, y, action);
        funcCardRenderer.onTouchEvent(ev);
        return true;
    }
}
