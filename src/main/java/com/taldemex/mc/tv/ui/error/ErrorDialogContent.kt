/*
 * Builds the title, description and button text for a lapsed-subscription error dialog from string
 * resources. The extension on the purchase data picks one title and description pair by running
 * the store-specific lapse checks in a fixed order. Every branch uses the same primary-button
 * label. Callers must confirm the lapsed state first, because any other state throws instead of
 * returning content.
 */
package com.taldemex.mc.tv.ui.error

import android.content.res.Resources
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions
import com.taldemex.mc.tv.R

/**
 * Holds the text for one error dialog as already-resolved strings rather than resource IDs.
 */
data class ErrorDialogContent(
    val errorTitle: String,
    val errorDescription: String,
    val errorConfirmationBtnText: String
)

/**
 * Looks up each string from the given Resources at call time, so the text follows that object's
 * current configuration.
 */
fun ProductsAndSubscriptions.getLapsedErrorDialogContent(
    resources: Resources
): ErrorDialogContent =
    if (isLapsed()) {
        /**
         * The store checks run top to bottom and the first true one wins: if both this check and
         * the next were true, only this branch's texts are returned.
         */
        if (isLapsedOnAmazon()) {
            ErrorDialogContent(
                errorTitle = resources.getString(R.string.az_lapsed_err_title),
                errorDescription = resources.getString(R.string.az_lapsed_err_description),
                errorConfirmationBtnText = resources.getString(R.string.basic_dialog_primary_btn)
            )
        } else if (isLapsedOnGoogle()) {
            ErrorDialogContent(
                errorTitle = resources.getString(R.string.google_lapsed_err_title),
                errorDescription = resources.getString(R.string.google_lapsed_err_description),
                errorConfirmationBtnText = resources.getString(R.string.basic_dialog_primary_btn)
            )
        } else if (isLapsedOnApple()) {
            ErrorDialogContent(
                errorTitle = resources.getString(R.string.apple_lapsed_err_title),
                errorDescription = resources.getString(R.string.apple_lapsed_err_description),
                errorConfirmationBtnText = resources.getString(R.string.basic_dialog_primary_btn)
            )
        } else if (isLapsedOnStripe()) {
            ErrorDialogContent(
                errorTitle = resources.getString(R.string.stripe_lapsed_err_title),
                errorDescription = resources.getString(R.string.stripe_lapsed_err_description),
                errorConfirmationBtnText = resources.getString(R.string.basic_dialog_primary_btn)
            )
        } else if (isLapsedOnBraintree()) {
            ErrorDialogContent(
                errorTitle = resources.getString(R.string.braintree_lapsed_err_title),
                errorDescription = resources.getString(R.string.braintree_lapsed_err_description),
                errorConfirmationBtnText = resources.getString(R.string.basic_dialog_primary_btn)
            )
        } else {
            // Fallback for when the overall lapsed check holds but none of the five store checks
            // matched, giving generic lapsed texts.
            ErrorDialogContent(
                errorTitle = resources.getString(R.string.other_lapsed_err_title),
                errorDescription = resources.getString(R.string.other_lapsed_err_description),
                errorConfirmationBtnText = resources.getString(R.string.basic_dialog_primary_btn)
            )
        }
    } else {
        // A state that is not lapsed counts as a caller error, so no dialog content is built and
        // an IllegalStateException propagates.
        throw IllegalStateException("User Subscription state must be lapsed to get ErrorDialogContent")
    }
