package com.mc.utils

import android.net.Uri
import android.webkit.URLUtil

const val PATH_SEPARATOR = "/"

val Uri.deepLinkPath: String
    get() {
        val uriString = this.toString()
        // Http(s) links keep their path; for other schemes the host becomes the first path segment.
        val path: String? = if (URLUtil.isHttpUrl(uriString) || URLUtil.isHttpsUrl(uriString)) {
             this.path
        } else  {
            "$PATH_SEPARATOR${this.host}${this.path}"
        }

        // Only an http(s) URI without a path gives "". A custom-scheme URI with host course and
        // path /42 gives /course/42.
        return path ?: ""
    }
