/*
 * Each page method switches the page to one state; showToast takes a nullable message.
 */
package base.common.app.view

/**
 * The page states a screen shows (toast, loading / content / empty / error page).
 */
interface PageStateView {
    fun showToast(msg: String?)

    fun showLoadingPage()

    fun showContentPage()

    fun showEmptyPage()

    fun showErrorPage()
}
