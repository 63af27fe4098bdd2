/*
 * Runnable that runs an update check later by passing the URL, library name, context, activity,
 * delay and action to SoHotUpdate.checkForUpdate.
 */
package com.Lansano

/**
 * bootCheckAsync 中的任务，转交给 SoHotUpdate 执行
 */
class UpdateCheckTask(
    private val url: String,
    private val libName: String,
    private val context: android.content.Context,
    private val activity: android.app.Activity,
    private val delay: Long,
    private val action: Runnable
) : Runnable {
    override fun run() {
        SoHotUpdate.checkForUpdate(url, libName, context, activity, delay, action)
    }
}
