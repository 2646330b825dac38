/*
 * Walks the app through its first screens for a person watching: the launcher splash, the auth
 * options, short-code sign-in, then whatever the splash routes to, and, for a profile picker, the
 * first profile and the main screen. Each step builds the next activity from the intent the
 * previous one started, and results are handed back by hand with receiveResult, so the chain
 * behaves like real returns. show prints each screen's visible text and saves a numbered PNG, with
 * shot as the running number. Besides printing what a person would enter, the walk calls activate
 * to post the form itself. Credentials come from system properties, with fixed defaults.
 */
package com.taldemex.mc.tv.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.nextStarted
import com.taldemex.mc.tv.waitFor
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start (not a test: surefire leaves it out unless -Dstart): the host's part for a
 * person in front of the TV. The server stand-in runs on this machine (Host.backend), the app starts
 * from its launcher on a 1080p TV screen, and each screen it moves to is printed (the text it
 * shows) and saved as target/screens/NN-name.png. Sign-in uses a short code that a person
 * activates on the stand-in's /activate page from another device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartWalk {
    /**
     * Read once per instance; -Dstart.email and -Dstart.password replace the default account.
     */
    private val email = System.getProperty("start.email", "sam.subscriber@example.com")
    private val password = System.getProperty("start.password", "watch1234")
    /**
     * Incremented before each save, so file numbers start at 01.
     */
    private var shot = 0

    @Test
    fun walkTheFirstScreens() {
        // Clears earlier runs so the folder holds only this walk's pictures.
        File("target/screens").deleteRecursively()
        println("server stand-in: ENV_URL=${Host.backend.baseUrl()}")
        val splash = Host.launch().get()
        show(splash, "splash")
        val optionsIntent = nextStarted(splash)
        // Built as the known options class; the later steps read the class out of the intent
        // instead.
        val options = Robolectric.buildActivity(AuthOptionsActivityClass, optionsIntent).setup().get()
        show(options, "auth-options")

        options.findViewById<Button>(R.id.loginBtn).performClick()
        val loginIntent = nextStarted(options)
        // The class is taken from the intent, so the walk follows whichever screen the button
        // starts; the cast is unchecked.
        val login = Robolectric.buildActivity(Class.forName(loginIntent.component!!.className) as Class<Activity>, loginIntent).setup().get()
        val code = login.findViewById<TextView>(R.id.loginCodeTv)
        // Waits until the code has arrived and is shown, not merely until the view is visible,
        // since a blank code is no use to the person.
        waitFor("the short code", 15_000) { code.isShown && code.text.isNotBlank() }
        show(login, "sign-in")

        println("On another device: ${Host.backend.baseUrl()}activate, code ${code.text}, $email")
        // activate returns the text of the page's done or error paragraph, or else the HTTP
        // status.
        println("  the page answers: ${activate(code.text.toString())}")
        // The sign-in screen finishes once it sees the activation; the longer limit leaves time
        // for it to notice.
        waitFor("the sign-in screen to see the activation", 30_000) { login.isFinishing }
        val loginResult = shadowOf(login).resultCode
        println("Sign-in screen closed with result $loginResult")
        // Results go back in order, from login to options and then from options to splash, so each
        // screen reacts as it would after a real return.
        shadowOf(options).receiveResult(loginIntent, loginResult, null)
        // it.resultCode is whatever the options screen set when it received the login result.
        shadowOf(options).let { shadowOf(splash).receiveResult(optionsIntent, it.resultCode, null) }

        val afterIntent = nextStarted(splash)
        // A var, because it is replaced by the main screen if a profile gets picked.
        var screen = Robolectric.buildActivity(Class.forName(afterIntent.component!!.className) as Class<Activity>, afterIntent).setup().get()
        settle(screen)
        // The name comes from the class: for example, a component ending in MainActivity gives
        // "MainActivity", then "Main", then "main".
        show(screen, afterIntent.component!!.shortClassName.substringAfterLast('.').removeSuffix("Activity").lowercase())
        if (screen.javaClass.simpleName == "ProfilePickerActivity") {
            // The first shown view with the name_text id is taken to be the first profile's label.
            val first = screen.window.decorView.allViews().firstOrNull { it.id == R.id.name_text && it.isShown }
            if (first != null) {
                println("Picking the profile \"${(first as TextView).text}\"")
                var card: View = first
                // Climbs from the label to the nearest focusable view, the one that takes the
                // click; the loop stops at the root if none is focusable, and stays on the label
                // if the label itself is focusable.
                while (card.parent is View && !card.isFocusable) card = card.parent as View
                card.performClick()
                val mainIntent = nextStarted(screen)
                screen = Robolectric.buildActivity(Class.forName(mainIntent.component!!.className) as Class<Activity>, mainIntent).setup().get()
                settle(screen)
                show(screen, "main")
            }
        }
    }

    /** Lets the screen's server calls come back and its views lay out (a person looks for a moment). */
    private fun settle(activity: Activity) {
        val end = System.currentTimeMillis() + 3000
        // The condition turns true only after 3 seconds of wall time, so every settle lasts about
        // that long, within waitFor's 5000 limit.
        waitFor("${activity.javaClass.simpleName} to settle", 5000) { System.currentTimeMillis() > end }
    }

    /** Prints the visible text of the screen and saves its picture. */
    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println()
        println("== ${activity.javaClass.simpleName} ==")
        // Views come in tree order; Button is tested before TextView because Button extends
        // TextView.
        root.allViews().filter { it.isShown }.forEach { v ->
            when {
                v is Button -> println("  [${v.text}]")
                v is TextView && v.text.isNotBlank() -> println("  ${v.text}")
                // Images are listed only if they have a drawable and have been laid out; the
                // resource entry name is added when the id resolves, and nothing is added
                // otherwise.
                v is ImageView && v.drawable != null && v.width > 0 ->
                    println("  (image${if (v.id != View.NO_ID) " " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""})")
            }
        }
        // The decor view must already be laid out, since a width or height of zero makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // For example, a third picture named "main" is saved as target/screens/03-main.png.
        val file = File("target/screens/%02d-%s.png".format(++shot, name))
        // Needed because the directory was deleted at the start of the walk.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${file.path}")
    }

    /** What a person does on the stand-in's /activate page: posts the code with email and password. */
    private fun activate(code: String): String {
        val form = listOf("short_code" to code, "email" to email, "password" to password)
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val conn = URL(Host.backend.baseUrl() + "activate").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { it.write(form.toByteArray()) }
        // For status 400 and above the body is read from errorStream, because inputStream throws
        // for those codes.
        val page = (if (conn.responseCode < 400) conn.inputStream else conn.errorStream).bufferedReader().readText()
        // The non-greedy match takes the first paragraph with id done or error; if neither is on
        // the page, the status code is returned instead.
        return Regex("<p id=\"(?:done|error)\">(.*?)</p>").find(page)?.groupValues?.get(1) ?: "HTTP ${conn.responseCode}"
    }

    /**
     * Depth-first, with each view listed before its children and the root included.
     */
    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    private companion object {
        val AuthOptionsActivityClass = com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity::class.java
    }
}
