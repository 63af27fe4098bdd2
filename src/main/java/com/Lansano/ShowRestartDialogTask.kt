/*
 * Runnable that forwards an activity and a version number to SoHotUpdate.showRestartDialogNow when
 * run.
 */
package com.Lansano

// 显示重启弹窗的任务，转交给 SoHotUpdate 执行
class ShowRestartDialogTask(
    private val activity: android.app.Activity,
    private val version: Double
) : Runnable {
    override fun run() {
        SoHotUpdate.showRestartDialogNow(activity, version)
    }
}
