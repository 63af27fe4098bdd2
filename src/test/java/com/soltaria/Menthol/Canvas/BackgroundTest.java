/*
 * Drives the floating panel through Robolectric, starting the way the app itself starts. Each test
 * sets up MainActivity, shows the panel through the GUI, and advances the main looper by fixed
 * amounts so that animations finish. The tests then send synthetic touches at points computed from
 * the panel's own rectangles and scale factor. They render views into bitmaps, both to force
 * drawing and to compare pixels. Several tests change shared static state (theme, language, the
 * arraylist renderer) and restore it at their end, so that later tests start from the defaults.
 */
package com.soltaria.Menthol.Canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.soltaria.Menthol.Canvas.config.ConfigPanel;
import com.soltaria.Menthol.Canvas.config.ConfigWindow;
import com.soltaria.Menthol.Canvas.config.ModeConfigItem;
import com.soltaria.Menthol.Canvas.config.SliderConfigItem;
import com.soltaria.Menthol.Canvas.config.SwitchConfigItem;
import com.soltaria.Menthol.Game.GameHost;
import com.soltaria.Menthol.Layout.GUI;
import com.soltaria.Menthol.MainActivity;
import com.soltaria.Menthol.Manager.AssetsManager;
import com.soltaria.Menthol.Manager.LangManager;
import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.Manager.ValueManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** The panel's jobs, from the app's own start: MainActivity, then the float button's GUI.show(). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {
    /**
     * The panel view that GUI.show() built; every touch and render below goes through it.
     */
    private Background bg;
    /**
     * Kept so that coordinates can be written in unscaled units; for example, panelRect.left + 60
     * * sf is where the side-menu touches land.
     */
    private float sf;

    @Before
    public void start() throws Exception {
        // Reset first so that each test sees the saved language, as a new process would, and not
        // the value the previous test left in the static field.
        restartLangManager();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs 1100 ms of looper time, so that work the activity posts with a delay has run before
        // gui.show().
        idle(1100);
        UIManager.gui.show();
        // Lets the show animation end before the panel view is read.
        idle(500);
        bg = GUI.bg;
        sf = Background.FIXED_SCALE_FACTOR;
        // Draws once before any touch; the idle after it lets the entrance animation finish.
        render(bg);
        idle(1000); // the cards' entrance animation
    }

    /** What a new process does: LangManager reads its prefs again (its state is static). */
    private static void restartLangManager() throws Exception {
        // Clears the private static prefs by reflection, so that init reads the stored preference
        // again instead of reusing the instance kept from an earlier test.
        Field prefs = LangManager.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        LangManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Advances Robolectric's paused main looper by ms of simulated time, running every message and
     * animation frame due in that span; no real time passes.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void touch(View v, int action, float x, float y) {
        touch(v, action, x, y, SystemClock.uptimeMillis());
    }

    /**
     * Builds one event with the given down time and event time at (x, y) with no meta state, sends
     * it through normal dispatch and recycles it; callers that need spaced timestamps pass time
     * themselves.
     */
    private static void touch(View v, int action, float x, float y, long time) {
        MotionEvent ev = MotionEvent.obtain(time, time, action, x, y, 0);
        v.dispatchTouchEvent(ev);
        ev.recycle();
    }

    /**
     * The down and the up are sent back to back, then 50 ms of looper time lets anything the up
     * posted run.
     */
    private static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
        idle(50);
    }

    /** A slow drag: events 100 ms apart, so that it ends with little fling. */
    private static void drag(View v, float x, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, x, fromY, t);
        // Ten moves are evenly spaced along the path; for example, from 500 to 100, move 3 is at
        // 500 + (-400) * 3 / 10 = 380, stamped t + 300.
        for (int i = 1; i <= 10; i++) touch(v, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, t + 100 * i);
        // The up comes 100 ms after the last move and at the same point, so the final velocity is
        // near zero.
        touch(v, MotionEvent.ACTION_UP, x, toY, t + 1100);
        // 1500 ms lets scrolling and any spring-back settle before the caller renders.
        idle(1500);
    }

    /**
     * Draws the view into a fresh ARGB_8888 bitmap of its current size; the tests compare these
     * with sameAs, read pixels from them, or call this only to force a draw.
     */
    private static Bitmap render(View v) {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    /**
     * Keeps the renderer's cards of one mode in the renderer's order, so index 0 is the first card
     * of that mode.
     */
    private List<FuncCard> cards(ViewMode mode) {
        List<FuncCard> out = new ArrayList<>();
        for (FuncCard c : bg.funcCardRenderer.getAllCards()) if (c.viewMode == mode) out.add(c);
        return out;
    }

    /** A point inside the i-th card of the grid (4 columns, as the renderer lays them out). */
    private float[] cardPoint(int i) {
        // Mirrors the grid geometry: pad is 24 scaled units, and four card widths plus five gaps
        // fill the width of cardsRect.
        float pad = 24f * sf;
        float size = (bg.cardsRect.width() - 5 * pad) / 4;
        // Picks column i % 4 and row i / 4, then goes pad further into the card from its top-left
        // corner; for example, i = 5 gives x = left + pad + (size + pad) + pad.
        return new float[]{bg.cardsRect.left + pad + (i % 4) * (size + pad) + pad,
                bg.cardsRect.top + pad + (i / 4) * (size + pad) + pad};
    }

    /**
     * Draws after the tap, so that the state the tap changed is on screen before the next touch.
     */
    private void tapCard(int i) {
        float[] p = cardPoint(i);
        tap(bg, p[0], p[1]);
        render(bg);
    }

    private ConfigPanel longPressCard(int i) {
        float[] p = cardPoint(i);
        touch(bg, MotionEvent.ACTION_DOWN, p[0], p[1]);
        // Holding for 600 ms of looper time before the up makes this a long press and not a tap;
        // the settings test checks that the card does not toggle.
        idle(600);
        touch(bg, MotionEvent.ACTION_UP, p[0], p[1]);
        // Lets the config panel's show animation run; activePanel holds the panel that is open.
        idle(500);
        ConfigPanel panel = ConfigPanel.activePanel;
        assertNotNull(panel);
        render(panel);
        return panel;
    }

    /** Taps the i-th item row of an open config panel at x measured from the panel's left edge. */
    private static void tapRow(ConfigPanel panel, int row, float xFromLeft) {
        float s = ValueManager.getScaleFactor();
        // The panel content is centred: a box 620 units wide horizontally, and a box 85% of the
        // screen height vertically.
        float left = (panel.getWidth() - 620f * s) / 2, top = (panel.getHeight() - ValueManager.getScreenHeight() * 0.85f) / 2;
        // The row's y is (172 + 110 * row + 52) scaled units below that box's top; for example,
        // row 2 is at 444 * s.
        tap(panel, left + xFromLeft, top + (172f + 110f * row + 52f) * s);
    }

    private static JSONObject firstCombatFeature() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(Background.FEATURES_FILE)) {
            // The \A delimiter makes the whole stream a single token, so the file is read as one
            // string.
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // The features file maps each mode's name to an array; element 0 of COMBAT describes
            // the first COMBAT card used in the tests.
            return new JSONObject(text).getJSONArray(ViewMode.COMBAT.name()).getJSONObject(0);
        }
    }

    @Test
    public void panelOpensAndTapOutsideHidesIt() {
        assertTrue(GUI.panelPopup.isShowing());
        // A point 5 px inside the panel's top-left corner counts as inside, so the popup stays
        // open.
        tap(bg, bg.panelRect.left + 5, bg.panelRect.top + 5);
        idle(400);
        assertTrue(GUI.panelPopup.isShowing());
        // (2, 2) lies outside panelRect, so this tap hides the popup within the 400 ms that
        // follow.
        tap(bg, 2, 2);
        idle(400);
        assertFalse(GUI.panelPopup.isShowing());
    }

    @Test
    public void sideMenuItemSwitchesModeWithTransition() {
        // A single down, 250 scaled units below panelRect.top, starts the switch at once: the flag
        // is set, but the mode stays COMBAT until the animation ends within 800 ms.
        touch(bg, MotionEvent.ACTION_DOWN, bg.panelRect.left + 60 * sf, bg.panelRect.top + (130 + 80 * 1.5f) * sf);
        assertTrue(bg.modeTransitionManager.isTransitioning);
        assertEquals(ViewMode.COMBAT, bg.currentViewMode);
        idle(800);
        assertFalse(bg.modeTransitionManager.isTransitioning);
        assertEquals(ViewMode.SETTINGS, bg.currentViewMode);
        assertEquals(ViewMode.SETTINGS.getIndex(), bg.menu.getSelectedIndex());
    }

    /** Records the mode-change events that the panel's listener receives. */
    private List<String> listenModeChanges() {
        List<String> events = new ArrayList<>();
        bg.mViewModeChangeListener = new BackgroundCallbacks.OnViewModeChangeListener() {
            public void onViewModeChangeStart(ViewMode from, ViewMode to) { events.add("start " + from + ">" + to); }
            public void onViewModeChanged(ViewMode from, ViewMode to) { events.add("changed " + from + ">" + to); }
            public void onViewModeChangeComplete(ViewMode mode) { events.add("complete " + mode); }
        };
        return events;
    }

    @Test
    public void switchToModeShowsTheModeAndTellsOldAndNew() {
        List<String> events = listenModeChanges();
        // Called directly, without touch; the listener must get start, changed and complete in
        // that order, each with the old and new mode.
        bg.modeTransitionManager.switchToMode(ViewMode.SETTINGS);
        idle(800);
        assertEquals(ViewMode.SETTINGS, bg.currentViewMode);
        assertEquals(ViewMode.SETTINGS.getIndex(), bg.menu.getSelectedIndex());
        assertEquals(List.of("start COMBAT>SETTINGS", "changed COMBAT>SETTINGS", "complete SETTINGS"), events);
    }

    @Test
    public void aSecondMenuTapCancelsTheTransitionWithoutForcingItsMode() {
        List<String> events = listenModeChanges();
        float x = bg.panelRect.left + 60 * sf;
        touch(bg, MotionEvent.ACTION_DOWN, x, bg.panelRect.top + (130 + 80 * 1.5f) * sf);
        // A second down, 80 units higher, arrives while the first switch runs; the switch must be
        // cancelled, no complete event for SETTINGS may arrive, and COMBAT must remain after the
        // animation time has passed.
        touch(bg, MotionEvent.ACTION_DOWN, x, bg.panelRect.top + (130 + 80 * 0.5f) * sf);
        assertEquals(ViewMode.COMBAT, bg.currentViewMode);
        assertTrue(bg.modeTransitionManager.isTransitioning);
        assertFalse(events.contains("complete SETTINGS"));
        idle(800);
        assertEquals(ViewMode.COMBAT, bg.currentViewMode);
        assertFalse(bg.modeTransitionManager.isTransitioning);
    }

    @Test
    public void sideMenuClippedAtTheTopKeepsItsItemsInPlace() {
        float y = bg.panelRect.top + (130 + 80 * 1.5f) * sf;
        // The menu is drawn into a rect whose top is 10 units above the touch point; the touch
        // must still select SETTINGS, so item positions do not follow the rect's top.
        bg.menu.draw(new Canvas(render(bg)), new RectF(bg.panelRect.left, y - 10 * sf, bg.panelRect.right, bg.panelRect.bottom));
        touch(bg, MotionEvent.ACTION_DOWN, bg.panelRect.left + 60 * sf, y);
        assertEquals(ViewMode.SETTINGS.getIndex(), bg.menu.getSelectedIndex());
    }

    @Test
    public void cardsScrollAndSpringBackAtTheTop() {
        Bitmap top = render(bg);
        float x = bg.cardsRect.centerX();
        // Drags from 20 px above the bottom to 20 px below the top, which scrolls the cards up, so
        // the frame must differ.
        drag(bg, x, bg.cardsRect.bottom - 20, bg.cardsRect.top + 20);
        assertFalse(top.sameAs(render(bg)));
        drag(bg, x, bg.cardsRect.top + 20, bg.cardsRect.bottom - 20);
        // Dragging back down past the top overscrolls; after drag's idle, the content must spring
        // back to the first frame, pixel for pixel.
        assertTrue(top.sameAs(render(bg)));
    }

    @Test
    public void tapTogglesCardPlaysItsSoundAndHandsTheValueToTheGame() {
        FuncCard card = cards(ViewMode.COMBAT).get(0);
        boolean was = card.enabled;
        List<MediaPlayer> players = new ArrayList<>();
        // Every source reports a length of 150 ms so that playback can start under Robolectric;
        // the listener collects each player that is created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0)); // the tones' length
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        float[] p = cardPoint(0);
        // No idle runs between the down, the up and the checks, so the toggle, the sound start and
        // the GameHost write all happen during the dispatch of the up.
        touch(bg, MotionEvent.ACTION_DOWN, p[0], p[1]);
        touch(bg, MotionEvent.ACTION_UP, p[0], p[1]);
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertEquals(!was, card.enabled);
        assertEquals(card.enabled, GameHost.get(card.id));
    }

    @Test
    public void longPressOpensSettingsAndItemsChangeValues() throws Exception {
        FuncCard card = cards(ViewMode.COMBAT).get(0);
        boolean was = card.enabled;
        ConfigPanel panel = longPressCard(0);
        // A long press must leave the card's on/off state alone.
        assertEquals(was, card.enabled);
        float s = ValueManager.getScaleFactor(), w = 620f * s;
        // For this card, configItems holds a switch, a slider and a mode item, in that order.
        SwitchConfigItem sw = (SwitchConfigItem) card.configItems.get(0);
        SliderConfigItem slider = (SliderConfigItem) card.configItems.get(1);
        ModeConfigItem mode = (ModeConfigItem) card.configItems.get(2);
        boolean swWas = sw.value;
        // A tap 50 units in from the right edge of row 0 hits the switch.
        tapRow(panel, 0, w - 50 * s);
        assertEquals(!swWas, sw.value);
        // The horizontal middle of row 1 sets the slider to halfway between min and max, within
        // 0.01.
        tapRow(panel, 1, w / 2);
        assertEquals((slider.min + slider.max) / 2, slider.value, 0.01f);
        // A tap 45 units from the right edge picks the last option of the mode row.
        tapRow(panel, 2, w - 45 * s);
        assertEquals(mode.options.length - 1, mode.selectedIndex);
        // The key comes from the third item of the feature in the JSON; GameHost stores each item
        // under card id + "." + key.
        String key = firstCombatFeature().getJSONArray("items").getJSONObject(2).getString("key");
        assertEquals(mode.selectedIndex, GameHost.get(card.id + "." + key));
    }

    @Test
    public void configWindowReopenedDuringItsHideStaysOpen() {
        ConfigWindow window = new ConfigWindow();
        FuncCard card = cards(ViewMode.COMBAT).get(0);
        window.show(card, 0, 0);
        idle(500);
        ConfigPanel first = ConfigPanel.activePanel;
        // dismiss() and show() with no idle between them, so the second show arrives while the
        // hide runs; it must build a new attached panel and leave the first one detached.
        window.dismiss();
        window.show(card, 0, 0);
        idle(500);
        assertTrue(window.isShowing());
        assertNotSame(first, ConfigPanel.activePanel);
        assertTrue(ConfigPanel.activePanel.isAttachedToWindow());
        assertFalse(first.isAttachedToWindow());
    }

    @Test
    public void themeSwitchReappliesColoursAndIsSaved() {
        // Skips the transition, so the settings cards are in place for the next render.
        bg.modeTransitionManager.switchToModeImmediately(ViewMode.SETTINGS);
        render(bg);
        ThemeManager tm = ThemeManager.getInstance();
        assertFalse(tm.isDark());
        // Card 0 of SETTINGS is the theme card; its row 0 holds the chips.
        ConfigPanel panel = longPressCard(0);
        float s = ValueManager.getScaleFactor();
        tapRow(panel, 0, 620f * s - 45 * s); // the last chip: dark
        assertTrue(tm.isDark());
        assertTrue(cards(ViewMode.SETTINGS).get(0).enabled);
        assertEquals(tm.getNormalTextColor(), bg.menu.getNormalTextColor());
        // A point 8 units in from the panel box's left and 60 units down from its top must have
        // the config background colour, so the open panel was redrawn with the new colours.
        int left = (int) ((panel.getWidth() - 620f * s) / 2 + 8 * s);
        int top = (int) ((panel.getHeight() - ValueManager.getScreenHeight() * 0.85f) / 2 + 60 * s);
        assertEquals(tm.getConfigBg(), render(panel).getPixel(left, top));
        // A new instance that reads the same preferences sees dark, so the choice was stored.
        ThemeManager afterRestart = new ThemeManager();
        afterRestart.init(RuntimeEnvironment.getApplication());
        assertTrue(afterRestart.isDark());
        // Closes the config panel first; tapping card 0 then toggles back to light, so later tests
        // start light.
        ConfigPanel.cancelListening();
        idle(500);
        tapCard(0);
        assertFalse(tm.isDark());
    }

    @Test
    public void showDuringTheHideAnimationKeepsThePanel() {
        // dis() and show() back to back: the show must win over the running hide, and the popup is
        // still showing 500 ms later.
        UIManager.gui.dis();
        UIManager.gui.show();
        idle(500);
        assertTrue(GUI.panelPopup.isShowing());
    }

    @Test
    public void languageSwitchRebuildsCardsKeepsStatesAndIsSaved() throws Exception {
        FuncCard before = cards(ViewMode.COMBAT).get(0);
        // Toggles the first COMBAT card, giving a state for the language switch to carry over.
        tapCard(0);
        boolean on = before.enabled;
        bg.modeTransitionManager.switchToModeImmediately(ViewMode.SETTINGS);
        render(bg);
        // Settings card 1 switches the language; the cards are rebuilt as new objects.
        tapCard(1);
        assertTrue(LangManager.isEn());
        FuncCard after = cards(ViewMode.COMBAT).get(0);
        assertNotSame(before, after);
        // The expected name is read from the feature's JSON by pickLocalized, with "" as the
        // fallback.
        assertEquals(LangManager.pickLocalized(firstCombatFeature(), "name", ""), after.name);
        assertEquals(on, after.enabled);
        assertEquals(ViewMode.COMBAT.getText(), bg.menu.getItems().get(0).getText());
        // Restarting LangManager shows that the choice was saved; setCurrent(ZH) then restores
        // Chinese for the other tests.
        restartLangManager();
        assertTrue(LangManager.isEn());
        LangManager.setCurrent(LangManager.ZH);
    }

    @Test
    public void arraylistCardEnablesTheListAndSetsItsOffset() {
        ArraylistRenderer list = ArraylistRenderer.getInstance();
        bg.modeTransitionManager.switchToModeImmediately(ViewMode.SETTINGS);
        render(bg);
        boolean was = list.isEnabled();
        // Settings card 2 toggles the shared ArraylistRenderer instance.
        tapCard(2);
        assertEquals(!was, list.isEnabled());
        ConfigPanel panel = longPressCard(2);
        SliderConfigItem x = (SliderConfigItem) cards(ViewMode.SETTINGS).get(2).configItems.get(0);
        // 310 units is half of the 620-unit row, so the slider lands at its midpoint, and the
        // list's x offset must match it within 1.
        tapRow(panel, 0, 310f * ValueManager.getScaleFactor());
        assertEquals((x.min + x.max) / 2, list.getOffsetX(), 1f);
        // The renderer is a shared instance, so its state is reset here.
        list.setEnabled(false);
        list.setOffset(0, 0);
    }

    @Test
    public void cardsShowTheirMappedIconOrTheirModesIcon() {
        for (FuncCard card : bg.funcCardRenderer.getAllCards()) {
            // Every card must have a mapped path, and its icon must equal that asset's bitmap
            // pixel for pixel; the card id is the failure message.
            String path = IconMapper.getIconPath(card.id);
            assertNotNull(card.id, path);
            assertTrue(card.id, card.icon.sameAs(AssetsManager.getFileBitmap(path)));
        }
        // The id "-" has no mapping, so the card takes its mode's icon.
        FuncCard unmapped = new FuncCard("-", "-", "", ViewMode.SETTINGS, false);
        assertTrue(unmapped.icon.sameAs(AssetsManager.getFileBitmap(ViewMode.SETTINGS.getIconPath())));
    }

    @Test
    public void fromIndexFallsBackToCombat() {
        assertEquals(ViewMode.SETTINGS, ViewMode.fromIndex(ViewMode.SETTINGS.getIndex()));
        // Indexes below zero or past the last constant give COMBAT instead of throwing.
        assertEquals(ViewMode.COMBAT, ViewMode.fromIndex(-1));
        assertEquals(ViewMode.COMBAT, ViewMode.fromIndex(ViewMode.values().length));
    }
}
