/*
 * Holds one feature card's display state: label, icon, config items, enabled flag and animation
 * progress values, plus a MoveButton whose click runs toggleAction. The constructor looks up a
 * custom icon for the card id through IconMapper and falls back to the view mode's icon when there
 * is no mapping or the bitmap fails to load.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

import com.soltaria.Menthol.Canvas.config.ConfigItem;
import com.soltaria.Menthol.Manager.AssetsManager;
import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.View.MoveButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class FuncCard {

    public String name;
    public String id;  // 卡片ID，用于图标映射
    public Bitmap icon;
    public List<ConfigItem> configItems = new ArrayList<>();
    /**
     * Set by FuncCardBuilder.setMainSwitch just before the card is registered with the renderer.
     */
    Consumer<Boolean> mainSwitchCallback;
    ViewMode viewMode;

    /**
     * Read only when the button is clicked, so it can be assigned after construction; while null,
     * clicks do nothing.
     */
    Runnable toggleAction;

    String description;
    boolean enabled;

    float animProgress = 1.0f;
    ValueAnimator colorAnimator;

    ValueAnimator entranceAnimator;
    float entranceProgress = 1.0f;
    ValueAnimator exitAnimator;
    float exitProgress = 1.0f;

    float pressScale = 1.0f;
    ValueAnimator pressAnimator;

    private MoveButton moveButton;
    public MoveButton getMoveButton() { return moveButton; }

    FuncCard(String name, String description, ViewMode viewMode, boolean enabled) {
        this(name, name, description, viewMode, enabled); // 默认id等于name
    }

    FuncCard(String id, String name, String description, ViewMode viewMode, boolean enabled) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.viewMode = viewMode;
        this.enabled = enabled;
        // Starting progress matches the enabled state, so a card built disabled starts at its off
        // end (0) rather than animating from on.
        this.animProgress = enabled ? 1f : 0f;

        // 加载自定义图标（如果有映射），否则使用默认图标
        String iconPath = IconMapper.getIconPath(id);
        Bitmap customIcon = null;
        if (iconPath != null) {
            customIcon = AssetsManager.getFileBitmap(iconPath);
        }
        // Reached with null both when no path is mapped and when loading the mapped path returned
        // no bitmap.
        if (customIcon != null) {
            this.icon = customIcon;
        } else {
            this.icon = AssetsManager.getFileBitmap(viewMode.getIconPath());
        }
        // 创建按钮（点击时执行toggle动作）
        moveButton = new MoveButton(UIManager.getActivity(), name, enabled,
                v -> {
                    // 点击按钮时，执行toggle动作
                    if (toggleAction != null) toggleAction.run();
                });
    }
}
