/*
 * Wraps a string-to-string map of nameplates in one value.
 */
package com.mc.core.model.client

data class Nameplates(val nameplates: Map<String, String>)
