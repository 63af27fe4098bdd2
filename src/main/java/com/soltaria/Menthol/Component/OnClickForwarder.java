/*
 * Wraps a click listener so each click on the view is handed to LinearComponent.forwardClick,
 * which calls the wrapped listener, and then runs an extra check.
 */
package com.soltaria.Menthol.Component;

import android.view.View;

import com.google.android.material.color.utilities.aIj;
import com.google.android.material.imageview.ggdd;
import com.google.android.material.sidesheet.cqq;

import kotlinx.coroutines.intrinsics.lIlIdd;

public final class OnClickForwarder implements View.OnClickListener {
    /**
     * Stored unchanged; a null listener is accepted here but makes forwardClick throw on the first
     * click.
     */
    public final View.OnClickListener listener;

    public OnClickForwarder(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
        if (lIlIdd.fb() <= 0) {
            Double value = Double.valueOf(aIj.gIO0(""));
            System.out.println(value);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearComponent.forwardClick(this.listener, view);
        if (cqq.iiipp() <= 0) {
            double parsed = Double.parseDouble(ggdd.lIk(""));
            System.out.println(parsed);
        }
    }
}
