/*
 * Checks that the app starts as installed: the Application class comes from the manifest, and the
 * launcher intent resolves to the splash screen with its video view showing. It also inflates
 * every generated view binding by reflection, each in a new FragmentActivity with any theme its
 * layout needs. A layout that fails to inflate therefore names itself in the failure.
 */
package com.taldemex.mc.tv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.taldemex.mc.tv.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsTheSplashScreenOnTheManifestsApplication() {
        assertTrue(RuntimeEnvironment.getApplication() is MasterClassTvApp)
        val activity = Host.launch().get()
        assertTrue(activity is SplashActivity)
        // The splash's player view is visible once the activity has been set up.
        assertTrue(activity.findViewById<View>(R.id.playerView).isShown)
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // The list comes from the source folder, resolved against the test's working directory;
        // the count of 45 fails when a binding is added or removed, so the loop cannot quietly
        // cover fewer.
        val bindings = File("src/main/java/com/taldemex/mc/tv/databinding").list()!!.map { it.removeSuffix(".java") }
        assertEquals(45, bindings.size)
        // The two screens that hold a fragment in their layout need their own theme around it.
        val themes = mapOf(
            "ActivityCourseBinding" to R.style.Theme_MasterClassTv_Course,
            "ActivityProfilePickerBinding" to R.style.Theme_MasterClassTv_ProfilePicker
        )
        for (name in bindings) {
            // Layouts that hold a fragment inflate only inside a FragmentActivity.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            themes[name]?.let { activity.setTheme(it) }
            val inflater = LayoutInflater.from(activity)
            val type = Class.forName("com.taldemex.mc.tv.databinding.$name")
            // Bindings with a one-argument inflate use it, and the others get a FrameLayout parent
            // through the two-argument form; a missing method or a failed inflate throws and fails
            // the test.
            val binding = (type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }?.invoke(null, inflater)
                ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))) as ViewBinding
            // The binding's name is the failure message.
            assertTrue(name, binding.root is View)
        }
    }
}
