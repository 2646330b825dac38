/*
 * Content kinds paired with the MIME type string that openFileInSystemViewer sets as the intent's
 * data type.
 */
package com.mc.utils

enum class AppContentType(val value: String) {
    APPLICATION_PDF("application/pdf")
}
