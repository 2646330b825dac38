/*
 * Builds analytics ids by joining two ids with an underscore. A null second id becomes the text
 * null, so course c1 with no trailer gives c1_null.
 */
package com.mc.analytics.media

object MediaAnalyticsUtils {

    fun getAnalyticsLessonId(
        courseId: String, chapterId: String
    ): String = "${courseId}_${chapterId}"

    fun getAnalyticsTrailerId(
        courseId: String, trailerVideoId: String?
    ) : String = "${courseId}_${trailerVideoId}"

    fun getAnalyticsPreviewId(
        courseId: String, previewId: String?
    ) : String = "${courseId}_${previewId}"

    fun getAnalyticsPackageLessonId(
        packageId: String, chapterId: String
    ): String = "${packageId}_${chapterId}"
}
