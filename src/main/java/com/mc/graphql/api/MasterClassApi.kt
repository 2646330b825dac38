/*
 * Builds each GraphQL query or mutation from plain arguments and returns an unexecuted Apollo
 * call, or for the card queries a Flow that runs the call when collected. Purchase mutations map
 * client purchase models onto the generated checkout input types and send an empty string for a
 * missing marketplace or currency. Every method fetches the client from GraphqlApiFactory at call
 * time, so requests made after an environment change go to the new server URL.
 */
package com.mc.graphql.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toFlow

import com.mc.graphql.model.client.puchase.AmazonPurchaseReceipt
import com.mc.graphql.model.client.puchase.AmazonPurchaseUser
import com.mc.graphql.model.client.puchase.Purchase
import com.mc.utils.time.iso8601FormatDateWithTZ
import com.taldemex.mc.AllCoursesAndCategoriesQuery
import com.taldemex.mc.AppDataQuery
import com.taldemex.mc.CardsQuery
import com.taldemex.mc.CategorySuggestionsQuery
import com.taldemex.mc.CreateGoogleProductReminderMutation
import com.taldemex.mc.GdprConfigQuery
import com.taldemex.mc.NameplatesQuery
import com.taldemex.mc.ProductsAndSubscriptionsQuery
import com.taldemex.mc.RecommendedCardsQuery
import com.taldemex.mc.SendAmazonPurchaseMutation
import com.taldemex.mc.SendPurchaseMutation
import com.taldemex.mc.TextToSpeechQuery
import com.taldemex.mc.type.AmazonPayCheckoutReceiptDataInput
import com.taldemex.mc.type.AmazonPayCheckoutUserDataInput
import com.taldemex.mc.type.FinishAmazonPayCheckoutMutationInput
import com.taldemex.mc.type.FinishGoogleCheckoutMutationInput
import com.taldemex.mc.type.GoogleProductReminderMutationInput

import java.util.Calendar

import kotlinx.coroutines.flow.Flow

/**
 * A single class for all GraphQL calls.
 */
class MasterClassApi(
    private val graphqlApiFactory: GraphqlApiFactory
) {
    // images
    fun getCoursesNameplates(format: String): ApolloQueryCall<NameplatesQuery.Data> {

        val query: NameplatesQuery = NameplatesQuery
            .builder()
            .format(format)
            .build()

        // The call is only prepared here; callers execute or enqueue it and handle the response.
        return getApolloClient().query(query)
    }
    fun getAllCoursesAndCategories(): ApolloQueryCall<AllCoursesAndCategoriesQuery.Data> {
        val query: AllCoursesAndCategoriesQuery = AllCoursesAndCategoriesQuery.builder().build()
        return getApolloClient().query(query)
    }

    fun getTextToSpeech(key: String): ApolloQueryCall<TextToSpeechQuery.Data> {
        // The query takes a list of texts; the single key is sent as a one-element list.
        val query: TextToSpeechQuery =
            TextToSpeechQuery.builder().input(listOf(key)).build()
        return getApolloClient().query(query)
    }

    // purchase
    fun getGoogleProducts(): ApolloQueryCall<ProductsAndSubscriptionsQuery.Data> {
        return getApolloClient().query(ProductsAndSubscriptionsQuery.builder().build())
    }

    fun sendAmazonPurchase(
        packageName: String,
        user: AmazonPurchaseUser,
        receipt: AmazonPurchaseReceipt,
        purchasePrice: String
    ): ApolloMutationCall<SendAmazonPurchaseMutation.Data> {
        // A null marketplace is sent as an empty string rather than omitted.
        val amazonPayCheckoutUserDataInput = AmazonPayCheckoutUserDataInput.builder()
                .user_id(user.userId)
                .marketplace(user.marketplace ?: "")
                .build()

        // The receipt date is wrapped in a Calendar so that it can be formatted as an ISO 8601
        // string with time zone for purchase_date.
        val receiptDate = Calendar.getInstance().apply {
            time = receipt.purchaseDate
        }

        // The price comes from the caller rather than the receipt, and the item type is sent as
        // its string form.
        val amazonPayCheckoutReceiptDataInput = AmazonPayCheckoutReceiptDataInput.builder()
                .sku(receipt.sku)
                .receipt_id(receipt.receiptId)
                .price(purchasePrice)
                .item_type(receipt.itemType.toString())
                .purchase_date(receiptDate.iso8601FormatDateWithTZ())
                .build()

        // The package name is sent as application_id, and the user and receipt inputs nest inside
        // one checkout input.
        val finishAmazonPayCheckoutMutationInput = FinishAmazonPayCheckoutMutationInput.builder()
                .application_id(packageName)
                .user_data(amazonPayCheckoutUserDataInput)
                .receipt_data(amazonPayCheckoutReceiptDataInput)
                .build()

        val mutation = SendAmazonPurchaseMutation.builder()
                .amazonPurchase(finishAmazonPayCheckoutMutationInput)
                .build()

        val apolloClient = getApolloClient()
        return apolloClient.mutate(mutation)
    }

    fun sendPurchase(
        purchase: Purchase,
        currency: String?
    ): ApolloMutationCall<SendPurchaseMutation.Data> {
        // Maps the Google purchase field by field: a null currency becomes an empty string,
        // purchaseTime is sent as its numeric string, and the raw purchase JSON goes as the
        // receipt.
        val purchaseInput = FinishGoogleCheckoutMutationInput.builder()
            .application_id(purchase.packageName)
            .google_order_id(purchase.orderId)
            .is_auto_renewing(purchase.isAutoRenewing)
            .currency(currency ?: "")
            .signature(purchase.signature)
            .purchased_at(purchase.purchaseTime.toString())
            .sku(purchase.sku)
            .google_receipt(purchase.originalJson)
            .purchase_token(purchase.purchaseToken)
            .build()

        val mutation = SendPurchaseMutation.builder()
            .purchase(purchaseInput)
            .build()

        val apolloClient = getApolloClient()
        return apolloClient.mutate(mutation)
    }

    fun trackCartStarted(
        productId: String,
        courseId: String?
    ): ApolloMutationCall<CreateGoogleProductReminderMutation.Data> {
        // Records a started cart for the product, and a null courseId is passed through unchanged.
        val input = GoogleProductReminderMutationInput
            .builder()
            .google_product_id(productId)
            .course_id(courseId)
            .build()
        val call =
            getApolloClient().mutate(CreateGoogleProductReminderMutation.builder().input(input).build())
        return call
    }

    /**
     * Cursor paging: pageSize sets how many cards are requested, and startAt is the cursor to
     * continue after, null by default.
     */
    fun getFalconCards(
        categoryId: String?,
        startAt: String? = null,
        pageSize: Int
    ): Flow<Response<CardsQuery.Data>> {
        val query = CardsQuery.builder()
            .categoryId(categoryId)
            .first(pageSize)
            .after(startAt)
            .build()

        // toFlow runs the query when the flow is collected and emits each response.
        return getApolloClient().query(query).toFlow()
    }

    /**
     * limit caps how many suggestions are requested for the category.
     */
    fun getFalconCategorySuggestions(
        categoryId: String, limit: Int
    ): Flow<Response<CategorySuggestionsQuery.Data>> {
        val query = CategorySuggestionsQuery
            .builder()
            .categoryId(categoryId)
            .limit(limit)
            .build()

        return getApolloClient().query(query).toFlow()
    }

    fun getFalconRecommendedCards(): Flow<Response<RecommendedCardsQuery.Data>> {
        val query = RecommendedCardsQuery.builder().build()
        return getApolloClient().query(query).toFlow()
    }

    fun getAppData(): ApolloQueryCall<AppDataQuery.Data> {
        val query: AppDataQuery = AppDataQuery.builder().build()
        return getApolloClient().query(query)
    }

    /**
     * countryCode is sent as country_code to look up that country's GDPR configuration.
     */
    fun getGdprStatus(countryCode: String): ApolloQueryCall<GdprConfigQuery.Data> {
        val query: GdprConfigQuery = GdprConfigQuery.builder().country_code(countryCode).build()
        return getApolloClient().query(query)
    }

    /**
     * The client is fetched on every call instead of stored, so a client cleared by an environment
     * change is rebuilt with the new URL.
     */
    private fun getApolloClient(): ApolloClient {
        return graphqlApiFactory.getGraphqlClient()
    }
}
