/*
 * Row header carrying an optional image URL or resource id; NO_IMAGE_RESOURCE marks no resource.
 */
package com.taldemex.mc.tv.ui

import androidx.leanback.widget.HeaderItem

class ImageHeaderItem(
    name: String,
    val imageUrl: String? = null,
    val imageResId: Int = NO_IMAGE_RESOURCE
) : HeaderItem(name) {
    companion object {
        const val NO_IMAGE_RESOURCE = 0
    }
}
