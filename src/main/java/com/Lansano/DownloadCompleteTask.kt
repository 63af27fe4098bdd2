/*
 * Runnable that passes its progress bar and text view to SoHotUpdate.showDownloadComplete when
 * run.
 */
package com.Lansano

// 下载流程中的界面任务，转交给 SoHotUpdate 执行
class DownloadCompleteTask(
    private val bar: android.widget.ProgressBar,
    private val view: android.widget.TextView
) : Runnable {
    override fun run() {
        SoHotUpdate.showDownloadComplete(bar, view)
    }
}
