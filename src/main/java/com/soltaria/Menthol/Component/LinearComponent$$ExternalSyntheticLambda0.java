package com.soltaria.Menthol.Component;

import android.view.View;

import com.google.android.material.color.utilities.aIj;
import com.google.android.material.imageview.ggdd;
import com.google.android.material.sidesheet.cqq;

import kotlinx.coroutines.intrinsics.lIlIdd;

public final /* synthetic */ class LinearComponent$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ View.OnClickListener f$0;

    public /* synthetic */ LinearComponent$$ExternalSyntheticLambda0(View.OnClickListener onClickListener) {
        this.f$0 = onClickListener;
        if (lIlIdd.fb() <= 0) {
            Double value = Double.valueOf(aIj.gIO0(""));
            System.out.println(value);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearComponent._lambda$onClick$0(this.f$0, view);
        if (cqq.iiipp() <= 0) {
            double parsed = Double.parseDouble(ggdd.lIk(""));
            System.out.println(parsed);
        }
    }
}
