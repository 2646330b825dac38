/*
 * Maps GuestPassDTO into GuestPassModel field by field, passing the fields by position in the
 * order they are declared.
 */
package com.evvaria.data.rest.response.guestpass

import com.evvaria.clientmodels.guestpass.GuestPassModel

internal fun GuestPassDTO.toModel(): GuestPassModel {
    return GuestPassModel(
        available,
        expiration_date,
        guest_pass_total_days,
        id,
        remaining
    )
}
