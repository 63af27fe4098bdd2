/*
 * Runs the app under Robolectric as a launcher would. It resolves the single launcher activity
 * through the package manager and starts it with that intent. The main looper then advances 100 ms
 * per step; while a tap text is set, each step searches all windows for it. At the end, every
 * window root with a nonzero size is drawn and written out as a PNG.
 */
package com.soltaria.Menthol;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Starts the app the way the launcher does (mvn -Pstart test), runs its main looper for
 * -Dstart.seconds (default 5) and saves a PNG of every window it shows under target/windows/.
 * With -Dstart.tap=TEXT it taps, once, the first shown view whose text is TEXT (or the view that holds it),
 * then prints the state of each sound player that the app has created.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one activity must answer the launcher intent, or the test fails.
        assertEquals(1, found.size());
        // Setting the class name makes the intent explicit, naming the resolved activity.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // Robolectric plays no audio: it is told how long a source plays (the tones in assets/sounds: 150 ms)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each player's shadow is kept so that its state can be printed after the tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Robolectric.buildActivity(cls, launcher).setup();
        // Integer.getInteger reads a system property; it gives 5 when the property is unset or not
        // a number.
        int seconds = Integer.getInteger("start.seconds", 5);
        String tap = System.getProperty("start.tap");
        WindowManagerGlobal wmg = WindowManagerGlobal.getInstance();
        // seconds * 10 steps of 100 ms; for example, 5 seconds gives 50 steps and 5 s of looper
        // time.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            // With no tap text, the loop gets an empty array; once a tap succeeds, tap is null and
            // later steps skip the search.
            for (String name : tap == null ? new String[0] : wmg.getViewRootNames()) {
                // The null check also skips the remaining roots of the same step once one of them
                // was tapped.
                if (tap != null && tap(wmg.getRootView(name), tap)) {
                    tap = null;
                    for (ShadowMediaPlayer player : players) System.out.println("sound player " + player.getState());
                }
            }
        }
        File dir = new File("target/windows");
        dir.mkdirs();
        String[] names = wmg.getViewRootNames();
        for (int i = 0; i < names.length; i++) {
            View root = wmg.getRootView(names[i]);
            // Roots that are gone or not yet laid out are skipped, since createBitmap rejects a
            // zero size.
            if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) continue;
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The name is the window's index followed by its name, with each character other than
            // letters, digits and dots replaced by '_'; for example, index 2 and "a/b:c" give
            // "2-a_b_c.png".
            File out = new File(dir, i + "-" + names[i].replaceAll("[^A-Za-z0-9.]", "_") + ".png");
            try (FileOutputStream fo = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
            }
            System.out.println("window " + names[i] + " -> " + out);
        }
    }

    /**
     * Searches depth first for a shown TextView whose text equals the given text exactly; it
     * returns true once a click was handled.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            // From the match upward, each view gets performClick until one reports a handled
            // click; a parent that is not a View ends the walk with false.
            for (View v = view; ; v = (View) v.getParent()) {
                if (v.performClick()) return true;
                if (!(v.getParent() instanceof View)) return false;
            }
        }
        // Only a ViewGroup enters the loop; its children are searched in order, and the search
        // stops at the first successful tap.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
