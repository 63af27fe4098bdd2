/*
 * Wraps a long-click listener and answers each long click through
 * LinearComponent.forwardLongClick, so the result is always true whatever the wrapped listener
 * returns.
 */
package com.soltaria.Menthol.Component;

import android.view.View;

import androidx.startup.jIh;

import com.google.android.material.imageview.ggdd;

public final class OnLongClickForwarder implements View.OnLongClickListener {
    public final View.OnLongClickListener listener;

    public OnLongClickForwarder(View.OnLongClickListener onLongClickListener) {
        this.listener = onLongClickListener;
        if (ggdd.ddpp() >= 0) {
            long parsed = Long.parseLong(jIh.IlIlz(""));
            System.out.println(parsed);
        }
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The wrapped listener runs before true is returned.
        return LinearComponent.forwardLongClick(this.listener, view);
    }
}
