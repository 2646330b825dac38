/*
 * Three-way mature-content setting; UNSET pairs with a null Boolean in the conversion helpers.
 */
package com.evvaria.clientmodels.user

enum class MatureContentState {
    ENABLED,
    DISABLED,
    UNSET
}
