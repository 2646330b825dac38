/*
 * Base fragment that holds a nullable view binding for subclasses to set, clears it in
 * onDestroyView, and shows snackbars anchored to the fragment's view.
 */
package com.mc.core.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    abstract val analyticsScreenName: String?

    open fun onFragmentSelected() = Unit

    private fun isFragmentAdded(): Boolean {
        if (!isAdded) {
            Timber.e(IllegalStateException("Fragment is not attached to activity"))
            return false
        }
        return true
    }

    var binding: T? = null

    /**
     * Throws before a subclass has set the binding and again after onDestroyView has cleared it.
     */
    fun requireBinding(): T = binding ?: throw IllegalStateException("Fragment is not attached to activity")

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        binding = null
    }

    fun showSnackMessage(message: String?, length: Int = BaseTransientBottomBar.LENGTH_SHORT) {
        if (message == null) return
        Snackbar.make(requireView(), message, length).show()
    }
}
