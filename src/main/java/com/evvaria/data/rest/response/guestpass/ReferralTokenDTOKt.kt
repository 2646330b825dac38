/*
 * Converts referral DTOs into client models. Each link's arguments are reordered to content, url,
 * id, and the token mapping converts its links in list order.
 */
package com.evvaria.data.rest.response.guestpass

import com.evvaria.clientmodels.guestpass.InvitationLinkModel
import com.evvaria.clientmodels.guestpass.ReferralTokenModel

fun InvitationLinkDTO.toModel(): InvitationLinkModel {
    return InvitationLinkModel(
        content,
        url,
        id
    )
}

internal fun ReferralTokenDTO.toModel(): ReferralTokenModel {
    return ReferralTokenModel(id, token, invitation_links.map { it.toModel() })
}
