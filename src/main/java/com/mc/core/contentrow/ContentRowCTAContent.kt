/*
 * Holds a title and a url for a content row; either may be null.
 */
package com.mc.core.contentrow

data class ContentRowCTAContent(
    val title: String?,
    val url: String?
)
