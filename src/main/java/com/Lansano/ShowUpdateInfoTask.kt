/*
 * Runnable that forwards an activity, a version, the info text and a latch to
 * SoHotUpdate.showUpdateInfo.
 */
package com.Lansano

import java.util.concurrent.CountDownLatch

// bootCheckAsync 中的任务，转交给 SoHotUpdate 执行
class ShowUpdateInfoTask(
    private val activity: android.app.Activity,
    private val version: Double,
    private val info: String,
    private val latch: CountDownLatch
) : Runnable {
    /**
     * The caller's own latch instance is forwarded, so it is shared with the caller rather than
     * replaced.
     */
    override fun run() {
        SoHotUpdate.showUpdateInfo(activity, version, info, latch)
    }
}
