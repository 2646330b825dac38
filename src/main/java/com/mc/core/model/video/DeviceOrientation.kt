/*
 * Maps an Android Configuration orientation constant to a three-value enum, with UNKNOWN covering
 * null and every other constant.
 */
package com.mc.core.model.video

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT

enum class DeviceOrientation {

    UNKNOWN, PORTRAIT, LANDSCAPE;

    companion object {
        /**
         * Overloads the enum's generated valueOf(String); an Int argument picks this one.
         */
        fun valueOf(configurationConstant: Int?): DeviceOrientation {
            return when (configurationConstant) {
                ORIENTATION_PORTRAIT -> PORTRAIT
                ORIENTATION_LANDSCAPE -> LANDSCAPE
                else -> UNKNOWN
            }
        }
    }
}
