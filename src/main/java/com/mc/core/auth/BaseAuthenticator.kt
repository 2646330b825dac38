/*
 * Keeps sign-in state as the access token stored in the user manager and announces status changes
 * through a publish subject. Subclasses call onLoggedIn after a successful sign-in. It stores the
 * token, starts loading the account and emits AUTHENTICATED. Logout clears the stored data on an
 * io thread and emits UNAUTHENTICATED. Construction also loads the account when a token is already
 * stored, so a user from an earlier session is restored.
 */
package com.mc.core.auth

import com.apollographql.apollo.rx2.Rx2Apollo
import com.mc.core.api.graphql.MasterClassApi
import com.mc.core.api.graphql.converter.toAccount
import com.mc.core.model.auth.Gdpr
import com.mc.core.model.auth.LoginResponse
import com.mc.core.model.auth.ShortCodeLoginHash
import com.mc.core.model.auth.ShortCodeLoginVerification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

abstract class BaseAuthenticator constructor(
    private val userManager: UserManager,
    private val mcApi: MasterClassApi
) : MCAuthenticator {

    /**
     * As a PublishSubject it only delivers events emitted after a subscriber joins and replays
     * nothing, so a late subscriber must call isLoggedIn to learn the current state.
     */
    override val authEventsPublisher: PublishSubject<MCAuthenticator.AuthEvent> = PublishSubject.create()
    /**
     * Same subject instance under a protected name, so emitting here reaches every subscriber of
     * authEventsPublisher.
     */
    protected val authPublisher = authEventsPublisher

    /**
     * Runs during construction, after the constructor properties userManager and mcApi are
     * assigned, so setupLoggedInUser can use them.
     */
    init {
        setupLoggedInUser()
    }

    override fun loginViaGoogle(
        userId: String,
        email: String,
        idToken: String,
        authorizationCode: String,
        gdpr: Gdpr
    ): Single<LoginResponse> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    override fun linkGoogleAccount(
        userId: String,
        email: String,
        idToken: String,
        authorizationCode: String,
        gdpr: Gdpr,
        password: String
    ): Single<LoginResponse> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    override fun loginViaFacebook(
        userId: String,
        email: String,
        accessToken: String,
        gdpr: Gdpr
    ): Single<LoginResponse> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    override fun linkFacebookAccount(
        userId: String,
        email: String,
        accessToken: String,
        gdpr: Gdpr,
        password: String
    ): Single<LoginResponse> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    override fun getShortCodeLoginHash(): Single<ShortCodeLoginHash> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    override fun verifyShortCodeLogin(shortCode: String, nonce: String): Single<ShortCodeLoginVerification> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    override fun getAccessToken(): String? {
        return userManager.accessToken
    }

    override fun isLoggedIn(): Boolean {
        // Both a null and an empty token count as logged out, e.g. "" gives false.
        return getAccessToken().isNullOrEmpty().not()
    }

    override fun createAccount(email: String, password: String, gdpr: Gdpr): Single<LoginResponse> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    override fun login(email: String, password: String): Single<LoginResponse> {
        throw IllegalAccessException("This method hasn't been implemented in thhe app module")
    }

    /**
     * onLogout runs on an io thread, so the UNAUTHENTICATED event reaches subscribers on that
     * thread. Only the returned Single's result is moved to the main thread.
     */
    override fun logout(): Single<Any> {
        return logoutSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The getter builds a new Single on each access and does nothing until subscribed. It emits a
     * placeholder Any once onLogout returns, and an exception thrown by onLogout becomes onError.
     */
    private val logoutSingle: Single<Any>
        get() = Single.create<Any>() {
            onLogout()
            it.onSuccess(Any())
        }

    /**
     * Open for subclass clean-up. An override that skips super leaves the token stored and sends
     * no event.
     */
    open fun onLogout() {
        userManager.clearLoggedInData()
        authPublisher.onNext(MCAuthenticator.AuthEvent(MCAuthenticator.AuthStatus.UNAUTHENTICATED))
    }


    /**
     * The token is stored before setupLoggedInUser so its empty check passes. The event is sent at
     * once, before the account request finishes, so userManager.user may not be updated yet when
     * subscribers react.
     */
    protected fun onLoggedIn(accessToken: String, authType: MCAuthenticator.AuthType) {
        userManager.accessToken = accessToken
        setupLoggedInUser()
        authPublisher.onNext(MCAuthenticator.AuthEvent(MCAuthenticator.AuthStatus.AUTHENTICATED, authType, accessToken))
    }

    // Loads the account of the stored token and hands its user to the user manager
    private fun setupLoggedInUser() {

        // Without a token no request is made and userManager.user is left unchanged.
        if (getAccessToken().isNullOrEmpty()) {
            return
        }

        // singleOrError fails if the response stream emits no item or more than one. The user is
        // assigned on the main thread. The subscription is not kept, so this request cannot be
        // cancelled.
        Rx2Apollo.from(mcApi.account)
            .flatMap {
                Observable.just(it.data()!!.toAccount())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .singleOrError()
            .subscribe(
                { account ->
                    userManager.user = account?.user
                },
                {
                    // Failures are only logged: the user keeps its old value and no auth event is
                    // sent.
                    Timber.e(it, "Authenticator failed to get account details")
                })
    }
}
