/*
 * Describes a pending app update, which counts as required only when one is available and its type
 * is FORCED.
 */
package com.mc.graphql.model.client.base

data class AppUpdate(
    val isUpdateAvailable: Boolean = false,
    val message: String? = null,
    val type: Type? = null
) {
    enum class Type(val value: String) {
        FORCED("forced"),
        OPTIONAL("optional");

        companion object {
            /**
             * Needs an exact match on the lowercase value; null or any unknown string falls back
             * to OPTIONAL, which never forces an update.
             */
            fun fromString(value: String?): Type {
                for (t in Type.values()) {
                    if (t.value == value) {
                        return t
                    }
                }
                return OPTIONAL
            }
        }
    }

    val isUpdateRequired: Boolean
        get() = isUpdateAvailable && AppUpdate.Type.FORCED == type
}
