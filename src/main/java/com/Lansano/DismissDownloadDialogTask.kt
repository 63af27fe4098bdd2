/*
 * Runnable that hands its stored dialog array to SoHotUpdate.dismissDownloadDialog when run.
 */
package com.Lansano

// bootCheckAsync 中处理弹窗的任务，转交给 SoHotUpdate 执行
class DismissDownloadDialogTask(
    private val dialogs: Array<android.app.AlertDialog>
) : Runnable {
    override fun run() {
        SoHotUpdate.dismissDownloadDialog(dialogs)
    }
}
