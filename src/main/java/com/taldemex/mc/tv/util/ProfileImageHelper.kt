/*
 * Chooses between the bundled default profile picture and a remote avatar loaded through
 * loadAvatarUserImage.
 */
package com.taldemex.mc.tv.util

import android.content.Context
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.mc.core.utils.getColorFromHex
import com.taldemex.mc.tv.R

object ProfileImageHelper {
    /**
     * A hex backgroundColor is converted with getColorFromHex, otherwise default_profile_bg_color
     * is used. Either way the color reaches loadAvatarUserImage, where it colors the placeholder
     * text.
     */
    fun loadProfileImageOnImageView(
        context: Context, imageView: ImageView,
        hasToShowDefaultProfileImage: Boolean?,
        profileImageUrl: String?,
        backgroundColor: String?
    ) {
        // Only an explicit true shows the default image; null and false both load profileImageUrl.
        if (hasToShowDefaultProfileImage == true) {

            val defaultImageDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_user_profile_image_default)
            imageView.setImageDrawable(defaultImageDrawable)

        } else imageView.loadAvatarUserImage(
            profileImageUrl,
            backgroundColor = if (backgroundColor != null)
                backgroundColor.getColorFromHex()
            else
                ContextCompat.getColor(
                    context, R.color.default_profile_bg_color
                )
        )
    }
}
