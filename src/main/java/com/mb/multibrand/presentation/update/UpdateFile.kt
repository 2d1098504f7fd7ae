/*
 * Names the update APK path, update.apk in the app's cache directory.
 */
package com.mb.multibrand.presentation.update

import android.content.Context
import java.io.File

/** Where the downloaded APK lives; every instance made from a context points to the same file. */
class UpdateFile(context: Context) {
    val file = File(context.cacheDir, "update.apk")
}
