/*
 * Installs the downloaded update with PackageInstaller. It opens a full-install session, streams
 * UpdateFile's APK into it with its length declared, and commits. The commit result goes to an
 * immutable broadcast with the app's INSTALL action, whose request code is the session id. use
 * closes the session after the commit, and the file must already be downloaded before install is
 * called.
 */
package com.mb.multibrand.presentation.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.mb.multibrand.di.qualifiers.ApplicationContext
import javax.inject.Inject

interface Install {

    fun install()

    class Base @Inject constructor(
        @ApplicationContext private val context: Context,
        private val updateFile: UpdateFile,
    ) : Install {

        override fun install() {
            val installer = context.packageManager.packageInstaller
            val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
            installer.openSession(id).use { session ->
                val file = updateFile.file
                session.openWrite("update.apk", 0, file.length()).use { out -> file.inputStream().use { it.copyTo(out) } }
                session.commit(
                    PendingIntent.getBroadcast(context, id, Intent("com.mb.multibrand.INSTALL"), PendingIntent.FLAG_IMMUTABLE).intentSender
                )
            }
        }
    }
}
