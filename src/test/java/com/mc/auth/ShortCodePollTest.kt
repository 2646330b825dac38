/*
 * Runs the sign-in screen's short-code poll end to end against an in-process HTTP server on a free
 * local port. The view model requests a code and then polls validate_token, and partway through
 * the test changes the server's answer from pending to authenticated. It checks that a blank
 * auth_token leaves the user signed out with no screen change, and that the first non-blank token
 * signs in and is stored.
 */
package com.mc.auth

import android.content.Context.MODE_PRIVATE
import android.os.Looper.getMainLooper
import com.sun.net.httpserver.HttpServer
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.ui.auth.LoginActivity
import com.taldemex.mc.tv.ui.auth.LoginViewModel
import com.taldemex.mc.tv.ui.auth.LoginViewModel.LoginScreenChangeEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/**
 * The sign-in screen's short-code poll, through the app's own view model and authenticator, against a server
 * that answers a pending code with a blank auth_token (the backend stand-in answers it with null).
 */
@RunWith(RobolectricTestRunner::class)
class ShortCodePollTest {
    /**
     * Read on the server's thread and changed by the test, hence volatile; while it is empty, each
     * poll answers pending with an empty auth_token.
     */
    @Volatile private var token = ""
    private val polls = AtomicInteger()
    /**
     * Port 0 lets the system choose a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/jsonapi/v1/device-tokens") { exchange ->
            val body = if (exchange.requestURI.path.endsWith("/validate_token")) {
                // Counts only the validate_token polls; any other path under this context answers
                // the code request with a one-second polling interval.
                polls.incrementAndGet()
                val status = if (token.isEmpty()) "pending" else "authenticated"
                """{"short_code":"QW12ER","nonce":"n-1","status":"$status","auth_token":"$token"}"""
            } else """{"short_code":"QW12ER","nonce":"n-1","polling_interval_in_seconds":1}"""
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Up to 200 rounds of 50 ms, about 10 s in all; each round first runs everything queued on the
     * main looper, so posted results reach the view model.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("condition not met in 10 s")
    }

    @Test
    fun aBlankAuthTokenIsNotYetSignedInAndThePollGoesOn() {
        val app = RuntimeEnvironment.getApplication() as MasterClassTvApp
        // commit writes synchronously, so the local server's address is stored before any of the
        // sign-in objects below are created.
        app.getSharedPreferences("com.taldemex.mc.auth_prefs", MODE_PRIVATE).edit()
            .putString("ENV_URL", "http://127.0.0.1:${server.address.port}/").commit()
        // The LoginActivity is only injected, never started, to get the view-model factory that
        // the app graph supplies.
        val factory = LoginActivity().also { app.appComponent.inject(it) }.viewModelFactory
        val viewModel = factory.create(LoginViewModel::class.java)
        val authData = app.coreComponent.provideAuthDataManager()

        viewModel.onActivityResume()
        // Two polls mean the pending answer with a blank token has been handled at least once
        // without ending the poll.
        waitUntil { polls.get() >= 2 || viewModel.screenChangeEvent.value != null }
        assertNull(viewModel.screenChangeEvent.value)
        assertFalse(authData.isLoggedInLegacyUseOnly())

        // From the next poll on, the server reports authenticated with this token.
        token = "short-code-token"
        waitUntil { viewModel.screenChangeEvent.value != null }
        assertEquals(LoginScreenChangeEvent.LoginSuccess, viewModel.screenChangeEvent.value)
        assertEquals("short-code-token", runBlocking { authData.getAccessToken() })
    }
}
