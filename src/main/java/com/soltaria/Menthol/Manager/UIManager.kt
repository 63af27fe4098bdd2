package com.soltaria.Menthol.Manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast


import com.soltaria.Menthol.Layout.FloatButton
import com.soltaria.Menthol.Layout.GUI
import com.soltaria.Menthol.MentholStringDecoder

class UIManager(act: Activity) {
    init {
        try {
            setActivity(act);
            AssetsManager.init(act);
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    try {
                        bgb = GUI(act);
                        fb = FloatButton(act);
                    } catch (e: Exception) {
                        Toast.makeText(act, "${MentholStringDecoder.xorShortsToString(short_, 147, 17, 1035)}${e.message}", Toast.LENGTH_LONG).show();
                    }
                },
                1000
            )
        } catch (e: Exception) {
            Toast.makeText(act, "${MentholStringDecoder.xorShortsToString(short_, 67, 15, 2345)}${e.message}", Toast.LENGTH_LONG).show();
        };
    }

    companion object {
        private val short_ = shortArrayOf();
        private var activity: Activity? = null;
        @JvmField
        var bgb: GUI? = null;
        @JvmField
        var fb: FloatButton? = null;

        @JvmStatic
        fun getActivity(): Activity? {
            return activity;
        };

        @JvmStatic
        fun setActivity(activity: Activity) {
            UIManager.activity = activity;
        };

        private val TAG = MentholStringDecoder.xorShortsToString(short_, 0, 9, 3174);
    };
}
