/*
 * Holds onboarding eligibility, off by default, and optional primary button text.
 */
package com.mc.graphql.model.client.base

data class Onboarding(
    val isEligible: Boolean = false,
    val primaryButtonText: String? = null
) {
}
