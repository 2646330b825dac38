package com.evvaria.clientmodels.courses

enum class CourseType(val valueFromApi: String) {

  COURSE("course"),

  SERIES("series"),

  // this value is used as a "catch-all" if a value we otherwise don't recognize
  // is sent by the backend
  UNKNOWN("unknown_in_android_app");

  companion object {

    fun fromString(typeText: String?): CourseType {
      // Matches ignoring case; null or unrecognized text yields UNKNOWN rather than throwing.
      return values().firstOrNull {
        it.valueFromApi.equals(typeText, ignoreCase = true)
      } ?: UNKNOWN
    }
  }
}
