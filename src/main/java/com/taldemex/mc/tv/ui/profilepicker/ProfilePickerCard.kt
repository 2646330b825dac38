/*
 * Shows one profile as a focusable leanback card. It inflates ProfileCardBinding inside a view
 * themed with the card style. bind fills in the name, an optional uppercase first letter and the
 * profile image. The text colour methods are called from outside to mark the card as selected or
 * not.
 */
package com.taldemex.mc.tv.ui.profilepicker

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.leanback.widget.BaseCardView
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ProfileCardBinding
import com.taldemex.mc.tv.util.ProfileImageHelper

open class ProfilePickerCard(
    context: Context
) : BaseCardView(ContextThemeWrapper(context, R.style.MCLeanbackCardStyle), null, 0) {

    init {
        buildCardView()
    }

    /**
     * Returning false lets alpha changes draw without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    lateinit var binding: ProfileCardBinding

    private fun buildCardView() {
        isFocusable = true
        isFocusableInTouchMode = true
        // A main-only card has no info or extra area, so only the inflated layout is shown.
        cardType = CARD_TYPE_MAIN_ONLY
        binding = ProfileCardBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setSelectedTextColor() {
        binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.mc_white))
    }

    fun setUnselectedTextColor() {
        binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.new_brand_gray))
    }

    fun bind(profilePickerCardItem: ProfilePickerCardItem) {
        // Cards are reused by the presenter, so any colour filter left from an earlier item is
        // removed before the new one is drawn.
        binding.profileImage.clearColorFilter()
        binding.nameText.text = profilePickerCardItem.name
        binding.profileFirstLetter.text = profilePickerCardItem.name.take(1)
            .uppercase()
        // A null flag counts as false, which hides the letter.
        binding.profileFirstLetter.isVisible =
            profilePickerCardItem.hasToShowProfileFirstLetter == true

        ProfileImageHelper.loadProfileImageOnImageView(
            context,
            binding.profileImage,
            profilePickerCardItem.hasToShowDefaultProfileImage,
            profilePickerCardItem.profileImageUrl,
            profilePickerCardItem.profileBackgroundColor
        )
    }
}
