/*
 * Fluent helper that appends mode, slider and switch config items to one card's configItems list,
 * then finishes with setMainSwitch. That final call stores the main switch callback on the card
 * and registers the card with the renderer, so the add calls are expected to come first.
 */
package com.soltaria.Menthol.Canvas;

import com.soltaria.Menthol.Canvas.config.ModeConfigItem;
import com.soltaria.Menthol.Canvas.config.SliderConfigItem;
import com.soltaria.Menthol.Canvas.config.SwitchConfigItem;

import java.util.function.Consumer;

class FuncCardBuilder {
    
    private final FuncCard card;
    private final FuncCardRenderer renderer;
    
    FuncCardBuilder(FuncCard card, FuncCardRenderer renderer) {
        this.card = card;
        this.renderer = renderer;
    }
    
    /**
     * Each add method returns this for chaining, and items land in configItems in call order.
     */
    FuncCardBuilder addMode(String label, String[] options,
        int current,
        Consumer<Integer> callback) {
        card.configItems.add(new ModeConfigItem(label, options,
            current, callback));
        return this;
    }
    
    FuncCardBuilder addSlider(String label, float min,
        float max, float value, boolean isInteger,
        Consumer<Float> callback) {
        card.configItems.add(new SliderConfigItem(label, min,
            max, value, isInteger, callback));
        return this;
    }
    
    FuncCardBuilder addSwitch(String label, boolean enabled,
        Consumer<Boolean> callback) {
        card.configItems.add(new SwitchConfigItem(label,
            enabled, callback));
        return this;
    }
    
    /**
     * Returns void, so it ends the chain; the callback is stored before registerCard so the card
     * already carries it when registered.
     */
    void setMainSwitch(Consumer<Boolean> callback) {
        card.mainSwitchCallback = callback;
        renderer.registerCard(card);
    }
}
