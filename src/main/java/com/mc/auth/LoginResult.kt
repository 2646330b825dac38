package com.mc.auth

/**
 * Outcome of one authentication attempt. isLoginValid and isExperienceValid are independent, so a
 * login can succeed while the Experience is still invalid.
 */
data class LoginResult(
    /**
     * Determines whether the account authentication
     * was successful.
     */
    val isLoginValid: Boolean,
    /**
     * Determines whether the current Experience configuration
     * is valid for authenticated users.
     */
    val isExperienceValid: Boolean,
    /**
     * Any exception that might have occurred during
     * the account authentication process.
     */
    val exception: Exception?,
    /**
     * Determines if user requires to link the account or not
     */
    val requiresAccountLinking: Boolean
) {
    /**
     * Fields default to false or null, so building without any setter gives a failed result with
     * no exception. Setters return this builder for chaining. build() takes the current values, so
     * later setter calls leave earlier results unchanged.
     */
    data class Builder(
        private var isLoginValid: Boolean = false,
        private var isExperienceValid: Boolean = false,
        private var exception: Exception? = null,
        private var requiresAccountLinking: Boolean = false
    ) {
        fun isLoginValid(isLoginValid: Boolean): Builder {
            this.isLoginValid = isLoginValid
            return this
        }

        fun isExperienceValid(isExperienceValid: Boolean): Builder {
            this.isExperienceValid = isExperienceValid
            return this
        }

        fun exception(exception: Exception?): Builder {
            this.exception = exception
            return this
        }

        fun requiresAccountLinking(requiresAccountLinking: Boolean): Builder {
            this.requiresAccountLinking = requiresAccountLinking
            return this
        }

        fun build(): LoginResult {
            return LoginResult(isLoginValid, isExperienceValid, exception, requiresAccountLinking)
        }
    }
}
