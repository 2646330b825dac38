/*
 * Wraps the home feed's card list, which is empty by default and reassignable.
 */
package com.mc.graphql.model.client.home

import com.mc.graphql.model.client.falcon.FalconCard

data class HomeFeed(
    var falconCards: List<FalconCard> = emptyList()
)
