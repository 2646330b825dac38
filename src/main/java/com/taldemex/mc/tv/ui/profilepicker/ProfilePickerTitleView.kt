/*
 * Custom title view that inflates its own layout and supplies its own TitleViewAdapter. That
 * adapter returns this view's root view as the search affordance. It ignores visibility flag
 * updates, so nothing in the title is shown or hidden by them.
 */
package com.taldemex.mc.tv.ui.profilepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.leanback.widget.TitleViewAdapter
import com.taldemex.mc.tv.databinding.ProfilePickerTitleViewBinding

class ProfilePickerTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), TitleViewAdapter.Provider {

    /**
     * Passing this as the parent attaches the inflated layout directly inside this RelativeLayout.
     */
    private val binding = ProfilePickerTitleViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    override fun getTitleViewAdapter(): TitleViewAdapter = object : TitleViewAdapter() {
        override fun getSearchAffordanceView(): View = rootView
        // Left empty, so visibility changes requested through flags have no effect.
        override fun updateComponentsVisibility(flags: Int) {}
    }
}
