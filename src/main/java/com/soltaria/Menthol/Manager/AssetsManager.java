package com.soltaria.Menthol.Manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

public class AssetsManager {
    public static void init(Context context) {
    }

    public static Bitmap getFileBitmap(String path) {
        return null;
    }

    public static Typeface getFont(String path) {
        return null;
    }

    public static void playSound(String name) {
    }
}
