/*
 * Converts generated GraphQL query results into the app's Falcon client models. Card nodes from
 * the cards and recommended-cards queries become FalconCard objects, each holding a course and a
 * chapter built in place, while category suggestions become bare course models. Instructor lists
 * at every level go through one of the toInstructor overloads at the bottom, which the compiler
 * picks from the generated element type. An optional VideoMetaData is passed into the card as
 * given.
 */
package com.mc.graphql.model.converter

import com.evvaria.clientmodels.courses.InstructorModel
import com.evvaria.clientmodels.falcon.FalconChapterModel
import com.evvaria.clientmodels.falcon.FalconCourseModel
import com.evvaria.clientmodels.media.VideoMetaData
import com.mc.graphql.model.client.falcon.FalconCard
import com.taldemex.mc.CardsQuery
import com.taldemex.mc.CategorySuggestionsQuery
import com.taldemex.mc.RecommendedCardsQuery

/**
 * Builds a card from a cards-query node. Membership is fixed to false and the course's numChapters
 * to 0 rather than read from the response, unlike the recommended variant, which reads
 * members_only().
 */
fun CardsQuery.Node.toCard(video: VideoMetaData? = null) =
    FalconCard(
        id = id(),
        slug = slug(),
        title = title(),
        videoId = video_id(),
        alternativeThumbnail = thumb_url(),
        videoMetaData = video,
        durationSecs = duration_secs(),
        course =
            course().run {
                // Inside run the course is the nearest receiver, so id(), title() and slug() here
                // read the course's fields, not the card's; moving this out of run would silently
                // pick up the card's values.
                FalconCourseModel(
                    id = id(),
                    title = title(),
                    slug = slug(),
                    isMatureContent = mature_content(),
                    instructorBio = instructor_bio(),
                    instructorTagline = instructor_tagline(),
                    instructorName = instructor().name(),
                    cardImage = native_hero_mobile_image_url(),
                    isMultiInstructor = is_multi_instructor(),
                    multiInstructorName = multi_instructor_name(),
                    multiInstructors = multi_instructors().mapNotNull { multiInstructor -> multiInstructor.toInstructor() },
                    skill = skill(),
                    numChapters = 0,
                )
            },
        chapter =
            chapter().run {
                // The chapter's instructor list may be null, in which case it becomes an empty
                // list, so the chapter model always gets a list.
                FalconChapterModel(
                    id = id(),
                    title = title(),
                    number = number(),
                    durationSeconds = duration(),
                    videoId = video_id(),
                    chapterCardImage = thumb_url(),
                    multiInstructors = multi_instructors()?.mapNotNull { it.toInstructor() } ?: emptyList(),
                    offlineEnabled = offline_enabled(),
                )
            },
        isMembersOnly = false,
    )

/**
 * Unlike the card courses, this uses the portrait image and the real num_chapters() value, and
 * passes no instructor bio or tagline.
 */
fun CategorySuggestionsQuery.Category_recommended_course.toCourse() =
    FalconCourseModel(
        id = id(),
        title = title(),
        slug = slug(),
        isMatureContent = mature_content(),
        cardImage = native_portrait_mobile_image_url(),
        instructorName = instructor().name(),
        isMultiInstructor = is_multi_instructor(),
        multiInstructorName = multi_instructor_name(),
        numChapters = num_chapters(),
        multiInstructors = multi_instructors().mapNotNull { it.toInstructor() },
        skill = skill(),
    )

/**
 * Each generated instructor type needs its own overload with the same four-field mapping, so a
 * field added to InstructorModel has to be added to every one of them.
 */
fun CardsQuery.Multi_instructor.toInstructor() =
    InstructorModel(
        id = id(),
        name = name(),
        headshotUrl = headshot_url(),
        bio = bio(),
    )

/**
 * Same shape as the cards-query conversion, except that members-only status comes from the
 * response.
 */
fun RecommendedCardsQuery.Recommended_card.toCard(video: VideoMetaData? = null): FalconCard =
    FalconCard(
        id = id(),
        slug = slug(),
        title = title(),
        videoId = video_id(),
        alternativeThumbnail = thumb_url(),
        videoMetaData = video,
        isMembersOnly = members_only(),
        durationSecs = duration_secs(),
        course = course().run {
            FalconCourseModel(
                id = id(),
                title = title(),
                isMatureContent = mature_content(),
                instructorBio = instructor_bio(),
                instructorName = instructor().name(),
                instructorTagline = instructor_tagline(),
                cardImage = native_hero_mobile_image_url(),
                slug = slug(),
                isMultiInstructor = is_multi_instructor(),
                multiInstructorName = multi_instructor_name(),
                multiInstructors = multi_instructors().mapNotNull { multiInstructor -> multiInstructor.toInstructor() },
                skill = skill(),
                numChapters = 0,
            )
        },
        chapter = chapter().run {
            // orEmpty() gives the same empty-list fallback as the elvis form in the cards-query
            // conversion.
            FalconChapterModel(
                id = id(),
                title = title(),
                number = number(),
                durationSeconds = duration(),
                videoId = video_id(),
                chapterCardImage = thumb_url(),
                multiInstructors = multi_instructors()?.mapNotNull { it.toInstructor() }.orEmpty(),
                offlineEnabled = offline_enabled(),
            )
        })

fun CardsQuery.Multi_instructor1.toInstructor() =
    InstructorModel(
        id = id(),
        name = name(),
        headshotUrl = headshot_url(),
        bio = bio(),
    )


fun RecommendedCardsQuery.Multi_instructor.toInstructor() =
    InstructorModel(
        id = id(),
        name = name(),
        headshotUrl = headshot_url(),
        bio = bio(),
    )

fun RecommendedCardsQuery.Multi_instructor1.toInstructor() =
    InstructorModel(
        id = id(),
        name = name(),
        headshotUrl = headshot_url(),
        bio = bio(),
    )

fun CategorySuggestionsQuery.Multi_instructor.toInstructor() =
    InstructorModel(
        id = id(),
        name = name(),
        headshotUrl = headshot_url(),
        bio = bio(),
    )
