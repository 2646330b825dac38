/*
 * Holds fixed device and app facts and derives several text forms from them: a slash-separated
 * user agent, two header strings, a version label and a multi-line description returned by
 * toString. Most forms are built lazily on first access and then reused, while appVersionString is
 * computed at construction. Each form replaces '/' with '-' in the manufacturer, model and name.
 */
package com.evvaria.contracts

data class DeviceInfo(
    val deviceId: String,
    val platform: String,
    val osVersionNumber: Int,
    val osVersionName: String,
    val manufacturer: String,
    val deviceModel: String,
    val deviceName: String,
    val appVersionNumber: Int,
    val appVersionName: String,
    val libraryPackageName: String
) {

    // '/' separates the fields, so it is replaced inside device strings
    val userAgent: String by lazy {
        "Android/$osVersionNumber/$osVersionName/$deviceId/${manufacturer.replace(
            '/',
            '-'
        )}/${deviceModel.replace(
            '/',
            '-'
        )}/${deviceName.replace(
            '/',
            '-'
        )}/MasterClass/$appVersionNumber/$appVersionName"
    }

    /**
     * Example: name "1.2" and number 12 give "1.2 (12)".
     */
    val appVersionString: String =
        "$appVersionName ($appVersionNumber)"

    /**
     * Space-separated key=value pairs, where only the device fields are cleaned of slashes.
     */
    val deviceInfoHeader: String by lazy {
        "device_os=" +
                "Android/$osVersionNumber/$osVersionName " +
                "device type=${manufacturer.replace(
                    '/',
                    '-'
                )}/${deviceModel.replace(
                    '/',
                    '-'
                )}/${deviceName.replace(
                    '/',
                    '-'
                )}"
    }

    /**
     * The version number appears twice, once after the name and once alone as version_code.
     */
    val appInfoHeader: String by lazy {
        "version=$appVersionName/$appVersionNumber " +
                "version_code=$appVersionNumber " +
                "application_id=$libraryPackageName"
    }

    private val deviceInfoString: String by lazy {
        "OS: Android\n" +
                "OS Version: $osVersionNumber $osVersionName\n" +
                "Random Id: $deviceId\n" +
                "Manufacturer: ${manufacturer.replace('/', '-')}\n" +
                "Device model: ${deviceModel.replace('/', '-')}\n" +
                "Device name: ${deviceName.replace('/', '-')}\n" +
                "App: MasterClass Android\n" +
                "App Version: $appVersionString\n"
    }

    /**
     * Replaces the generated data-class text, so printing this object shows the multi-line block
     * rather than every field.
     */
    override fun toString() = deviceInfoString
}
