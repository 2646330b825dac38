/*
 * Immutable card model pairing a card type, an icon resource and a title.
 */
package com.taldemex.mc.tv.ui.home.settings

data class IconCard(
    val type: CardType,
    val iconResId: Int,
    val title: String,
) {
    enum class CardType {
        SETTINGS,
    }
}
