/*
 * Top-level string keys for version and URL fragment arguments.
 */
package com.taldemex.mc.tv.ui.main.profile

const val ARG_APP_VERSION = "appVersionString"
const val ARG_URL_PRIVACY = "appPrivacyUrlString"
const val ARG_URL_TERMS = "appTermsUrlString"
const val ARG_URL_HELP = "appHelpUrlString"
