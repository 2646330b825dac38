package com.mc.utils.ui.list

/**
 * An item shown in a list. Its id tells items apart; each kind of item narrows it to the id type
 * it uses (String or Int).
 */
interface ItemContent {
    val id: Any
}
