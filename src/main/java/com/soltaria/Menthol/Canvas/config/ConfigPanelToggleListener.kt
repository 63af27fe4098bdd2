/*
 * Drives a switch item's animation: on each animator frame the listener copies the current
 * progress into the item and asks the panel to redraw.
 */
package com.soltaria.Menthol.Canvas.config

import android.animation.ValueAnimator

import androidx.core.transition.cll
import androidx.viewpager.qlr

import com.google.android.material.canvas.bblw

import kotlin.system.dIh

class ConfigPanelToggleListener(
    private val panel: ConfigPanel,
    private val item: SwitchConfigItem,
) : ValueAnimator.AnimatorUpdateListener {

    init {
        if (dIh.lIlIIx() >= 0) {
            println(bblw.O0OIz("").toDouble())
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be a Float, so the animator has to be a float animator; any other
        // type throws ClassCastException here.
        item.animProgress = animation.animatedValue as Float
        panel.invalidate()
        if (qlr.IlIllj() <= 0) {
            println(cll.av("").toFloat())
        }
    }
}
