package com.Lansano

/** killProcessSoon 中的任务，转交给 SoHotUpdate 执行 */
class SoHotUpdateLambda9 : Runnable {
    override fun run() {
        SoHotUpdate.lambdaKillProcessSoon9()
    }
}
