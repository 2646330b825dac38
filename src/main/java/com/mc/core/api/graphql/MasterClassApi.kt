/*
 * Wraps each GraphQL query and mutation the app uses in a small method that fills the generated
 * operation's variables or input objects from plain arguments. Each method returns an unexecuted
 * Apollo call; the caller must enqueue or execute it and handle the response. Every method reads
 * the client through GraphqlApiFactory, so it always uses the client for the current environment.
 * The purchase methods also convert store receipt objects into the server's checkout input types.
 */
package com.mc.core.api.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.mc.core.iab.AmazonPurchaseReceipt
import com.mc.core.iab.AmazonPurchaseUser
import com.mc.core.model.Purchase
import com.taldemex.mc.AccountQuery
import com.taldemex.mc.ActivateClassAapMutation
import com.taldemex.mc.AllCoursesAndCategoriesQuery
import com.taldemex.mc.AppDataQuery
import com.taldemex.mc.CompletedSectionQuery
import com.taldemex.mc.CourseChaptersQuery
import com.taldemex.mc.CourseEnrollmentQuery
import com.taldemex.mc.CreateGoogleProductReminderMutation
import com.taldemex.mc.DocumentUrlQuery
import com.taldemex.mc.ForgotPasswordMutation
import com.taldemex.mc.GdprConfigQuery
import com.taldemex.mc.HomeConfigurationQuery
import com.taldemex.mc.HomeQuery
import com.taldemex.mc.HomeRowConfigurationQuery
import com.taldemex.mc.NameplatesQuery
import com.taldemex.mc.PackagesQuery
import com.taldemex.mc.ProductsAndSubscriptionsQuery
import com.taldemex.mc.ResumeSectionQuery
import com.taldemex.mc.SearchQuery
import com.taldemex.mc.SendAmazonPurchaseMutation
import com.taldemex.mc.SendPurchaseMutation
import com.taldemex.mc.TvLoginCodeQuery
import com.taldemex.mc.TvLoginVerificationQuery
import com.taldemex.mc.UpdateProfileMutation
import com.taldemex.mc.UpdateVideoProgressMutation
import com.taldemex.mc.type.ActivateClassAapMutationInput
import com.taldemex.mc.type.AmazonPayCheckoutReceiptDataInput
import com.taldemex.mc.type.AmazonPayCheckoutUserDataInput
import com.taldemex.mc.type.FinishAmazonPayCheckoutMutationInput
import com.taldemex.mc.type.FinishGoogleCheckoutMutationInput
import com.taldemex.mc.type.ForgotPasswordInput
import com.taldemex.mc.type.GoogleProductReminderMutationInput
import com.taldemex.mc.type.UpdateProfileMutationInput
import com.taldemex.mc.type.UpdateVideoProgressMutationInput
import com.taldemex.mc.util.iso8601FormatDateWithTZ
import java.util.Calendar

class MasterClassApi(private val graphqlApiFactory: GraphqlApiFactory) {

    /**
     * A getter rather than a stored value: each access asks the factory, so operations created
     * after an environment switch go to the rebuilt client. Calls created earlier stay bound to
     * the client they were made with.
     */
    private val apolloClient: ApolloClient
        get() = graphqlApiFactory.getGraphqlClient()

    fun getAppData(): ApolloQueryCall<AppDataQuery.Data> {
        val query = AppDataQuery
                .builder()
                .build()

        return apolloClient.query(query)
    }

    fun getAllCoursesAndCategories(): ApolloQueryCall<AllCoursesAndCategoriesQuery.Data> {
        val query = AllCoursesAndCategoriesQuery
                .builder()
                .build()

        return apolloClient.query(query)
    }

    /**
     * The format string is passed as a query variable without checks; the server decides which
     * values it accepts.
     */
    fun getCoursesNameplates(format: String): ApolloQueryCall<NameplatesQuery.Data> {
        val query = NameplatesQuery
                .builder()
                .format(format)
                .build()
        return apolloClient.query(query)
    }

    /**
     * The snake_case parameter is forwarded unchanged as the courseId variable.
     */
    fun getCourseEnrollmentState(course_id: String): ApolloQueryCall<CourseEnrollmentQuery.Data> {
        val query = CourseEnrollmentQuery
                .builder()
                .courseId(course_id)
                .build()
        return apolloClient.query(query)
    }

    fun search(query: String): ApolloQueryCall<SearchQuery.Data> {
        val searchQuery = SearchQuery
                .builder()
                .query(query)
                .build()

        return apolloClient.query(searchQuery)
    }

    fun getHomeFeed(): ApolloQueryCall<HomeQuery.Data> {
        val query = HomeQuery.builder().build()

        return apolloClient.query(query)
    }

    fun getCourseChapters(id: String): ApolloQueryCall<CourseChaptersQuery.Data> {
        val courseChaptersQuery = CourseChaptersQuery
                .builder()
                .id(id)
                .build()

        return apolloClient.query(courseChaptersQuery)
    }

    fun getAccount(): ApolloQueryCall<AccountQuery.Data> {
        val query = AccountQuery.builder().build()
        return apolloClient.query(query)
    }

    fun getPackages(): ApolloQueryCall<PackagesQuery.Data> {
        val query = PackagesQuery.builder().build()
        return apolloClient.query(query)
    }

    fun getResumeSection(): ApolloQueryCall<ResumeSectionQuery.Data> {
        val query = ResumeSectionQuery.builder().build()
        return apolloClient.query(query)
    }

    fun getHomeConfiguration(): ApolloQueryCall<HomeConfigurationQuery.Data> {
        val query = HomeConfigurationQuery.builder().build()
        return apolloClient.query(query)
    }

    /**
     * Only the content_type variable is set; the server picks the row configuration for that type.
     */
    fun getHomeRowConfiguration(contentType: String): ApolloQueryCall<HomeRowConfigurationQuery.Data> {
        val query = HomeRowConfigurationQuery.builder().content_type(contentType).build()
        return apolloClient.query(query)
    }

    fun getCompletedSection(): ApolloQueryCall<CompletedSectionQuery.Data> {
        val query = CompletedSectionQuery.builder().build()
        return apolloClient.query(query)
    }

    /**
     * The country code is forwarded unchanged, so its casing and format must match what the server
     * expects.
     */
    fun getGdprStatus(countryCode: String): ApolloQueryCall<GdprConfigQuery.Data> {
        val query = GdprConfigQuery.builder().country_code(countryCode).build()
        return apolloClient.query(query)
    }

    fun getFileUrl(id: String): ApolloQueryCall<DocumentUrlQuery.Data> {
        val query = DocumentUrlQuery.builder().id(id).build()
        return apolloClient.query(query)
    }

    /**
     * Both the user-course id and the progress value go as strings inside the input object.
     * Numeric progress must be converted to text by the caller first.
     */
    fun updateVideoProgress(userCourseId: String, newProgress: String): ApolloMutationCall<UpdateVideoProgressMutation.Data> {
        val videoProgress = UpdateVideoProgressMutationInput
                .builder()
                .userCourseId(userCourseId)
                .updatedProgress(newProgress)
                .build()

        val mutation = UpdateVideoProgressMutation
                .builder()
                .videoProgress(videoProgress)
                .build()

        return apolloClient.mutate(mutation)
    }

    /**
     * Builds the activation input holding only the course id, then wraps it in the mutation's
     * activateInfo argument.
     */
    fun activateAapCourse(courseId: String): ApolloMutationCall<ActivateClassAapMutation.Data> {
        val courseInfo = ActivateClassAapMutationInput.builder()
                .course_id(courseId)
                .build()

        val activationMutation = ActivateClassAapMutation.builder()
                .activateInfo(courseInfo)
                .build()

        return apolloClient.mutate(activationMutation)
    }

    fun getGoogleProducts(): ApolloQueryCall<ProductsAndSubscriptionsQuery.Data> {
        val query = ProductsAndSubscriptionsQuery.builder().build()
        return apolloClient.query(query)
    }

    /**
     * A null currency is sent as an empty string, not omitted. purchaseTime is sent as its
     * toString text, so a value of 1500 goes out as "1500". The raw original JSON of the purchase
     * is sent as the receipt, alongside its signature and token.
     */
    fun sendPurchase(purchase: Purchase, currency: String?): ApolloMutationCall<SendPurchaseMutation.Data> {
        val checkoutData = FinishGoogleCheckoutMutationInput.builder()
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

        val purchaseMutation = SendPurchaseMutation.builder()
                .purchase(checkoutData)
                .build()

        return apolloClient.mutate(purchaseMutation)
    }

    fun sendAmazonPurchase(packageName: String, user: AmazonPurchaseUser,
                           receipt: AmazonPurchaseReceipt, purchasePrice: String): ApolloMutationCall<SendAmazonPurchaseMutation.Data> {

        // A missing marketplace becomes an empty string, so the user data input is always
        // complete.
        val amazonUserData = AmazonPayCheckoutUserDataInput.builder()
                .user_id(user.userId)
                .marketplace(user.marketplace ?: "")
                .build()

        // Calendar.getInstance uses the device's default time zone. Setting time keeps the same
        // instant, so the formatted purchase date shows that instant with the device's zone
        // offset.
        val receiptDate = Calendar.getInstance()
        receiptDate.time = receipt.purchaseDate

        // The price arrives already formatted by the caller. The item type is sent as its enum or
        // object toString text.
        val amazonReceiptData = AmazonPayCheckoutReceiptDataInput.builder()
                .sku(receipt.sku)
                .receipt_id(receipt.receiptId)
                .price(purchasePrice)
                .item_type(receipt.itemType.toString())
                .purchase_date(receiptDate.iso8601FormatDateWithTZ())
                .build()

        // Nests the user and receipt inputs under one checkout input tagged with the caller's
        // package name.
        val checkoutData = FinishAmazonPayCheckoutMutationInput.builder()
                .application_id(packageName)
                .user_data(amazonUserData)
                .receipt_data(amazonReceiptData)
                .build()

        val purchaseMutation = SendAmazonPurchaseMutation.builder()
                .amazonPurchase(checkoutData)
                .build()

        return apolloClient.mutate(purchaseMutation)
    }

    /**
     * Creates a Google product reminder for the given product and optional course.
     */
    fun trackCartStarted(productId: String, courseId: String?): ApolloMutationCall<CreateGoogleProductReminderMutation.Data> {
        // courseId may be null and is passed to the builder unchanged; the KDoc calls it optional.
        val reminderData = GoogleProductReminderMutationInput.builder()
                .google_product_id(productId)
                .course_id(courseId)
                .build()

        val mutation = CreateGoogleProductReminderMutation.builder().input(reminderData).build()

        return apolloClient.mutate(mutation)
    }

    fun sendResetPasswordEmail(email: String): ApolloMutationCall<ForgotPasswordMutation.Data> {
        val forgotPasswordData = ForgotPasswordInput.builder()
                .email(email)
                .build()

        // The email travels inside a ForgotPasswordInput object, and the mutation's argument is
        // named email even though it holds that whole input object.
        return apolloClient.mutate(ForgotPasswordMutation.builder().email(forgotPasswordData).build())
    }

    /**
     * Takes no variables; the server generates the login code data that the client later checks
     * with verifyShortCodeLogin.
     */
    fun getShortCodeLoginHash(): ApolloQueryCall<TvLoginCodeQuery.Data> {
        val loginCodeQuery = TvLoginCodeQuery.builder().build()
        return apolloClient.query(loginCodeQuery)
    }

    /**
     * Sent as a query, not a mutation, with both the short code and the nonce as variables. Each
     * call returns one result, so any repeated checking is up to the caller.
     */
    fun verifyShortCodeLogin(shortCode: String, nonce: String): ApolloQueryCall<TvLoginVerificationQuery.Data> {
        val loginVerificationQuery = TvLoginVerificationQuery.builder()
                .short_code(shortCode)
                .nonce(nonce)
                .build()
        return apolloClient.query(loginVerificationQuery)
    }

    /**
     * The flag defaults to true, so calling with no argument turns mature content on. Only that
     * one profile field is set in the input.
     */
    fun updateMatureContentEnabledFlag(
            matureContentEnabled: Boolean = true
    ): ApolloMutationCall<UpdateProfileMutation.Data> {
        val matureContentEnabledMutation = UpdateProfileMutationInput
                .builder()
                .mature_content_enabled(matureContentEnabled)
                .build()
        val updateMatureContentEnabledFlag = UpdateProfileMutation.builder()
                .updateProfile(matureContentEnabledMutation)
                .build()
        return apolloClient.mutate(updateMatureContentEnabledFlag)
    }
}
