package com.Lansano

object SoHotUpdate {
    @JvmStatic fun lambdaBuildUpdateInfoDialog4(dialog: android.app.AlertDialog, latch: java.util.concurrent.CountDownLatch, v: android.view.View) {}
    @JvmStatic fun lambdaBuildAndShowRestartDialog8(dialog: android.app.AlertDialog, v: android.view.View) {}
    @JvmStatic fun lambdaBootCheckAsync0(activity: android.app.Activity, d: Double, s: String, latch: java.util.concurrent.CountDownLatch) {}
    @JvmStatic fun lambdaBootCheckAsync1(activity: android.app.Activity, views: Array<android.widget.TextView>, bars: Array<android.widget.ProgressBar>, dialogs: Array<android.app.AlertDialog>, latch: java.util.concurrent.CountDownLatch) {}
    @JvmStatic fun lambdaBootCheckAsync2(dialogs: Array<android.app.AlertDialog>) {}
    @JvmStatic fun lambdaShowRestartDialog7(activity: android.app.Activity, d: Double) {}
    @JvmStatic fun lambdaDownloadWithProgress5(bar: android.widget.ProgressBar, progress: Int, downloaded: Long, view: android.widget.TextView, total: Long) {}
    @JvmStatic fun lambdaDownloadWithProgress6(bar: android.widget.ProgressBar, view: android.widget.TextView) {}
    @JvmStatic fun lambdaBootCheckAsync3(first: String, second: String, context: android.content.Context, activity: android.app.Activity, delay: Long, action: Runnable) {}
    @JvmStatic fun lambdaKillProcessSoon9() {}
}
