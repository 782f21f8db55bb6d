// Stand-in for the push SDK's entry point (com.onesignal.OneSignal): the push service is not
// rebuilt. It keeps the app id it was started with and answers the notification permission from
// the device's notification setting.
package com.onesignal

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object OneSignal {
    @JvmStatic
    var appId: String? = null
        private set
    private var context: Context? = null

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.context = context.applicationContext
        this.appId = appId
    }

    @JvmStatic
    val Notifications = NotificationsManager()

    class NotificationsManager {
        /** True when the app may post notifications; false before initWithContext. */
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
            val context = context ?: return false
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
