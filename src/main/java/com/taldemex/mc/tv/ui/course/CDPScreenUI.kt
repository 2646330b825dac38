/*
 * Screen states: loading with a message, content, or an error whose closeScreen flag defaults to
 * false.
 */
package com.taldemex.mc.tv.ui.course

sealed class CDPScreenUI {
    class LoadingUI(val loadingMessage: String) : CDPScreenUI()
    object ContentUI : CDPScreenUI()
    class ErrorUI(val closeScreen: Boolean = false, val errorMessage: String) : CDPScreenUI()
}
