/*
 * Holds one session's display and enrollment data as an immutable value, bundling text, image
 * URLs, flags and nested instructor, section, video and enrollment-window models behind one
 * constructor.
 */
package com.evvaria.clientmodels.sessions

import com.evvaria.clientmodels.sessions.video.SessionsVideoModel
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor property, but
 * SessionProfileQuestionModel compares by reference, so sessions holding separate same-content
 * question instances are unequal. Nullable properties may be absent, while featuredProjectsList is
 * required, possibly empty. isSupported alone has a default, true.
 */
data class SessionModel(val id: String,
                        val slug: String,
                        val isLive: Boolean,
                        val backgroundColorInt: Int,
                        val title: String,
                        val nameplateTitle: String,
                        val nameplateUrl: String,
                        val fullDescription: String,
                        val launchDate: Date?,
                        val isAutoEnrollable: Boolean,
                        val headline: String,
                        val supportingHeadline: String,
                        val instructorImageUrl2x3: String,
                        val instructorImageUrl1x1: String,
                        val instructorImageUrl16x9: String,
                        val instructorImageUrlSecondary16x9: String,
                        val instructor: SessionInstructorModel,
                        val outputDescription: String,
                        val isCustomizable: Boolean,
                        val profileQuestion: SessionProfileQuestionModel?,
                        val sections: List<SessionSectionModel>?,
                        val featuredProjectsList: List<SessionFeaturedProjectModel>,
                        val instructorBio: SessionInstructorBioModel?,
                        val trailerVideo: SessionsVideoModel?,
                        val isFixedEnrollment: Boolean,
                        val enrollmentWindow: SessionEnrollmentWindowModel?,
                        val outcomesTitle: String?,
                        val isSupported: Boolean = true)
