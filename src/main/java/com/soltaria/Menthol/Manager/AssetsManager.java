package com.soltaria.Menthol.Manager;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * assets 资源：图片、字体（缓存）、音效
 */
public class AssetsManager {
    private static Context context;
    private static final Map<String, Typeface> fontCache = new HashMap<>();

    public static void init(Context c) {
        Context app = c.getApplicationContext();
        context = app != null ? app : c;
    }

    /** 读取图片，不存在时返回 null */
    public static Bitmap getFileBitmap(String path) {
        if (context == null || path == null) return null;
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** 读取字体并缓存，不存在时返回 null */
    public static Typeface getFont(String path) {
        if (context == null || path == null) return null;
        synchronized (fontCache) {
            Typeface cached = fontCache.get(path);
            if (cached != null) return cached;
            try {
                context.getAssets().open(path).close();
                Typeface font = Typeface.createFromAsset(context.getAssets(), path);
                fontCache.put(path, font);
                return font;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
    }

    /** 播放音效，不存在时什么也不做 */
    public static void playSound(String name) {
        if (context == null || name == null) return;
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(name)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
        }
    }
}
