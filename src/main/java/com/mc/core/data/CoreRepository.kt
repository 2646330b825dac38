/*
 * Caches and serves app data, the course catalogue, purchase results and other GraphQL responses,
 * exposing each as an RxJava Single with suspending DataResult wrappers on top. Every Apollo call
 * is turned into an Observable, mapped to a client model in flatMap and narrowed to one value. App
 * data and the full, unfiltered catalogue share one keyed cache whose entries are cast back to
 * their type on read. A coroutine started at construction clears that cache whenever a sign-in or
 * sign-out event arrives, so cached data is always refetched after an auth change. The search key
 * taken from app data is kept in a separate field.
 */
package com.mc.core.data

import android.annotation.SuppressLint

import com.apollographql.apollo.rx3.Rx3Apollo.from

import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.core.utils.doInBackgroundViaMain
import com.mc.core.utils.doInBackgroundViaMainAsSingle
import com.mc.graphql.api.MasterClassApi
import com.mc.graphql.model.client.base.AppData
import com.mc.graphql.model.client.course.CoursesAndCategoriesWithMap
import com.mc.graphql.model.client.puchase.AmazonPurchaseReceipt
import com.mc.graphql.model.client.puchase.AmazonPurchaseUser
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions
import com.mc.graphql.model.client.puchase.Purchase
import com.mc.graphql.model.client.puchase.PurchaseResult
import com.mc.graphql.model.converter.CoursesAndCategoriesConverter
import com.mc.graphql.model.converter.ProductsAndSubscriptionsConverter
import com.mc.graphql.model.converter.toAppData
import com.mc.graphql.model.converter.toPurchaseResult
import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler
import com.mc.utils.persistence.TimedLruCache
import com.taldemex.mc.AllCoursesAndCategoriesQuery
import com.taldemex.mc.AppDataQuery
import com.taldemex.mc.CreateGoogleProductReminderMutation
import com.taldemex.mc.GdprConfigQuery
import com.taldemex.mc.NameplatesQuery
import com.taldemex.mc.ProductsAndSubscriptionsQuery
import com.taldemex.mc.SendAmazonPurchaseMutation
import com.taldemex.mc.SendPurchaseMutation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import timber.log.Timber

class CoreRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val mcApi: MasterClassApi,
    private val responseHandler: ResponseHandler,
    private val authMessenger: AuthMessenger
) {

    /**
     * Lives as long as the repository; the auth collector below runs in it.
     */
    private val scope = CoroutineScope(dispatcherProvider.io)
    /**
     * One cache holds values of different types under the string keys in the companion object, so
     * each key must always be paired with the same type or the casts on read will fail.
     */
    private val cache = TimedLruCache<String, Any>(50, 300000L)
    /**
     * Set only when getAppData converts a response; stays null until then and is not reset when
     * the cache is cleared.
     */
    private var algoliaApiKey: String? = null

    /**
     * Both steps run in every constructor call, so auth events clear the cache from the moment the
     * repository exists.
     */
    init {
        initRxErrorHandler()
        observeAuthChanges()
    }

    @SuppressLint("BinaryOperationInTimber")
    private fun initRxErrorHandler() {
        // The RxJava error handler is process-wide, so building another repository replaces this
        // one for all Rx code in the app; errors are only logged, never rethrown.
        RxJavaPlugins.setErrorHandler { e ->
            when (e) {
                is UndeliverableException -> Timber.e(e)
                is IOException -> Timber.w(e)
                is SocketException -> Timber.w(e)
                is InterruptedException -> Timber.w(e)
                is NullPointerException -> Timber.e(e)
                is IllegalAccessException -> Timber.e(e)
                is IllegalStateException -> Timber.e(e)
                else -> {
                    Timber.w(
                        e,
                        "Undeliverable exception received, not sure what to do. This means errors " +
                                "that can't be emitted because the downstream's lifecycle already reached its terminal state or " +
                                "the downstream cancelled a sequence which was about to emit an error."
                    )
                }
            }
        }
    }

    /**
     * The collector suspends for as long as the flow is active, which is why it runs in its own
     * coroutine on the auth dispatcher.
     */
    private fun observeAuthChanges() {
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { event ->
                invalidateCachesIfRequired(event)
            }
        }
    }

    internal fun invalidateCachesIfRequired(event: AuthEvent?) {
        // A null event or any other status leaves the cache untouched; both sign-in and sign-out
        // clear it, so no data cached under one account is served to another.
        if (AuthStatus.UNAUTHENTICATED == event?.status || AuthStatus.AUTHENTICATED == event?.status) {
            cache.clear()
        }
    }

    fun getAppData(): Single<AppData> {
        // A cache hit skips the network entirely and also leaves the search key unchanged.
        val appDataFromCache: Any? = cache.get(KEY_APP_DATA)
        return if (appDataFromCache != null) {
            Single.just(appDataFromCache as AppData)
        } else {
            from<AppDataQuery.Data>(mcApi.getAppData())
                .flatMap { response ->
                    val data = response.data?.toAppData()
                    // Only a converted response is cached; when the response has no data, an empty
                    // AppData is emitted but not stored, so the next call queries again.
                    if (data != null) {
                        cache.put(KEY_APP_DATA, data)
                        algoliaApiKey = data.searchApiKey // Save it for Algolia
                        Observable.just(data)
                    } else {
                        Observable.just(AppData())
                    }
                }
                .doInBackgroundViaMain()
                .singleOrError()
        }
    }

    fun getCoursesAndCategories(shouldShowBlackListedItems: Boolean = false): Single<CoursesAndCategoriesWithMap> {
        // The cache always holds the full list, so the blacklist filter is applied per call; for
        // example, 10 cached courses with 2 blacklisted give 8 with the default flag and 10 when
        // it is true.
        val coursesAndCategoriesFromCache: Any? = cache.get(KEY_COURSES_AND_CATEGORIES)
        return if (coursesAndCategoriesFromCache != null) {
            var coursesAndCategories = coursesAndCategoriesFromCache as CoursesAndCategoriesWithMap
            if (!shouldShowBlackListedItems) {
                coursesAndCategories = CoursesAndCategoriesWithMap(
                    coursesAndCategories.courses.filter { !it.isBlacklisted },
                    coursesAndCategories.categories,
                    coursesAndCategories.categoriesMap,
                    coursesAndCategories.nameplates
                )
            }
            Single.just(coursesAndCategories)
        } else {
            val allCategoriesAndCoursesRequest =
                from<AllCoursesAndCategoriesQuery.Data>(mcApi.getAllCoursesAndCategories())
            val coursesNameplatesRequest =
                from<NameplatesQuery.Data>(mcApi.getCoursesNameplates(PARAM_NAMEPLATES_FORMAT_SVG))
            // zip waits for both the catalogue and the SVG nameplates and pairs them, so a failure
            // of either request fails the whole result.
            Observable.zip(
                allCategoriesAndCoursesRequest,
                coursesNameplatesRequest,
                BiFunction { allCoursesAndCategories, courseNameplates ->
                    Pair(allCoursesAndCategories, courseNameplates)
                })
                .flatMap { (allCoursesAndCategoriesData, coursesNameplatesData) ->
                    val converters = CoursesAndCategoriesConverter(
                        allCoursesAndCategoriesData.data,
                        coursesNameplatesData.data
                    )
                    var coursesAndCategories = converters.getCoursesAndCategories()
                    val chapterIdToCourseMap = converters.getChapterIdToCourseIdMap()
                    // The chapter-to-course map is stored even when the checks below then reject
                    // the catalogue.
                    cache.put(KEY_CHAPTER_ID_TO_COURSE, chapterIdToCourseMap)
                    // An empty course list or an empty category list yields an all-empty result
                    // that is not cached, so a later call will fetch again.
                    if (coursesAndCategories.courses.isEmpty() || coursesAndCategories.categories.isEmpty()) {
                        Observable.just(
                            CoursesAndCategoriesWithMap(
                                emptyList(),
                                categories = emptyList(),
                                categoriesMap = emptyMap(),
                                nameplates = emptyMap()
                            )
                        )
                    } else {
                        // Stored before filtering, so a later call with the opposite flag can
                        // still build its own view from this entry.
                        cache.put(KEY_COURSES_AND_CATEGORIES, coursesAndCategories)
                        if (!shouldShowBlackListedItems) {
                            coursesAndCategories = CoursesAndCategoriesWithMap(
                                coursesAndCategories.courses.filter { !it.isBlacklisted },
                                coursesAndCategories.categories,
                                coursesAndCategories.categoriesMap,
                                coursesAndCategories.nameplates
                            )
                        }
                        Observable.just(coursesAndCategories)
                    }
                }
                .doInBackgroundViaMain()
                .doOnError { Timber.e(it) }
                .singleOrError()
        }
    }

    /**
     * Not cached: each call queries the products and subscriptions again.
     */
    fun fetchProductsAndSubscriptions(): Single<ProductsAndSubscriptions> {
        return from<ProductsAndSubscriptionsQuery.Data>(mcApi.getGoogleProducts())
            .flatMap { response ->
                val converter = ProductsAndSubscriptionsConverter(response.data)
                val products =
                    converter.getProductsAndSubscriptions()
                Observable.just(products)
            }
            .doInBackgroundViaMainAsSingle()
    }

    fun getGdprStatus(
        countryCode: String
    ): Single<String> {
        // The non-null assertion turns a missing response or missing GDPR config into a
        // NullPointerException delivered as the Single's error.
        return from<GdprConfigQuery.Data>(mcApi.getGdprStatus(countryCode))
            .flatMap { response ->
                Observable.just(response.data?.gdpr_config()!!)
            }
            .doInBackgroundViaMainAsSingle()
    }

    fun sendAmazonPurchase(
        packageName: String,
        user: AmazonPurchaseUser,
        receipt: AmazonPurchaseReceipt,
        purchasePrice: String
    ): Single<PurchaseResult> {
        // The mutation result may be null here; toPurchaseResult is called on it either way, so
        // that converter decides what a missing checkout means.
        return from<SendAmazonPurchaseMutation.Data>(mcApi.sendAmazonPurchase(packageName, user, receipt, purchasePrice))
            .flatMap { resp -> Observable.just(resp.data?.finishAmazonPayCheckout().toPurchaseResult()) }
            .doInBackgroundViaMainAsSingle()
    }

    /**
     * A null currency is passed straight through to the mutation.
     */
    fun sendPurchase(purchase: Purchase, currency: String?): Single<PurchaseResult> {
        return from<SendPurchaseMutation.Data>(mcApi.sendPurchase(purchase, currency))
            .flatMap { resp -> Observable.just(resp.data?.finishGoogleCheckout().toPurchaseResult()) }
            .doInBackgroundViaMainAsSingle()
    }

    /**
     * Reports whether the reminder was created: a missing completed flag and any request error
     * both become false, so the Single succeeds with a value instead of failing.
     */
    fun trackCartStarted(productId: String, courseId: String?): Single<Boolean> {
        return from<CreateGoogleProductReminderMutation.Data>(mcApi.trackCartStarted(productId, courseId))
            .flatMap { resp ->
                val completed = resp.data?.createGoogleProductReminder()?.completed()
                if (completed != null) {
                    Timber.d(completed.toString())
                    Observable.just(completed)
                } else {
                    Observable.just(false)
                }
            }
            .onErrorReturn { e ->
                Timber.e(e)
                false
            }
            .doInBackgroundViaMainAsSingle()
    }

    /**
     * Cache keys and query parameters used only inside this repository.
     */
    companion object {
        private const val KEY_APP_DATA = "app_data"
        private const val KEY_COURSES_AND_CATEGORIES = "courses_and_categories"
        private const val KEY_CHAPTER_ID_TO_COURSE = "chapter_id_to_course"

        // NAMEPLATES
        private const val PARAM_NAMEPLATES_FORMAT_SVG = "SVG"
    }

    /**
     * Suspends until the Single completes and lets responseHandler wrap the value or failure in a
     * DataResult; the cache is used the same way as in getAppData.
     */
    suspend fun fetchAppDataSuspending(): DataResult<AppData> =
        responseHandler.call {
            getAppData().await()
        }

    /**
     * Same wrapping as fetchAppDataSuspending; every call reaches the network, as the products are
     * not cached.
     */
    suspend fun fetchProductsAndSubscriptionsSuspending(): DataResult<ProductsAndSubscriptions> =
        responseHandler.call {
            fetchProductsAndSubscriptions().await()
        }

    /**
     * Returns null until a getAppData call has converted a response.
     */
    fun getAlgoliaApiKey(): String? = algoliaApiKey

    /**
     * The blacklist flag is passed through, so the filtering and caching rules of
     * getCoursesAndCategories apply unchanged.
     */
    suspend fun getCoursesAndCategoriesSuspending(shouldShowBlackListedItems: Boolean = false): DataResult<CoursesAndCategoriesWithMap> =
        responseHandler.call {
            getCoursesAndCategories(shouldShowBlackListedItems).await()
        }

    /**
     * Unlike sendPurchase, this wrapper takes a non-null currency, so callers holding a possibly
     * null currency must use the Single version.
     */
    suspend fun sendPurchaseSuspending(purchase: Purchase, currency: String): DataResult<PurchaseResult> =
        responseHandler.call {
            sendPurchase(purchase, currency).await()
        }
}
