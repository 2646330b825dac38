/*
 * Pairs each constant with a lowercase string held in configValue.
 */
package com.evvaria.clientmodels.experiments

@Suppress("unused")
enum class Configuration(val configValue: String) {
    CONTROL("control"),

    TRUE("true"),

    ON("on"),

    VARIATION("variation"),

    VARIANT("variant"),

    VARIANT_1("variant_1"),
}
