/*
 * Captures one progress snapshot as a Runnable, so the snapshot can be applied later.
 */
package com.Lansano

/**
 * 下载过程中更新进度的任务，转交给 SoHotUpdate 执行
 */
class ProgressUpdateTask(
    private val bar: android.widget.ProgressBar,
    private val progress: Int,
    private val downloaded: Long,
    private val view: android.widget.TextView,
    private val total: Long
) : Runnable {
    /**
     * The values are fixed when the task is built, so each progress update needs a new task.
     */
    override fun run() {
        SoHotUpdate.showProgress(bar, progress, downloaded, view, total)
    }
}
