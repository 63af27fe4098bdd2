/*
 * Click listener that passes its bound dialog and the clicked view to
 * SoHotUpdate.onRestartClicked.
 */
package com.Lansano

import android.view.View

// 重启弹窗的点击回调，转交给 SoHotUpdate 处理
class RestartButtonListener(
    private val dialog: android.app.AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        SoHotUpdate.onRestartClicked(dialog, v)
    }
}
