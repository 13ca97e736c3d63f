/*
 * Reads the installed app's version and hands a downloaded APK to the system package installer.
 */
package com.lanvavik.tmsdriverside.ui.appupdate.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import java.io.File

object ApkUtil {

    /**
     * Gives the full long version code; PackageInfoCompat also covers older platforms.
     */
    fun getVersionCode(context: Context): Long {
        return PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        )
    }

    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * Hands the file to the system installer through the app's FileProvider.
     */
    fun installApk(context: Context, apk: File) {
        // The authority must match a FileProvider the app declares, and the file must lie in one
        // of its paths, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the installer, and the read
        // grant lets the installer open the content URI.
        context.startActivity(intent)
    }
}
