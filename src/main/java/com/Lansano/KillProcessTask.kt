package com.Lansano

/** killProcessSoon 中的任务，转交给 SoHotUpdate 执行 */
class KillProcessTask : Runnable {
    override fun run() {
        SoHotUpdate.killProcess()
    }
}
