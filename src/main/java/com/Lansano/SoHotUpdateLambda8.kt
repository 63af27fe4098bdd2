package com.Lansano

/**
 * bootCheckAsync 中的任务，转交给 SoHotUpdate 执行
 */
class SoHotUpdateLambda8(
    private val first: String,
    private val second: String,
    private val context: android.content.Context,
    private val activity: android.app.Activity,
    private val delay: Long,
    private val action: Runnable
) : Runnable {
    override fun run() {
        SoHotUpdate.lambdaBootCheckAsync3(first, second, context, activity, delay, action)
    }
}
