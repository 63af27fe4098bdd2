package com.Lansano;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.Lansano.server.UpdateServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SoHotUpdateTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AtomicBoolean booted = new AtomicBoolean();
    private UpdateServer server;

    @After
    public void tearDown() {
        System.clearProperty(SoHotUpdate.URL_PROPERTY);
        if (server != null) server.stop();
    }

    private void serve(String version) throws Exception {
        File dir = tmp.newFolder();
        Files.writeString(new File(dir, "version.json").toPath(), "{\"version\": " + version + ", \"info\": \"fixes\", \"file\": \"lib.so\"}");
        Files.write(new File(dir, "lib.so").toPath(), new byte[50000]);
        server = new UpdateServer(dir, 0);
        boot(server.getPort());
    }

    private void boot(int port) {
        System.setProperty(SoHotUpdate.URL_PROPERTY, "http://127.0.0.1:" + port + "/version.json");
        SoHotUpdate.bootCheckAsync(activity, () -> booted.set(true));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void tapButtonOfLatestDialog() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).performClick();
    }

    @Test
    public void newerVersionIsDownloadedSavedAndAsksForRestart() throws Exception {
        serve("1.5");
        tapButtonOfLatestDialog();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        await(() -> dialogs.size() == 3 && dialogs.get(2).isShowing());
        ProgressBar bar = find(dialogs.get(1).getWindow().getDecorView(), ProgressBar.class);
        assertEquals(100, bar.getProgress());
        assertFalse(dialogs.get(1).isShowing());
        File files = activity.getFilesDir();
        assertArrayEquals(new byte[50000], Files.readAllBytes(new File(files, SoHotUpdate.LIB_NAME).toPath()));
        assertEquals("1.5", Files.readString(new File(files, SoHotUpdate.VERSION_FILE).toPath()));
        assertFalse(booted.get());
    }

    @Test
    public void sameVersionGoesOnWithNoDialog() throws Exception {
        serve(String.valueOf(SoHotUpdate.BASE_VERSION));
        await(booted::get);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void unreachableServerGoesOn() throws Exception {
        serve("1.5");
        server.stop();
        server = null;
        await(booted::get);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void downloadCutShortSavesNothing() throws Exception {
        HttpServer cut = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cut.createContext("/version.json", ex -> {
            byte[] doc = "{\"version\": 2, \"file\": \"lib.so\"}".getBytes();
            ex.sendResponseHeaders(200, doc.length);
            ex.getResponseBody().write(doc);
            ex.close();
        });
        cut.createContext("/lib.so", ex -> {
            ex.sendResponseHeaders(200, 50000);
            ex.getResponseBody().write(new byte[1000]);
            ex.close();
        });
        cut.start();
        try {
            boot(cut.getAddress().getPort());
            tapButtonOfLatestDialog();
            await(booted::get);
        } finally {
            cut.stop(0);
        }
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals(0, activity.getFilesDir().list().length);
    }
}
