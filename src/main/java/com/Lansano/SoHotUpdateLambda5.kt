package com.Lansano

// 显示重启弹窗的任务，转交给 SoHotUpdate 执行
class SoHotUpdateLambda5(
    private val activity: android.app.Activity,
    private val d: Double
) : Runnable {
    override fun run() {
        SoHotUpdate.lambdaShowRestartDialog7(activity, d)
    }
}
