/*
 * Click listener that passes its dialog, the shared latch and the clicked view to
 * SoHotUpdate.onUpdateClicked.
 */
package com.Lansano

import android.view.View

import java.util.concurrent.CountDownLatch

// 更新信息弹窗的点击回调，转交给 SoHotUpdate 处理
class UpdateButtonListener(
    private val dialog: android.app.AlertDialog,
    private val latch: CountDownLatch
) : View.OnClickListener {
    override fun onClick(v: View) {
        SoHotUpdate.onUpdateClicked(dialog, latch, v)
    }
}
