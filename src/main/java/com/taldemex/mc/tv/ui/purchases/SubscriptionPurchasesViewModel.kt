/*
 * Runs a subscription purchase screen that loads feature flags and backend subscription data, asks
 * the in-app purchase provider for matching product details, and turns the results into button and
 * screen events for the activity. onActivityCreate starts the flow: it registers this view model
 * as the provider's receiver, sets up purchases, then zips app data with products and
 * subscriptions. handleProductsAndSubscriptions either closes the screen, shows an error dialog,
 * or requests product details for the enabled skus. onProductsReceived fills the monthly and
 * annual button state and stores the provider products that the click handlers later buy.
 * onAmazonPurchaseCompleted reports the purchase result to the backend and to analytics.
 */
package com.taldemex.mc.tv.ui.purchases

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.analytics.McAnalytics
import com.mc.core.data.CoreRepository
import com.mc.core.ui.SingleLiveEvent
import com.mc.graphql.model.client.base.AppData
import com.mc.graphql.model.client.puchase.AmazonPurchaseReceipt
import com.mc.graphql.model.client.puchase.AmazonPurchaseUser
import com.mc.graphql.model.client.puchase.IabProvider
import com.mc.graphql.model.client.puchase.IabReceiver
import com.mc.graphql.model.client.puchase.MasterClassProduct
import com.mc.graphql.model.client.puchase.ProductType
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions
import com.mc.graphql.model.client.puchase.PurchaseProduct
import com.mc.graphql.model.client.puchase.PurchaseResult
import com.mc.graphql.model.client.puchase.PurchaseStatus
import com.segment.analytics.Properties
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import com.taldemex.mc.tv.ui.error.getLapsedErrorDialogContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

class SubscriptionPurchasesViewModel(
    private val application: MasterClassTvApp,
    private val coreRepository: CoreRepository,
    private val iabProvider: IabProvider,
    private val analytics: McAnalytics
) : AndroidViewModel(application), IabReceiver {

    /**
     * Holds the repository subscriptions so onCleared can cancel any request still in flight when
     * the view model goes away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Carries loading, close and error-dialog events. CloseScreenEvent(true) means the user ends
     * up subscribed or needs no purchase, and false means the flow could not continue.
     */
    private val screenEvent = SingleLiveEvent<SubscriptionsScreenEvent>()
    val screenChangeEvent: SingleLiveEvent<SubscriptionsScreenEvent> get() = screenEvent

    /**
     * Set to true when a purchase starts and back to false on every failure path, so the view can
     * show or hide a busy state while the provider and backend work.
     */
    val purchaseProcessingEvent = SingleLiveEvent<Boolean>()

    /**
     * Both flags come from the app data feature flags in handleProductsAndSubscriptions and
     * default to false when that data is missing. They decide which skus are requested and which
     * buttons are shown.
     */
    private var hasMonthlySubFeature = false
    private var hasAnnualSubFeature = false

    /**
     * Backend products whose sku keys are used to look up the provider's product details.
     */
    private var monthlyProduct: MasterClassProduct? = null
    private var annualProduct: MasterClassProduct? = null

    /**
     * Set only in onProductsReceived, so the click handlers do nothing until product details have
     * arrived for that plan.
     */
    private var monthlyProductFromProvider: PurchaseProduct? = null
    private var annualProductFromProvider: PurchaseProduct? = null

    private var productIdSkus: List<String>? = null

    /**
     * The receiver is added before setup and fetching so that provider callbacks started by these
     * calls reach this view model.
     */
    fun onActivityCreate() {
        iabProvider.addIabReceiver(this)
        iabProvider.setupPurchases()
        fetchProducts()
    }

    /**
     * Writes LiveData with value rather than postValue, so it must run on the main thread. Both
     * buttons are reset to hidden first, so a plan the provider never returns stays hidden.
     */
    private fun fetchProducts() {
        screenEvent.value = SubscriptionsScreenEvent.LoadingScreenEvent(true)
        liveMonthlySubUi.value = MonthlySubscriptionUi(false, null)
        liveAnnualSubUi.value = AnnualSubscriptionUi(false, null)
        // zipWith emits one pair only after both requests emit. An error from either request goes
        // to the error handler and closes the screen as a failure.
        disposables.add(
            coreRepository.getAppData()
                .zipWith(coreRepository.fetchProductsAndSubscriptions(),
                    BiFunction<AppData, ProductsAndSubscriptions, Pair<AppData, ProductsAndSubscriptions>>
                    { appData, productsAndSubscriptions ->
                        appData to productsAndSubscriptions
                    })
                .subscribe(
                    { (appData, productsAndSubscriptions) ->
                        handleProductsAndSubscriptions(appData,productsAndSubscriptions)
                    },
                    { throwable ->
                        Timber.e(throwable, "Failed to fetch products and subscriptions")
                        screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(false))
                    }
                )

        )
    }

    /**
     * Checks the cases in order, and the first match wins. With the monthly flag on, the annual
     * flag off, no monthly product and an annual product present, the "both null" check fails, the
     * monthly side has no product and the annual side is disabled, so the screen closes with
     * false.
     */
    private fun handleProductsAndSubscriptions(appData: AppData?, productsAndSubscriptions: ProductsAndSubscriptions?) {
        hasMonthlySubFeature = appData?.featureFlags?.isMonthlySubscriptionAvailable ?: false
        hasAnnualSubFeature = appData?.featureFlags?.isAnnualSubscriptionAvailable ?: false
        if (!hasMonthlySubFeature && !hasAnnualSubFeature) {
            // hide purchase options
            screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(true))
        } else {
            // show purchase options
            monthlyProduct = productsAndSubscriptions?.androidProducts?.monthlySubscription
            annualProduct = productsAndSubscriptions?.androidProducts?.annualSubscription
            // Reached only when at least one flag is on. A lapsed user gets the lapse error dialog
            // before any subscriber check is made.
            if (productsAndSubscriptions == null) {
                screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(false))
            } else if (productsAndSubscriptions.isLapsed() == true) {
                val errorDialogContent =
                    productsAndSubscriptions.getLapsedErrorDialogContent(application.resources)
                screenEvent.postValue(SubscriptionsScreenEvent.ErrorDialogEvent(errorDialogContent))
            } else if (productsAndSubscriptions.isSubscriber() == true) {
                // subscription flow isn't necessary
                screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(true))
            } else if (monthlyProduct == null && annualProduct == null) {
                screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(false))
            } else if ((hasMonthlySubFeature && monthlyProduct != null)
                || (hasAnnualSubFeature && annualProduct != null)) {
                fetchProductDetails()
            } else {
                screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(false))
            }
        }
    }

    /**
     * Builds the sku list only from plans that have both a product and an enabled flag. With both
     * flags on and both products present it holds two skus, and with only one it holds one. An
     * empty list closes the screen.
     */
    private fun fetchProductDetails() {
        val productIds = mutableListOf<String>()
        monthlyProduct?.let {
            if (hasMonthlySubFeature) productIds.add(it.sku)
        }
        annualProduct?.let {
            if (hasAnnualSubFeature) productIds.add(it.sku)
        }
        productIdSkus = productIds
        if (!productIdSkus.isNullOrEmpty()) {
            iabProvider.getProductDetails(productIdSkus!!, ProductType.SUBSCRIPTION)
        } else {
            screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(false))
        }
    }

    /**
     * Builds one analytics payload for both outcomes. Receipt and user fields may be null when the
     * purchase did not succeed.
     */
    override fun onAmazonPurchaseCompleted(status: PurchaseStatus,
                                           user: AmazonPurchaseUser?,
                                           receipt: AmazonPurchaseReceipt?,
                                           product: PurchaseProduct) {
        val properties = Properties()
        properties["location"] = "purchase_options"
        properties["product_type"] = "subscription"
        properties["subscription_type"] = "all_access"
        properties["amazon_sku"] = product.childSku
        properties["total"] = product.displayPrice
        properties["amazon_purchase_title"] = product.title
        properties["amazon_purchase_description"] = product.description
        properties["amazon_display_price"] = product.displayPrice
        properties["amazon_purchase_date"] = receipt?.purchaseDate
        properties["amazon_receipt_id"] = receipt?.receiptId
        properties["amazon_cancel_date"] = receipt?.cancelDate
        properties["amazon_user_id"] = user?.userId
        // Marketplace is sent as an empty string rather than null.
        properties["amazon_marketplace"] = user?.marketplace.orEmpty()

        // The backend is called only for a successful status that has both a user id and a receipt
        // id. Any other combination goes to the failure branch.
        if (status == PurchaseStatus.SUCCESS &&
            user?.userId != null && receipt?.receiptId != null) {
            // The receipt sent to the backend carries the product's child sku in place of its own
            // sku.
            val sendPurchaseReceiptRequest = receipt.copy(sku = product.childSku)

            disposables.add(coreRepository.sendAmazonPurchase(
                "com.taldemex.mc.tv.prod.android",
                user,
                sendPurchaseReceiptRequest,
                product.displayPrice)
                .subscribe(
                    { result: PurchaseResult ->
                        properties["amazon_receipt_id"] = receipt.receiptId
                        properties["amazon_purchase_date"] = receipt.purchaseDate
                        properties["amazon_user_id"] = user.userId
                        properties["amazon_marketplace"] = user.marketplace.orEmpty()
                        // On backend success the order is tracked, the provider is told to fulfil
                        // the receipt, and the screen closes as a success. The processing flag is
                        // not reset on this path because the screen closes.
                        if (result.isSuccessful) {
                            analytics.track("Order Completed", properties)
                            iabProvider.notifyFulfillment(receipt.receiptId)
                            screenEvent.postValue(SubscriptionsScreenEvent.CloseScreenEvent(true))
                        } else {
                            // The backend answered but did not accept the purchase, so a
                            // verification error is shown and the order is tracked as failed.
                            val errDialogContent = ErrorDialogContent(
                                application.getString(R.string.verification_err_title),
                                application.getString(R.string.verification_err_description),
                                application.getString(R.string.basic_dialog_primary_btn)
                            )
                            screenEvent.postValue(SubscriptionsScreenEvent.ErrorDialogEvent(errDialogContent))
                            purchaseProcessingEvent.postValue(false)
                            analytics.track("Order Failed", properties)
                        }
                    },
                    { throwable ->
                        Timber.e(throwable, "Failed to send purchase to examplecorp")
                        // A transport or request error shows a network error dialog. No analytics
                        // event is sent on this path.
                        val errDialogContent = ErrorDialogContent(
                            application.getString(R.string.network_err_title),
                            application.getString(R.string.network_err_description),
                            application.getString(R.string.basic_dialog_primary_btn)
                        )
                        screenEvent.postValue(SubscriptionsScreenEvent.ErrorDialogEvent(errDialogContent))
                        purchaseProcessingEvent.postValue(false)
                    }
                )
            )
        } else {
            // Tracks every non-success outcome. Only ALREADY_PURCHASED adds the
            // existing-subscription dialog, and all of them clear the processing flag.
            analytics.track("Order Failed", properties)
            if (status == PurchaseStatus.ALREADY_PURCHASED) {
                showAlreadySubscribedDialog()
            }
            purchaseProcessingEvent.postValue(false)
        }
    }

    private fun showAlreadySubscribedDialog() {
        val errDialogContent = ErrorDialogContent(
            application.getString(R.string.existing_subscription_title),
            application.getString(R.string.existing_subscription_description),
            application.getString(R.string.basic_dialog_primary_btn)
        )
        screenEvent.postValue(SubscriptionsScreenEvent.ErrorDialogEvent(errDialogContent))
    }

    /**
     * Unregisters from the provider and disposes pending requests so that no callback or
     * subscription outlives the view model.
     */
    public override fun onCleared() {
        iabProvider.removeIabReceiver(this)
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    override fun onDisconnected() {
        // ignore for now
    }

    override fun onConnected() {
        // ignore for now
    }

    /**
     * The screen acts only on product details and purchase completion, so receipt and user
     * callbacks are left empty.
     */
    override fun onAmazonReceiptsReceived(receipts: List<AmazonPurchaseReceipt>) {
    }

    override fun onPurchaseUserReceived(purchaseUser: AmazonPurchaseUser) {
    }

    /**
     * Uses value, so it relies on being called on the main thread. It hides the loading state
     * before deciding what to show.
     */
    override fun onProductsReceived(products: MutableMap<String, PurchaseProduct>) {
        screenEvent.value = SubscriptionsScreenEvent.LoadingScreenEvent(false)
        var receivedMonthlyProduct = false
        var receivedAnnualProduct = false

        // A plan is looked up only when its flag is on. If the provider map holds only the annual
        // sku, only the annual button is shown, and the monthly button keeps the hidden state set
        // in fetchProducts.
        val monthlySubscriptionProduct =
            monthlyProduct?.sku?.takeIf { hasMonthlySubFeature }?.let { products[it] }
        monthlySubscriptionProduct?.let {
            receivedMonthlyProduct = true
            monthlyProductFromProvider = it
            liveMonthlySubUi.value = MonthlySubscriptionUi(
                true,
                application.getString(R.string.monthly_price, it.displayPrice)
            )
        }
        val annualSubscriptionProduct =
            annualProduct?.sku?.takeIf { hasAnnualSubFeature }?.let { products[it] }
        annualSubscriptionProduct?.let {
            receivedAnnualProduct = true
            annualProductFromProvider = it
            liveAnnualSubUi.value = AnnualSubscriptionUi(
                true,
                application.getString(R.string.annual_price, it.displayPrice)
            )
        }
        // Closes the screen as a failure when neither enabled plan came back from the provider.
        if (!receivedMonthlyProduct && !receivedAnnualProduct) {
            screenEvent.value = SubscriptionsScreenEvent.CloseScreenEvent(false)
            Timber.w("No annual or monthly products returned")
        }
    }

    /**
     * These initializers run at construction, before onActivityCreate can reach fetchProducts,
     * even though they are declared below it.
     */
    private val liveMonthlySubUi = MutableLiveData<MonthlySubscriptionUi>()
    val monthlySubscriptionUiLD: LiveData<MonthlySubscriptionUi> get() = liveMonthlySubUi
    private val liveAnnualSubUi = MutableLiveData<AnnualSubscriptionUi>()
    val annualSubscriptionUiLD: LiveData<AnnualSubscriptionUi> get() = liveAnnualSubUi

    sealed class SubscriptionsScreenEvent {
        class LoadingScreenEvent(val isDisplayed: Boolean) : SubscriptionsScreenEvent()
        class CloseScreenEvent(val isSuccess: Boolean) : SubscriptionsScreenEvent()
        class ErrorDialogEvent(val errorDialogContent: ErrorDialogContent) : SubscriptionsScreenEvent()
    }

    /**
     * When isDisplayed is false the button is hidden. btnText holds the formatted price string and
     * is null until product details arrive.
     */
    data class MonthlySubscriptionUi(
        val isDisplayed: Boolean,
        val btnText: String? = null
    )

    data class AnnualSubscriptionUi(
        val isDisplayed: Boolean,
        val btnText: String? = null
    )

    /**
     * Starts the provider purchase for the stored monthly product. The result comes back through
     * onAmazonPurchaseCompleted.
     */
    fun onMonthlySubscriptionClick() {
        monthlyProductFromProvider?.let {
            iabProvider.purchaseProduct(it)
            purchaseProcessingEvent.postValue(true)
        }
    }

    /**
     * Buys the annual plan, following the same rules as the monthly click.
     */
    fun onYearlySubscriptionClick() {
        annualProductFromProvider?.let {
            iabProvider.purchaseProduct(it)
            purchaseProcessingEvent.postValue(true)
        }
    }
}
