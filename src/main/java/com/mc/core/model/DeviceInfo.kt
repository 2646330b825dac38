/*
 * Describes the device and app build, and formats that data into the strings that
 * AuthApiInterceptor sends as headers. The header strings are computed lazily on first use, while
 * appVersionString is built at construction time.
 */
package com.mc.core.model

data class DeviceInfo(

    val deviceId: String,
    val platform: String,
    val osVersionNumber: Int,
    val osVersionName: String,
    val manufacturer: String,
    val deviceModel: String,
    val deviceName: String,
    val appVersionNumber: Int,
    val appVersionName: String

) {
    /**
     * Slashes inside manufacturer, model and device name become "-" so they cannot be mistaken for
     * separators. The OS version name, device id and app version name are left as they are.
     */
    val userAgent: String by lazy {
        "Android/" + osVersionNumber + "/" +
            osVersionName + "/" + deviceId + "/" +
            manufacturer.replace('/', '-') + "/" +
            deviceModel.replace('/', '-') + "/" +
            deviceName.replace('/', '-') + "/MasterClass/" +
            appVersionNumber + "/" + appVersionName
    }

    /**
     * For example, appVersionName "2.1" and appVersionNumber 45 give "2.1 (45)".
     */
    val appVersionString: String = appVersionName + " (" + appVersionNumber + ")"

    val deviceInfoHeader: String by lazy {
        "device_os=Android/" +
            osVersionNumber + "/" + osVersionName + " " +
            "device type=" + manufacturer.replace('/', '-') + "/" +
            deviceModel.replace('/', '-') + "/" +
            deviceName.replace('/', '-')
    }

    val appInfoHeader: String by lazy {
        "version=" + appVersionName + "/" +
            appVersionNumber + " " + "version_code=" + appVersionNumber + " " +
            "application_id=com.mc.core"
    }

    private val deviceInfoString: String by lazy {
            "OS: Android\n" +
            "OS Version: $osVersionNumber $osVersionName\n" +
            "Random Id: $deviceId\n" +
            "Manufacturer: ${manufacturer.replace('/', '-')}\n" +
            "Device model: ${deviceModel.replace('/', '-')}\n" +
            "Device name: ${deviceName.replace('/', '-')}\n" +
            "App: MasterClass Android\n" +
            "App Version: ${appVersionString}\n"
    }

    /**
     * This overrides the data class default, so logging or printing the object gives the
     * multi-line summary instead of the field list.
     */
    override fun toString(): String {
        return deviceInfoString
    }
}
