package com.soltaria.Menthol.View;

import android.content.Context;
import android.view.View;

public class MoveButton extends mView {
    public MoveButton(Context context, String name, boolean enabled, View.OnClickListener onClick) {
        super(context, enabled);
    }

    public void setEnable(boolean enabled) {
        setActiveStroke(enabled);
    }
}
