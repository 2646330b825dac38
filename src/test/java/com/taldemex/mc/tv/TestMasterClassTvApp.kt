package com.taldemex.mc.tv

import android.content.pm.PackageManager
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf

/**
 * The host's part. Android grants the permissions the manifest asks for when the app is installed,
 * Robolectric grants none; and Android starts each app in a new process, while Robolectric starts
 * every test's app in the same one, where Segment still holds the client and tags of the earlier apps.
 * Robolectric runs a class named Test + the manifest's Application class in its place, so this
 * grants the permissions, forgets that client, points the app at the backend stand-in with fresh
 * data, and then starts the real Application.
 */
class TestMasterClassTvApp : MasterClassTvApp() {
    override fun onCreate() {
        Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }
            .let { (it.get(null) as MutableList<*>).clear() }
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(this).grantPermissions(*info.requestedPermissions.orEmpty())
        // The app's own setting for its backend (non-release builds), pointed at the stand-in.
        Host.backend.reset()
        getSharedPreferences("com.taldemex.mc.auth_prefs", MODE_PRIVATE).edit()
            .putString("ENV_URL", Host.backend.baseUrl()).commit()
        super.onCreate()
    }
}
