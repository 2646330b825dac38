/*
 * Runs a TV sign-in screen's short-code login: it fetches a short code, exposes the activation
 * URL, the code and a QR image through LiveData, then polls the authenticator until a token
 * arrives or the code expires. Success or failure is posted as a screen-change event. Each
 * onActivityResume fetches a fresh code and starts a new polling job, and onPause cancels that
 * job, so the two calls are expected to alternate with the screen's lifecycle.
 */
package com.taldemex.mc.tv.ui.auth

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.analytics.McAnalytics
import com.mc.auth.MCAuthenticator
import com.mc.auth.model.ShortCodeLoginHash
import com.mc.core.ui.SingleLiveEvent
import com.mc.core.utils.addUrlPath
import com.taldemex.mc.tv.MasterClassTvApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class LoginViewModel(
    application: MasterClassTvApp,
    private val dispatchers: DispatcherProvider,
    private val urlProvider: MCUrlProvider,
    private val authenticator: MCAuthenticator,
    private val analytics: McAnalytics
) : AndroidViewModel(application) {
    companion object {
        /**
         * Compared against whole elapsed minutes, so the code stays valid until a full 15 minutes
         * have passed.
         */
        private const val CODE_DISPLAY_DURATION_MINUTES = 15L
    }

    private val liveLoginHash = MutableLiveData<LoginHashContent>()
    private val screenEvent = SingleLiveEvent<LoginScreenChangeEvent>()
    /**
     * Holds the most recently received hash, replaced on each successful fetch.
     */
    private var displayedLoginHash: ShortCodeLoginHash? = null
    private var verificationObservable: Disposable? = null
    private var verificationJob: Job? = null

    /**
     * Renders the link as a 200 by 200 black-and-white QR image; on an encoding error it logs and
     * returns the bitmap with no pixels set.
     */
    private fun buildQrCode(link: String): Bitmap {
        val size = 200
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        try {
            // The matrix is requested at the bitmap's size, so each matrix cell maps to exactly
            // one pixel.
            val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size, size)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            Timber.w(e)
        }
        return bitmap
    }

    /**
     * Returns true when polling should stop: either a non-blank token arrived (success posted) or
     * the code has expired (failure posted).
     */
    private suspend fun checkForLoginOrTimeExpired(
        fullHash: ShortCodeLoginHash,
        requestTimeStamp: Long
    ): Boolean {
        val verificationResponse = authenticator.verifyShortCodeLogin(fullHash.shortCode, fullHash.nonce)
        val authToken = verificationResponse.data()?.authToken
        if (!authToken.isNullOrBlank()) {
            screenEvent.postValue(LoginScreenChangeEvent.LoginSuccess)
            analytics.track("Sign In Completed")
            return true
        } else {
            // inWholeMinutes truncates, so 14 min 59 s gives 14 and is not expired, while 15 min 0
            // s gives 15 and is.
            val expired = (System.currentTimeMillis() - requestTimeStamp).milliseconds.inWholeMinutes >= CODE_DISPLAY_DURATION_MINUTES
            if (expired) {
                screenEvent.postValue(LoginScreenChangeEvent.LoginFailed)
            }
            return expired
        }
    }

    private fun fetchShortCode() {
        val analyticsProperties = mapOf<String, Any?>("type" to "email", "location" to "login_options")
        analytics.track("Sign In Started", analyticsProperties)
        // An existing session skips the code fetch and reports success at once.
        if (authenticator.isLoggedIn()) {
            screenEvent.postValue(LoginScreenChangeEvent.LoginSuccess)
            analytics.track("Sign In Completed", analyticsProperties)
        } else {
            viewModelScope.launch(dispatchers.io) {
                runCatching {
                    val loginHashResponse = authenticator.getShortCodeLoginHash()
                    handleLoginHashResponse(loginHashResponse.data())
                }.onFailure {
                    Timber.e(it, "Failed to fetch short code for login")
                    screenEvent.postValue(LoginScreenChangeEvent.LoginFailed)
                }
            }
        }
    }

    /**
     * A response without data is treated as a failed login.
     */
    private fun handleLoginHashResponse(displayedLoginHash: ShortCodeLoginHash?) {
        if (displayedLoginHash != null) {
            this.displayedLoginHash = displayedLoginHash
            val activationUrl = urlProvider.getEnvUrl().addUrlPath("/activate")
            val qrUrl = displayedLoginHash.createQrCodeUrl(activationUrl)
            liveLoginHash.postValue(LoginHashContent(activationUrl, displayedLoginHash.shortCode, buildQrCode(qrUrl)))
            startVerifyingLogin(displayedLoginHash)
        } else {
            screenEvent.postValue(LoginScreenChangeEvent.LoginFailed)
        }
    }

    fun onPause() {
        verificationObservable?.dispose()
        verificationObservable = null
        verificationJob?.cancel()
        verificationJob = null
    }

    private fun startVerifyingLogin(fullHash: ShortCodeLoginHash) {
        // Cancels any earlier loop so only one polling job runs per displayed code.
        verificationJob?.cancel()
        verificationJob = viewModelScope.launch(dispatchers.io) {
            runCatching {
                // The expiry clock starts when polling begins, not when the server issued the
                // code.
                val requestTimeStamp = System.currentTimeMillis()
                // Poll until login succeeds or the code expires, waiting one interval after each check
                var finished = false
                while (!finished) {
                    finished = checkForLoginOrTimeExpired(fullHash, requestTimeStamp)
                    delay(fullHash.pollingIntervalInSeconds.seconds.inWholeMilliseconds)
                }
            }.onFailure {
                // runCatching also catches coroutine cancellation; rethrowing it keeps an onPause
                // cancel from being reported as a failed login.
                if (it is CancellationException) throw it
                Timber.e(it)
                screenEvent.postValue(LoginScreenChangeEvent.LoginFailed)
            }
        }
    }

    val loginHashLD: LiveData<LoginHashContent>
        get() = liveLoginHash

    val screenChangeEvent: SingleLiveEvent<LoginScreenChangeEvent>
        get() = screenEvent

    /**
     * Every resume requests a new code, so a code shown before a pause is not reused.
     */
    fun onActivityResume() {
        fetchShortCode()
    }

    sealed class LoginScreenChangeEvent {
        object LoginSuccess : LoginScreenChangeEvent()
        object LoginFailed : LoginScreenChangeEvent()
    }

    /**
     * Everything the screen needs to show one code: the activation URL, the short code and its QR
     * image.
     */
    data class LoginHashContent(val url: String, val shortCode: String, val qrCode: Bitmap)
}
