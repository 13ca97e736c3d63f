/*
 * Checks that an offered APK is newer than the installed app, lets a listener show the offer, and
 * downloads the file on a worker thread, reporting progress to callbacks and an optional
 * notification. A Builder collects the settings, and build() stores the manager in the companion
 * instance, where the update dialog finds it and sets onProgress and onFinish. start() sets call
 * before the thread runs, so call is both the busy flag and the token that lets only the live
 * transfer report its end. Progress and results from the worker are posted to the main thread, and
 * release() cancels the transfer and drops the activity and callbacks.
 */
package com.lanvavik.tmsdriverside.ui.appupdate.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Holds one update offer. download() calls the listener, which shows the update dialog; the
 * dialog's button starts the transfer of the APK into the app's cache folder.
 */
class DownloadManager private constructor(builder: Builder) {

    private var activity: Activity? = builder.activity
    internal val apkDescription = builder.apkDescription
    internal val dialogButtonTextColor = builder.dialogButtonTextColor
    internal val showBgdToast = builder.showBgdToast
    internal val forcedUpgrade = builder.forcedUpgrade
    private val apkName = builder.apkName
    private val apkUrl = builder.apkUrl
    private val smallIcon = builder.smallIcon
    private val apkVersionCode = builder.apkVersionCode
    private val enableLog = builder.enableLog
    private val jumpInstallPage = builder.jumpInstallPage
    private val showNotification = builder.showNotification
    private var listener: (() -> Unit)? = null
    /**
     * Non-null from start() until the finished transfer is handled on the main thread or release()
     * runs. isDownloading and the stale-result check both read it.
     */
    private var call: Call? = null
    private val handler = Handler(Looper.getMainLooper())

    /** Bytes done and total (-1 when the server gives no length), on the main thread. */
    internal var onProgress: ((Long, Long) -> Unit)? = null
    /** The downloaded file, or null when the transfer failed, on the main thread. */
    internal var onFinish: ((File?) -> Unit)? = null
    internal val isDownloading get() = call != null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Offers the update only when a URL and a file name are set and the offered version is newer
     * than the installed one.
     */
    fun download() {
        val context = activity ?: return
        if (apkUrl.isEmpty() || apkName.isEmpty()) {
            log("apkUrl or apkName is empty")
            return
        }
        // Example: an offer of 12 against an installed 12 is skipped, and 13 is offered. With the
        // Builder default Int.MIN_VALUE the check fails for any installed code at or above it, so
        // apkVersionCode must be set.
        if (apkVersionCode <= ApkUtil.getVersionCode(context)) {
            log("version $apkVersionCode is not newer than the installed one")
            return
        }
        listener?.invoke()
    }

    /**
     * Starts the transfer on a background thread; a second call while one runs does nothing.
     */
    internal fun start() {
        val context = activity?.applicationContext ?: return
        // Keeps a second concurrent transfer from writing the same file.
        if (call != null) return
        // Uses the external app cache when it is available and the internal cache otherwise. An
        // existing file with this name is overwritten by the new download.
        val file = File(context.externalCacheDir ?: context.cacheDir, apkName)
        // OkHttp rejects a URL without an http or https scheme by throwing
        // IllegalArgumentException. That is reported at once, on the calling thread, as a failed
        // transfer.
        val request = try {
            Request.Builder().url(apkUrl).build()
        } catch (e: IllegalArgumentException) {
            log("bad apkUrl: $apkUrl")
            onFinish?.invoke(null)
            return
        }
        val c = OkHttpClient().newCall(request)
        call = c
        thread {
            val ok = try {
                c.execute().use { response ->
                    val body = response.body
                    // A non-2xx reply counts as a failure like any I/O error, so an error page is
                    // never written to the APK file.
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                    // This is -1 when the server sends no length, which switches progress to 64
                    // KiB steps and an indeterminate bar.
                    val total = body.contentLength()
                    var done = 0L
                    var percent = -1L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // Only a change of whole percent (or of 64 KiB when the length is
                                // unknown) is passed on.
                                val step = if (total > 0) done * 100 / total else done shr 16
                                // Example: with a total of 2,000,000 bytes, done 19,999 gives step
                                // 0 and done 20,000 gives step 1, so about 100 posts replace one
                                // per 8 KiB read. With no length, 200,000 bytes gives 200000 shr
                                // 16 = 3.
                                if (step != percent) {
                                    percent = step
                                    // Copied because the lambda would otherwise read the var done
                                    // when the post runs, after further reads have changed it.
                                    val d = done
                                    handler.post { progress(context, d, total) }
                                }
                            }
                        }
                    }
                }
                true
            } catch (e: IOException) {
                log("download failed: ${e.message}")
                false
            }
            handler.post {
                // Once release() has set call to null, the result is dropped: no install and no
                // callback reach a released manager.
                if (call !== c) return@post
                call = null
                if (showNotification) NotificationManagerCompat.from(context).cancel(NOTIFY_ID)
                if (ok && jumpInstallPage) ApkUtil.installApk(context, file)
                onFinish?.invoke(if (ok) file else null)
            }
        }
    }

    private fun progress(context: Context, done: Long, total: Long) {
        if (call == null) return
        log("downloaded $done of $total")
        onProgress?.invoke(done, total)
        if (!showNotification) return
        val manager = NotificationManagerCompat.from(context)
        // Creating an existing channel again is allowed, so repeating it on each update keeps the
        // channel present without a separate setup step.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName("应用更新").build()
        )
        // With notifications blocked, the dialog still gets its progress through onProgress above.
        if (!manager.areNotificationsEnabled()) return
        val percent = if (total > 0) (done * 100 / total).toInt() else 0
        manager.notify(
            NOTIFY_ID, NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setProgress(100, percent, total <= 0)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build()
        )
    }

    private fun log(message: String) {
        if (enableLog) Log.d(TAG, message)
    }

    /**
     * Stops a running transfer and drops the activity and the listener.
     */
    fun release() {
        // Cancelling makes the worker's blocking read fail, and the finish post then sees call as
        // null and does nothing.
        call?.cancel()
        if (call != null && showNotification) activity?.let { NotificationManagerCompat.from(it).cancel(NOTIFY_ID) }
        call = null
        listener = null
        onProgress = null
        onFinish = null
        activity = null
        // Leaves instance alone when a newer manager has been built since.
        if (instance === this) instance = null
    }

    class Builder(internal val activity: Activity) {
        internal var apkName = ""
        internal var apkUrl = ""
        internal var smallIcon = 0
        internal var apkVersionCode = Int.MIN_VALUE
        internal var apkDescription = ""
        internal var enableLog = false
        internal var jumpInstallPage = true
        internal var dialogButtonTextColor = 0
        internal var showNotification = true
        internal var showBgdToast = true
        internal var forcedUpgrade = false

        fun apkName(apkName: String): Builder = apply { this.apkName = apkName }
        fun apkUrl(apkUrl: String): Builder = apply { this.apkUrl = apkUrl }
        fun smallIcon(smallIcon: Int): Builder = apply { this.smallIcon = smallIcon }
        fun apkVersionCode(apkVersionCode: Int): Builder = apply { this.apkVersionCode = apkVersionCode }
        fun apkDescription(apkDescription: String): Builder = apply { this.apkDescription = apkDescription }
        fun enableLog(enableLog: Boolean): Builder = apply { this.enableLog = enableLog }
        fun jumpInstallPage(jumpInstallPage: Boolean): Builder = apply { this.jumpInstallPage = jumpInstallPage }
        fun dialogButtonTextColor(color: Int): Builder = apply { this.dialogButtonTextColor = color }
        fun showNotification(showNotification: Boolean): Builder = apply { this.showNotification = showNotification }
        fun showBgdToast(showBgdToast: Boolean): Builder = apply { this.showBgdToast = showBgdToast }
        fun forcedUpgrade(forcedUpgrade: Boolean): Builder = apply { this.forcedUpgrade = forcedUpgrade }

        /** The built manager becomes the one the update dialog reads. */
        fun build(): DownloadManager = DownloadManager(this).also { instance = it }
    }

    companion object {
        private const val TAG = "DownloadManager"
        private const val CHANNEL_ID = "app_update"
        private const val NOTIFY_ID = 1011

        /**
         * Set by Builder.build() and cleared only by release() of that same manager. A new build
         * replaces the previous manager without releasing it.
         */
        internal var instance: DownloadManager? = null
            private set
    }
}
