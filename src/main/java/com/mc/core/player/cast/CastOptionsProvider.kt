/*
 * Supplies the Cast framework's options: the receiver app ID from resources, a reconnection
 * service, and a media notification and expanded controller that both open
 * ExpandedControlsActivity. No extra session providers are added.
 */
package com.mc.core.player.cast

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.mc.core.R
import com.mc.core.ui.video.cast.ExpandedControlsActivity

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val builder = NotificationOptions.Builder()
        builder.setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
        val notificationOptions = builder.build()
        NotificationOptions.Builder().build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        return CastOptions.Builder()
            .setLaunchOptions(LaunchOptions())
            .setEnableReconnectionService(true)
            .setCastMediaOptions(mediaOptions)
            .setStopReceiverApplicationWhenEndingSession(false)
            .setReceiverApplicationId(context.getString(R.string.chromecast_app_id))
            .build()
    }

    /**
     * Returning null adds no session providers beyond the framework's own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? =
        null
}
