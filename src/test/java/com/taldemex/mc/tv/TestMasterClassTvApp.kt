package com.taldemex.mc.tv

import android.content.pm.PackageManager
import com.segment.analytics.Analytics
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The host's part. Android grants the permissions the manifest asks for when the app is installed,
 * Robolectric grants none; and Android starts each app in a new process, while Robolectric starts
 * every test's app in the same one, where Segment still holds the client and tags of the earlier apps.
 * Robolectric runs a class named Test + the manifest's Application class in its place, so this
 * grants the permissions, forgets that client, points the app at the backend stand-in with fresh
 * data, and then starts the real Application. Segment's client posts its queued work to the main
 * looper from its own thread; after each test that work is waited for, so none of it lands in the
 * next test's looper, where its client's integrations were never set up.
 */
class TestMasterClassTvApp : MasterClassTvApp(), TestLifecycleApplication {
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

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        val client = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.get(null) ?: return
        (Analytics::class.java.getDeclaredField("analyticsExecutor").apply { isAccessible = true }.get(client) as ExecutorService)
            .submit {}.get(30, TimeUnit.SECONDS)
    }
}
