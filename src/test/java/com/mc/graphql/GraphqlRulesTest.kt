/*
 * Feeds raw GraphQL response JSON through the generated Apollo operations' parse and the app's
 * converters, then checks the decisions read from the result. sub builds one subscription object,
 * and products wraps a current and a last-active subscription in a ProductsAndSubscriptions
 * response and converts it. appData builds an AndroidAppData response with a chosen update check
 * and feature flags. Each test varies only those inputs, so a changed decision traces back to one
 * field.
 */
package com.mc.graphql

import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions
import com.mc.graphql.model.converter.ProductsAndSubscriptionsConverter
import com.mc.graphql.model.converter.toAppData
import com.taldemex.mc.AppDataQuery
import com.taldemex.mc.ProductsAndSubscriptionsQuery
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test

/** GraphQL answers, as the server sends them, parsed by the Apollo operation classes and converted as CoreRepository does. */
class GraphqlRulesTest {

    /**
     * Only id, status, provider and is_active vary; the start and end dates are the same for every
     * subscription built here.
     */
    private fun sub(id: Int, status: String, provider: String, active: Boolean) = """{"__typename":"Subscription","id":"$id",
        "is_active":$active,"provider":"$provider","starts_at":"2023-03-01T10:00:00Z","ends_at":"2030-03-01T10:00:00Z",
        "status":"$status","subscription_type":"annual"}"""

    /**
     * Both arguments are spliced in as raw JSON, so passing the string "null" yields a JSON null
     * for that field; the Google products always offer com.taldemex.mc.annual.
     */
    private fun products(subscription: String?, lastActive: String?) = ProductsAndSubscriptionsConverter(
        ProductsAndSubscriptionsQuery().parse("""{"data":{
          "me":{"__typename":"User","subscription":$subscription,"last_active_subscription":$lastActive},
          "google_products":{"__typename":"GoogleProducts","subscription_product_for_purchase":"com.taldemex.mc.annual",
            "subscription_products":[{"__typename":"GoogleSubscriptionProduct","product_id":"com.taldemex.mc.annual","type":"subs","duration_in_days":365}]},
          "android_products":null}}""".encodeUtf8()).data
    ).getProductsAndSubscriptions()

    @Test
    fun subscriberLapsedAndCanPurchaseAreDecidedFromTheAccountsSubscriptions() {
        val active = sub(9001, "active", "Stripe", true)
        val lapsed = sub(9003, "lapsed", "Apple", false)
        // subscriber, lapsed (and where), can purchase, the product offered
        fun decisions(p: ProductsAndSubscriptions) =
            listOf(p.isSubscriber(), p.isLapsed(), p.isLapsedOnApple(), p.canPurchaseSubscription(), p.purchaseProductId)

        // An active subscriber cannot purchase, and no product is offered even though Google lists
        // one.
        assertEquals(listOf(true, false, false, false, null), decisions(products(active, active)))
        // No current subscription but a lapsed last one from Apple: lapsed, lapsed on Apple, and
        // still no purchase offered.
        assertEquals(listOf(false, true, true, false, null), decisions(products("null", lapsed)))
        // With no subscription of either kind the account can purchase, and the offered product is
        // the one named in subscription_product_for_purchase.
        assertEquals(listOf(false, false, false, true, "com.taldemex.mc.annual"), decisions(products("null", "null")))
        // A subscription in its trial still counts as one; a lapsed last one behind it changes nothing.
        val trial = products(sub(9002, "trialing", "Google", true), lapsed)
        assertEquals(listOf(true, false, false, false, null), decisions(trial))
        // The trialing status is what marks the free trial here.
        assertEquals(true, trial.isInFreeTrial())
    }

    /**
     * The update fields and the feature_flags value are spliced in as raw JSON; the rest of the
     * answer is fixed, and toAppData is applied to the parsed data.
     */
    private fun appData(update: String, flags: String) = AppDataQuery().parse("""{"data":{"android_app_data":{
        "__typename":"AndroidAppData","check_for_android_updates":{"__typename":"AndroidUpdateCheck",$update},
        "onboarding":{"__typename":"Onboarding","is_eligible":false,"cta_text":null},"search_api_key":"stub-search-key",
        "sso_enabled":false,"feature_flags":$flags}}}""".encodeUtf8()).data!!.toAppData()

    @Test
    fun appDataGivesTheUpdateFlagsTheSplashScreenReads() {
        val flags = """{"__typename":"FeatureFlags","annual_subscription":false,"monthly_subscription":true}"""
        // Forced with an update available makes the update required and carries its message; with
        // monthly on and annual off, purchasing counts as turned on.
        val forced = appData(""""update_available":true,"update_type":"forced","update_message":"Please update now"""", flags)
        assertEquals(listOf(true, true, "Please update now", true),
            forced.appUpdate!!.run { listOf(isUpdateAvailable, isUpdateRequired, message, forced.isPurchasingTurnedOn) })

        // With feature_flags null, purchasing is off; optional leaves the update available but not
        // required, and a null message stays null.
        val optional = appData(""""update_available":true,"update_type":"optional","update_message":null""", "null")
        assertEquals(listOf(true, false, null, false),
            optional.appUpdate!!.run { listOf(isUpdateAvailable, isUpdateRequired, message, optional.isPurchasingTurnedOn) })

        // "forced" with no update available asks for nothing; an unknown type is optional.
        val none = appData(""""update_available":false,"update_type":"forced","update_message":null""", flags)
        assertEquals(listOf(false, false), none.appUpdate!!.run { listOf(isUpdateAvailable, isUpdateRequired) })
        val odd = appData(""""update_available":true,"update_type":"soon","update_message":null""", flags)
        assertEquals(false, odd.appUpdate!!.isUpdateRequired)
    }
}
