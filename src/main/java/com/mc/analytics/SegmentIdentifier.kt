/*
 * Holds the trait key strings for Segment; SegmentAnalytics fills the device and app keys from
 * DeviceInfo once at startup and sends them through identify.
 */
package com.mc.analytics

/**
 * Identifier keys used for the Segment traits
 *
 */
class SegmentIdentifier {
    companion object {
        const val MC_OS = "mc_os"
        const val MC_OS_VERSION_NUMBER = "mc_os_version_number"
        /**
         * SegmentAnalytics pairs this key with deviceInfo.osVersionName, so the value sent under
         * it is the version name.
         */
        const val MC_OS_VERSION_STRING = "mc_os_version_name"
        const val MC_APP_VERSION_NUMBER = "mc_app_version_number"
        const val MC_APP_VERSION_NAME = "mc_app_version_name"
        const val MC_DEVICE_MANUFACTURER = "mc_manufacturer"
        const val MC_DEVICE_MODEL = "mc_device_model"
        const val MC_DEVICE_NAME = "mc_device_name"
        const val MC_DEVICE_ID = "mc_device_id"
        const val PLATFORM = "platform"

        // user
        const val USER_ID = "user_id"
        /**
         * Unlike the device keys above, these user keys have no mc_ prefix.
         */
        const val USER_NAME = "name"
        const val EMAIL = "email"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val IS_SUBSCRIBED = "subscription_active"
        const val IS_LOGGED_IN = "signed_in"
        const val ENROLLED_COURSES = "enrolled_courses"
    }
}
