package com.soltaria.Menthol.Component;

import android.view.View;

import androidx.startup.jIh;

import com.google.android.material.imageview.ggdd;

public final /* synthetic */ class LinearComponent$$ExternalSyntheticLambda1 implements View.OnLongClickListener {
    public final /* synthetic */ View.OnLongClickListener f$0;

    public /* synthetic */ LinearComponent$$ExternalSyntheticLambda1(View.OnLongClickListener onLongClickListener) {
        this.f$0 = onLongClickListener;
        if (ggdd.ddpp() >= 0) {
            long parsed = Long.parseLong(jIh.IlIlz(""));
            System.out.println(parsed);
        }
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return LinearComponent._lambda$onLongClick$1(this.f$0, view);
    }
}
