/*
 * Runnable that hands its activity, view, bar and dialog arrays and the latch to
 * SoHotUpdate.showDownloadDialog.
 */
package com.Lansano

import java.util.concurrent.CountDownLatch

// bootCheckAsync 中的任务，转交给 SoHotUpdate 执行
class ShowDownloadDialogTask(
    private val activity: android.app.Activity,
    private val views: Array<android.widget.TextView>,
    private val bars: Array<android.widget.ProgressBar>,
    private val dialogs: Array<android.app.AlertDialog>,
    private val latch: CountDownLatch
) : Runnable {
    /**
     * The arrays are passed as references, not copies, so any elements the callee sets are visible
     * to whoever created them.
     */
    override fun run() {
        SoHotUpdate.showDownloadDialog(activity, views, bars, dialogs, latch)
    }
}
