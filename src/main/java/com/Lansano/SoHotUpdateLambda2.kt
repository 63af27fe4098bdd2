package com.Lansano

import java.util.concurrent.CountDownLatch

// bootCheckAsync 中的任务，转交给 SoHotUpdate 执行
class SoHotUpdateLambda2(
    private val activity: android.app.Activity,
    private val d: Double,
    private val s: String,
    private val latch: CountDownLatch
) : Runnable {
    override fun run() {
        SoHotUpdate.lambdaBootCheckAsync0(activity, d, s, latch)
    }
}
