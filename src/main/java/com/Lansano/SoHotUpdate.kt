package com.Lansano

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import org.json.JSONObject

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch

/**
 * 启动时的 so 热更新：
 * 从更新地址读取版本文档 {"version": 1.1, "info": "...", "file": "libMenthol.so"}，
 * 版本比已装的新时显示更新信息，带进度下载 so 文件，存入 filesDir 并记下新版本，再提示重启。
 * 没有更新、没有设置更新地址或连不上服务器时直接继续启动。
 */
object SoHotUpdate {
    private const val TAG = "SoHotUpdate"

    // 更新地址的设置（系统属性），为空则不检查
    const val URL_PROPERTY = "menthol.update.url"

    // 存在 filesDir 中的 so 文件名与版本文件名
    const val LIB_NAME = "libMenthol.so"
    const val VERSION_FILE = "so_version"

    // 没有存过版本时的内置版本
    const val BASE_VERSION = 1.0

    private const val BOOT_DELAY_MS = 300L
    private const val KILL_DELAY_MS = 500L
    private const val TIMEOUT_MS = 5000

    private fun mainHandler() = Handler(Looper.getMainLooper())

    /**
     * 启动检查：在后台线程检查更新，之后在主线程继续启动（action）
     */
    @JvmStatic
    fun bootCheckAsync(activity: Activity, action: Runnable) {
        val url = System.getProperty(URL_PROPERTY, "").trim()
        if (url.isEmpty()) {
            action.run()
            return
        }
        Thread(UpdateCheckTask(url, LIB_NAME, activity.applicationContext, activity, BOOT_DELAY_MS, action), TAG).start()
    }

    /**
     * 已装的 so 版本
     */
    private fun installedVersion(context: Context): Double {
        val file = File(context.filesDir, VERSION_FILE)
        return if (file.isFile) file.readText().trim().toDoubleOrNull() ?: BASE_VERSION else BASE_VERSION
    }

    // 后台线程：检查、下载、保存；没有装上新版本时继续启动
    @JvmStatic
    fun checkForUpdate(url: String, libName: String, context: Context, activity: Activity, delay: Long, action: Runnable) {
        var goOn = true
        val part = File(context.filesDir, "$libName.part")
        try {
            val doc = JSONObject(fetchText(URL(url)))
            val version = doc.getDouble("version")
            if (version > installedVersion(context)) {
                val choice = CountDownLatch(1)
                mainHandler().post(ShowUpdateInfoTask(activity, version, doc.optString("info"), choice))
                choice.await()

                @Suppress("UNCHECKED_CAST")
                val views = arrayOfNulls<TextView>(1) as Array<TextView>
                @Suppress("UNCHECKED_CAST")
                val bars = arrayOfNulls<ProgressBar>(1) as Array<ProgressBar>
                @Suppress("UNCHECKED_CAST")
                val dialogs = arrayOfNulls<AlertDialog>(1) as Array<AlertDialog>
                val shown = CountDownLatch(1)
                mainHandler().post(ShowDownloadDialogTask(activity, views, bars, dialogs, shown))
                shown.await()
                try {
                    downloadWithProgress(URL(URL(url), doc.optString("file", libName)), part, bars[0], views[0])
                } finally {
                    mainHandler().post(DismissDownloadDialogTask(dialogs))
                }

                val lib = File(context.filesDir, libName)
                if (!part.renameTo(lib)) throw IOException("cannot save $lib")
                File(context.filesDir, VERSION_FILE).writeText(version.toString())
                goOn = false
                showRestartDialog(activity, version)
            }
        } catch (e: Exception) {
            Log.w(TAG, "update check failed: $e")
        } finally {
            part.delete()
        }
        if (goOn) {
            mainHandler().postDelayed(action, delay)
        }
    }

    // 主线程：显示更新信息，点击后放行后台线程
    @JvmStatic
    fun showUpdateInfo(activity: Activity, version: Double, info: String, latch: CountDownLatch) {
        buildUpdateInfoDialog(activity, version, info, latch).show()
    }

    // 主线程：显示下载进度弹窗，交给后台线程
    @JvmStatic
    fun showDownloadDialog(activity: Activity, views: Array<TextView>, bars: Array<ProgressBar>, dialogs: Array<AlertDialog>, latch: CountDownLatch) {
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 100
        val text = TextView(activity)
        text.text = "0%"
        dialogs[0] = buildDialog(activity, "Downloading update", bar, text)
        views[0] = text
        bars[0] = bar
        dialogs[0].show()
        latch.countDown()
    }

    // 主线程：关掉下载进度弹窗
    @JvmStatic
    fun dismissDownloadDialog(dialogs: Array<AlertDialog>) {
        dialogs[0].dismiss()
    }

    /**
     * 更新信息弹窗：版本与说明，点击“Update”开始下载
     */
    private fun buildUpdateInfoDialog(activity: Activity, version: Double, info: String, latch: CountDownLatch): AlertDialog {
        val message = TextView(activity)
        message.text = "Version $version is available.\n$info"
        val button = Button(activity)
        button.text = "Update"
        val dialog = buildDialog(activity, "Update available", message, button)
        button.setOnClickListener(UpdateButtonListener(dialog, latch))
        return dialog
    }

    @JvmStatic
    fun onUpdateClicked(dialog: AlertDialog, latch: CountDownLatch, v: View) {
        dialog.dismiss()
        latch.countDown()
    }

    /**
     * 下载到 target，在主线程更新进度；没有下完整时抛出 IOException
     */
    private fun downloadWithProgress(url: URL, target: File, bar: ProgressBar, view: TextView) {
        val conn = open(url)
        try {
            val total = conn.contentLengthLong
            var downloaded = 0L
            var shown = -1
            conn.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        downloaded += n
                        val progress = if (total > 0) (downloaded * 100 / total).toInt() else 0
                        if (progress != shown) {
                            shown = progress
                            mainHandler().post(ProgressUpdateTask(bar, progress, downloaded, view, total))
                        }
                    }
                }
            }
            if (total >= 0 && downloaded != total) throw IOException("download cut short: $downloaded of $total bytes")
            mainHandler().post(DownloadCompleteTask(bar, view))
        } finally {
            conn.disconnect()
        }
    }

    @JvmStatic
    fun showProgress(bar: ProgressBar, progress: Int, downloaded: Long, view: TextView, total: Long) {
        bar.progress = progress
        view.text = if (total > 0) "$progress%  ${downloaded / 1024} / ${total / 1024} KB" else "${downloaded / 1024} KB"
    }

    @JvmStatic
    fun showDownloadComplete(bar: ProgressBar, view: TextView) {
        bar.progress = 100
        view.text = "100%  Download complete"
    }

    /**
     * 在主线程显示重启弹窗
     */
    private fun showRestartDialog(activity: Activity, version: Double) {
        mainHandler().post(ShowRestartDialogTask(activity, version))
    }

    @JvmStatic
    fun showRestartDialogNow(activity: Activity, version: Double) {
        buildAndShowRestartDialog(activity, version)
    }

    /**
     * 重启弹窗：新版本已保存，点击“Restart”结束进程
     */
    private fun buildAndShowRestartDialog(activity: Activity, version: Double) {
        val message = TextView(activity)
        val lib = File(activity.filesDir, LIB_NAME)
        message.text = "${lib.name} (${lib.length() / 1024} KB) and version $version are saved. Restart the app to load them."
        val button = Button(activity)
        button.text = "Restart"
        val dialog = buildDialog(activity, "Update installed", message, button)
        button.setOnClickListener(RestartButtonListener(dialog))
        dialog.show()
    }

    @JvmStatic
    fun onRestartClicked(dialog: AlertDialog, v: View) {
        dialog.dismiss()
        killProcessSoon()
    }

    /**
     * 稍后结束本进程，重新打开时加载新的 so
     */
    private fun killProcessSoon() {
        mainHandler().postDelayed(KillProcessTask(), KILL_DELAY_MS)
    }

    @JvmStatic
    fun killProcess() {
        Process.killProcess(Process.myPid())
    }

    private fun buildDialog(activity: Activity, title: String, vararg views: View): AlertDialog {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 24, 48, 24)
        for (view in views) layout.addView(view)
        return AlertDialog.Builder(activity).setTitle(title).setView(layout).setCancelable(false).create()
    }

    private fun open(url: URL): HttpURLConnection {
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = TIMEOUT_MS
        conn.readTimeout = TIMEOUT_MS
        val code = conn.responseCode
        if (code != HttpURLConnection.HTTP_OK) {
            conn.disconnect()
            throw IOException("HTTP $code from $url")
        }
        return conn
    }

    private fun fetchText(url: URL): String {
        val conn = open(url)
        try {
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }
}
