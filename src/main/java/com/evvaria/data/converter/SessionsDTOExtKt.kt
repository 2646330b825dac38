/*
 * Converts the REST response DTOs for sessions, their modules and tasks, a user's progress through
 * them, hyper documents and social notifications into client model types. Each converter is an
 * extension function that builds a new model. Larger converters, such as SessionDTO.toModel, call
 * the smaller ones for nested objects, so a change to a nested mapping reaches every parent that
 * uses it. Lists that carry a position are sorted by it before mapping, and most nullable fields
 * fall back to empty strings, zero, false or empty lists. Converters that return a nullable model
 * mean the DTO lacks data that model needs, and their callers drop such entries with mapNotNull or
 * ?.let.
 */
package com.evvaria.data.converter

import android.graphics.Color
import com.evvaria.clientmodels.sessions.SessionActivityModel
import com.evvaria.clientmodels.sessions.SessionEnrollmentWindowModel
import com.evvaria.clientmodels.sessions.SessionFeaturedProjectModel
import com.evvaria.clientmodels.sessions.SessionHyperDocModel
import com.evvaria.clientmodels.sessions.SessionHyperElementModel
import com.evvaria.clientmodels.sessions.SessionInstructorBioModel
import com.evvaria.clientmodels.sessions.SessionInstructorModel
import com.evvaria.clientmodels.sessions.SessionModel
import com.evvaria.clientmodels.sessions.SessionProfileQuestionModel
import com.evvaria.clientmodels.sessions.SessionSectionModel
import com.evvaria.clientmodels.sessions.SessionSocialNotificationsModel
import com.evvaria.clientmodels.sessions.UserSessionActivityModel
import com.evvaria.clientmodels.sessions.UserSessionFeedbackRequestModel
import com.evvaria.clientmodels.sessions.UserSessionHyperElementModel
import com.evvaria.clientmodels.sessions.UserSessionModel
import com.evvaria.clientmodels.sessions.UserSessionSectionActivitiesModel
import com.evvaria.clientmodels.sessions.UserSessionSectionModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialNotificationModel
import com.evvaria.clientmodels.sessions.video.SessionsVideoModel
import com.evvaria.data.rest.response.sessions.SessionDTO
import com.evvaria.data.rest.response.sessions.SessionEnrollmentWindowDTO
import com.evvaria.data.rest.response.sessions.SessionFeaturedProjectsDTO
import com.evvaria.data.rest.response.sessions.SessionHyperDocDTO
import com.evvaria.data.rest.response.sessions.SessionHyperDocType
import com.evvaria.data.rest.response.sessions.SessionHyperElementDTO
import com.evvaria.data.rest.response.sessions.SessionInstructorBioDTO
import com.evvaria.data.rest.response.sessions.SessionInstructorDTO
import com.evvaria.data.rest.response.sessions.SessionModuleDTO
import com.evvaria.data.rest.response.sessions.SessionProfileQuestionDTO
import com.evvaria.data.rest.response.sessions.SessionTaskDTO
import com.evvaria.data.rest.response.sessions.SessionVideoDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialNotificationDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialNotificationsDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialParentTypeDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostReactionDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionFeedbackRequestDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionHyperElementDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionMediaDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionModuleDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionProfileQuestionDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionTaskDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionTaskShallowDTO
import com.evvaria.data.util.toColorIntOrNull

/**
 * Orders modules by position before converting each with SessionModuleDTO.toModel, so section
 * order never depends on response order. For example, positions 3, 1, 2 come out as sections 1, 2,
 * 3.
 */
fun List<SessionModuleDTO>.mapSortedToModel(): List<SessionSectionModel> {
    // sortedBy is stable, so modules that share a position keep their relative order from the
    // response.
    return sortedBy { moduleDTO -> moduleDTO.position }
        .map(SessionModuleDTO::toModel)
}

/**
 * Builds the session model, mostly by replacing missing text and flags with "" and false. The
 * instructors list must be non-empty, because first() throws NoSuchElementException on an empty
 * list. Only the first profile question is kept. Sections stay null when camp_modules is null,
 * while featured projects fall back to an empty list after being sorted by position.
 */
fun SessionDTO.toModel(): SessionModel {
    // The background colour is Color.WHITE when color is null, blank, or rejected by
    // toColorIntOrNull. The trailer model gets its cinematicUrl from this session's
    // cinematic_16x9, because SessionVideoDTO.toModel never sets that field.
    return SessionModel(
        id = this.id.toString(),
        slug = this.slug,
        isLive = this.is_live ?: false,
        backgroundColorInt = this.color?.takeIf(String::isNotBlank)?.toColorIntOrNull() ?: Color.WHITE,
        isAutoEnrollable = this.is_auto_enrollable ?: false,
        headline = this.headline ?: "",
        supportingHeadline = this.supporting_headline ?: "",
        title = this.title,
        nameplateTitle = this.nameplate_title ?: "",
        nameplateUrl = this.nameplate_image ?: "",
        instructorImageUrl2x3 = this.primary_2x3 ?: "",
        instructorImageUrl1x1 = this.primary_1x1 ?: "",
        instructorImageUrl16x9 = this.primary_16x9 ?: "",
        instructorImageUrlSecondary16x9 = this.secondary_16x9 ?: "",
        instructor = this.instructors.first().toModel(),
        launchDate = this.launch_date,
        outputDescription = this.projects_output_description ?: "",
        isCustomizable = this.is_customizable ?: false,
        profileQuestion = this.camp_profile_questions?.firstOrNull()?.toModel(),
        sections = this.camp_modules?.mapSortedToModel(),
        fullDescription = this.full_description ?: "",
        featuredProjectsList = this.camp_featured_projects?.sortedBy { featuredProjectsDTO ->
            featuredProjectsDTO.position
        }?.map { featuredProjectsDTO ->
            featuredProjectsDTO.toModel()
        } ?: emptyList(),
        instructorBio = instructor_bio?.toModel(),
        trailerVideo = trailer?.toModel()?.copy(cinematicUrl = cinematic_16x9),
        isFixedEnrollment = is_fixed_enrollment ?: false,
        enrollmentWindow = current_enrollment_window?.toModel(),
        outcomesTitle = outcomes_title,
    )
}

/**
 * Returns a model only when both dates are present; a missing is_open counts as closed.
 */
fun SessionEnrollmentWindowDTO.toModel(): SessionEnrollmentWindowModel? {
    // A window with an open date but no close date gives null, so the session's enrollmentWindow
    // is null too.
    return if (opens_at != null && closes_at != null) {
        SessionEnrollmentWindowModel(
            openDate = opens_at,
            closeDate = closes_at,
            isOpen = is_open ?: false,
        )
    } else {
        null
    }
}

/**
 * Maps a missing video reference id to "" and passes the thumbnail URL through unchanged.
 */
fun SessionVideoDTO.toModel(): SessionsVideoModel {
    return SessionsVideoModel(
        id = this.id.toString(),
        brightcoveId = this.brightcove_video_id ?: "",
        thumbnailUrl = this.thumb_url
    )
}

/**
 * Builds a section whose activities are its tasks sorted by position, with unconvertible tasks
 * removed. Because of that removal, the activity count can be smaller than camp_tasks.size. The
 * section number is the module's position, and a missing due offset becomes 0 days.
 */
fun SessionModuleDTO.toModel(): SessionSectionModel {
    return SessionSectionModel(
        id = this.id.toString(),
        title = this.title,
        slug = this.slug,
        activities = this.camp_tasks.sortedBy { it.position }
            .mapNotNull(SessionTaskDTO::toModel), // tasks with unsupported submission media map to null
        number = this.position,
        description = this.description ?: "",
        shortDescription = this.short_description ?: "",
        dueFromSessionStartDays = this.due_from_camp_start_days ?: 0,
        imageUrl = this.marketing_3x2,
        completionVideo = this.completion_video?.toModel(),
    )
}

/**
 * Copies only the id, as a string, and the name.
 */
fun SessionInstructorDTO.toModel(): SessionInstructorModel {
    return SessionInstructorModel(
        id = this.id.toString(),
        name = this.name
    )
}

/**
 * Turns a task into the activity subtype that matches its task_type, or null when the task cannot
 * be shown. The shared fields are read once below and reused by every branch.
 */
fun SessionTaskDTO.toModel(): SessionActivityModel? {
    val taskId = this.id.toString()
    val taskSlug = this.slug
    val taskUuid = this.uuid
    val taskTitle = this.title
    val taskDescription = this.description
    val thumbnail = this.thumb_url ?: ""
    val dueFromCampStartDays = this.due_from_camp_start_days ?: 0
    val durationSecs = this.duration_secs ?: 0
    // When the task has no video, both videoId and the video reference id become "", not null.
    val videoId = this.video?.id?.toString() ?: ""
    val brightcoveReferenceId = this.video?.brightcove_video_id ?: ""
    // The when is used as an expression with no else branch, so every Type constant needs its own
    // branch here or the code will not compile.
    return when (this.task_type) {
        // Both video task types map to the same model, and only this branch carries duration and
        // video ids.
        SessionTaskDTO.Type.FollowAlongVideo, SessionTaskDTO.Type.Video -> {
            SessionActivityModel.VideoActivityModel(
                id = taskId,
                slug = taskSlug,
                uuid = taskUuid,
                title = taskTitle,
                description = taskDescription,
                thumbUrl = thumbnail,
                durationSeconds = durationSecs,
                videoId = videoId,
                dueFromSessionStartDays = dueFromCampStartDays,
                videoCdnId = brightcoveReferenceId,
            )
        }

        // Written instructions carry only the shared fields; their content comes from elsewhere.
        SessionTaskDTO.Type.WrittenInstructions -> {
            SessionActivityModel.InstructionsActivityModel(
                id = taskId,
                slug = taskSlug,
                uuid = taskUuid,
                title = taskTitle,
                description = taskDescription,
                thumbUrl = thumbnail,
                dueFromSessionStartDays = dueFromCampStartDays,
            )
        }

        // Checklists likewise carry only the shared fields.
        SessionTaskDTO.Type.Checklist -> {
            SessionActivityModel.ChecklistActivityModel(
                id = taskId,
                slug = taskSlug,
                uuid = taskUuid,
                title = taskTitle,
                description = taskDescription,
                thumbUrl = thumbnail,
                dueFromSessionStartDays = dueFromCampStartDays,
            )
        }

        // Only the first supported media type picks the model. For example, [Image, Text] gives an
        // image submission, and a null or empty list gives null.
        SessionTaskDTO.Type.MediaSubmission -> {
            when (this.submission_media_supported?.firstOrNull()) {
                // A text submission task.
                SessionTaskDTO.SubmissionMediaType.Text -> {
                    SessionActivityModel.TextSubmissionActivityModel(
                        id = taskId,
                        slug = taskSlug,
                        uuid = taskUuid,
                        title = taskTitle,
                        description = taskDescription,
                        thumbUrl = thumbnail,
                        dueFromSessionStartDays = dueFromCampStartDays,
                    )
                }

                // An image submission task.
                SessionTaskDTO.SubmissionMediaType.Image -> {
                    SessionActivityModel.ImageSubmissionActivityModel(
                        id = taskId,
                        slug = taskSlug,
                        uuid = taskUuid,
                        title = taskTitle,
                        description = taskDescription,
                        thumbUrl = thumbnail,
                        dueFromSessionStartDays = dueFromCampStartDays,
                    )
                }
                else -> {
                    // Any other first media type makes the whole task disappear from its section.
                    null
                }
            }
        }

        // Feedback tasks carry the shared fields only.
        SessionTaskDTO.Type.GiveFeedback -> {
            SessionActivityModel.GiveFeedbackActivityModel(
                id = taskId,
                slug = taskSlug,
                uuid = taskUuid,
                title = taskTitle,
                description = taskDescription,
                thumbUrl = thumbnail,
                dueFromSessionStartDays = dueFromCampStartDays,
            )
        }
    }
}

////////////////////////////////////////
/// User session DTO extensions
////////////////////////////////////////
fun UserSessionDTO.toModel(): UserSessionModel {
    // Sections are sorted by position. A missing current module gives "". isOnboardingComplete depends only
    // on whether a completion timestamp exists.
    return UserSessionModel(
        id = this.id.toString(),
        userSections = this.user_modules
            ?.sortedBy { it.position }
            ?.map { moduleDTO -> moduleDTO.toModel() }?.toMutableList() ?: mutableListOf(),
        currentSectionId = this.current_camp_module_id?.toString() ?: "",
        profileQuestions = this.user_camp_profile_questions
            ?.map(UserSessionProfileQuestionDTO::toModel)?.toMutableList() ?: mutableListOf(),
        isOnboardingComplete = this.onboarding_completed_at != null,
        startDate = this.started_at,
    )
}

/**
 * Missing progress becomes 0f, but a missing enabled flag becomes true, so sections are enabled
 * unless the server says otherwise. The section number is the module's position, and a null
 * user_tasks becomes an empty list.
 */
fun UserSessionModuleDTO.toModel(): UserSessionSectionModel {
    return UserSessionSectionModel(
        id = this.id.toString(),
        sessionSectionId = this.camp_module_id.toString(),
        unlockedDate = this.unlocked_at,
        completedDate = this.completed_at,
        progress = this.progress ?: 0f,
        number = this.position,
        isEnabled = this.enabled ?: true,
        userSectionActivities = this.user_tasks?.map(UserSessionTaskShallowDTO::toModel) ?: emptyList()
    )
}

/**
 * Keeps only the task id link and the due and completion dates of a user's task, without its
 * submission.
 */
fun UserSessionTaskShallowDTO.toModel(): UserSessionSectionActivitiesModel {
    return UserSessionSectionActivitiesModel(
        sessionActivityId = this.camp_task_id.toString(),
        dueDate = this.due_at,
        completedDate = this.completed_at,
    )
}

/**
 * Converts a user's work on one task. Completion depends only on whether completed_at exists. The
 * domainAllowlist is passed to MarkdownUrlPatterns.linkify together with the submission text, and
 * null text stays null.
 */
fun UserSessionTaskDTO.toModel(domainAllowlist: List<String>): UserSessionActivityModel {
    // Feedback requests whose task has no social post id are dropped, so this list can be shorter
    // than feedback_requests.
    val feedbackRequests = this.feedback_requests?.mapNotNull(UserSessionFeedbackRequestDTO::toModel) ?: emptyList()

    // postId prefers private_social_post_id over social_post_id. isPrivate is true only when
    // the private id is present, even if social_post_id is set.
    return UserSessionActivityModel(
        id = this.id.toString(),
        activityId = this.camp_task_id.toString(),
        isCompleted = this.completed_at != null,
        submissionText = this.submission_text?.let { submission ->
            MarkdownUrlPatterns.linkify(submission, domainAllowlist)
        },
        submissionMedia = this.media_sequence
            ?.sortedBy { it.position ?: Int.MAX_VALUE }
            ?.map(UserSessionMediaDTO::toModel),
        postId = this.private_social_post_id ?: this.social_post_id,
        isPrivate = this.private_social_post_id != null,
        feedbackRequests = feedbackRequests,
    )
}

/**
 * Returns null when the linked user_task has no social_post_id, because the model needs a post id;
 * completion comes from completed_at.
 */
fun UserSessionFeedbackRequestDTO.toModel(): UserSessionFeedbackRequestModel? {
    return user_task.social_post_id?.let { socialPostId ->
        UserSessionFeedbackRequestModel(
            id = id.toString(),
            postId = socialPostId,
            isCompleted = completed_at != null,
        )
    }
}

////////////////////////////////////////
/// HyperDoc extensions
////////////////////////////////////////
fun SessionHyperDocDTO.toModel(): SessionHyperDocModel {
    // The three doc types share one pipeline of sorting elements by position and dropping null
    // elements; only the model subtype differs. The when has no else branch, so a new
    // SessionHyperDocType constant must be added here.
    return when (doc_type) {
        // Primary instructions become the instructions doc.
        SessionHyperDocType.PrimaryInstructions -> SessionHyperDocModel.InstructionsHyperDocModel(
            id = id.toString(),
            hyperElements = hyper_elements.sortedBy { it.position }
                .mapNotNull(SessionHyperElementDTO::toModel),
        )
        // Primary materials become the checklist doc.
        SessionHyperDocType.PrimaryMaterials -> SessionHyperDocModel.ChecklistHyperDocModel(
            id = id.toString(),
            hyperElements = hyper_elements.sortedBy { it.position }
                .mapNotNull(SessionHyperElementDTO::toModel),
        )
        // Any additional doc keeps its own subtype.
        SessionHyperDocType.Additional -> SessionHyperDocModel.AdditionalHyperDocModel(
            id = id.toString(),
            hyperElements = hyper_elements.sortedBy { it.position }
                .mapNotNull(SessionHyperElementDTO::toModel),
        )
    }
}

/**
 * Maps each element type to its model. It returns null only for a large image with no image_url, a
 * PDF link with no link, or a checklist group with no items; the callers above drop those nulls.
 */
fun SessionHyperElementDTO.toModel(): SessionHyperElementModel? {
    return when (element_type) {
        // Image and link URLs stay nullable here, unlike in the large image and PDF branches.
        SessionHyperElementDTO.Type.Item -> {
            SessionHyperElementModel.ItemModel(
                id = id.toString(),
                text = text,
                subText = subtext,
                imageUrl = image_url,
                linkUrl = link,
            )
        }
        // A header keeps text and subtext only.
        SessionHyperElementDTO.Type.Header -> {
            SessionHyperElementModel.HeaderTextModel(
                id = id.toString(),
                text = text,
                subText = subtext,
            )
        }
        // A paragraph keeps text and subtext only.
        SessionHyperElementDTO.Type.Paragraph -> {
            SessionHyperElementModel.ParagraphModel(
                id = id.toString(),
                text = text,
                subText = subtext,
            )
        }
        // The shown number comes from visible_index as a string and falls back to 1 when that
        // string is null or not an integer. For example, "3" gives 3, and "3a" gives 1.
        SessionHyperElementDTO.Type.NumberedInstruction -> {
            SessionHyperElementModel.NumberedItemModel(
                id = id.toString(),
                text = text,
                subText = subtext,
                number = visible_index?.toIntOrNull() ?: 1,
            )
        }
        // A bullet item keeps text and subtext only.
        SessionHyperElementDTO.Type.UnorderedListItem -> {
            SessionHyperElementModel.UnorderedItemModel(
                id = id.toString(),
                text = text,
                subText = subtext,
            )
        }
        // The image URL is required here, so its absence removes the element.
        SessionHyperElementDTO.Type.LargeImage -> {
            image_url?.let {
                SessionHyperElementModel.LargeImageModel(
                    id = id.toString(),
                    text = text,
                    subText = subtext,
                    imageUrl = it,
                )
            }
        }
        // The link is required here, so its absence removes the element.
        SessionHyperElementDTO.Type.PdfLink -> {
            link?.let {
                SessionHyperElementModel.PdfLinkModel(
                    id = id.toString(),
                    text = text,
                    subText = subtext,
                    linkUrl = it,
                )
            }
        }
        // Like Item, this keeps optional image and link URLs.
        SessionHyperElementDTO.Type.ChecklistItem -> {
            SessionHyperElementModel.ChecklistItemModel(
                id = id.toString(),
                text = text,
                subText = subtext,
                imageUrl = image_url,
                linkUrl = link,
            )
        }
        // Child elements are sorted by position and converted with this same function.
        // filterIsInstance then keeps only checklist items, so nested groups, other element types
        // and nulls are all discarded. An empty items list still gives a group with no items.
        SessionHyperElementDTO.Type.ChecklistGroup -> {
            items?.let {
                SessionHyperElementModel.ChecklistGroupModel(
                    id = id.toString(),
                    text = text,
                    subText = subtext,
                    items = it.sortedBy { item -> item.position }
                        .map { item -> item.toModel() }
                        .filterIsInstance<SessionHyperElementModel.ChecklistItemModel>(),
                )
            }
        }
    }
}

/**
 * Links a user's completion record to a hyper element; it counts as completed when completed_at
 * exists.
 */
fun UserSessionHyperElementDTO.toModel(): UserSessionHyperElementModel {
    return UserSessionHyperElementModel(
        id = id.toString(),
        hyperElementId = hyper_element_id.toString(),
        isCompleted = completed_at != null,
    )
}

/**
 * Keeps notifications in server order and passes the paging cursor, unseen flag and refresh
 * interval through unchanged.
 */
fun SessionsSocialNotificationsDTO.toModel(): SessionSocialNotificationsModel {
    return SessionSocialNotificationsModel(
        results = this.results.map { notificationDTO -> notificationDTO.toModel() },
        cursor = this.cursor,
        hasUnseenNotifications = this.unseen_notifications,
        refreshIntervalInSeconds = this.refresh_secs
    )
}

/**
 * Converts one notification. The section id is camp_module_id as a string, and the kind,
 * notification type and parent type go through enum mappers.
 */
fun SessionsSocialNotificationDTO.toModel(): SessionsSocialNotificationModel {

    // firstReaction converts the first reaction a second time rather than reusing the reactions
    // list, and it is null when there are no reactions.
    return SessionsSocialNotificationModel(
        id = this.id,
        count = count,
        updatedAt = this.updated_at,
        sectionId = this.camp_module_id.toString(),
        isRead = this.is_read,
        parentUser = this.parent_user.toModel(),
        kind = this.kind.toModel(),
        notificationType = this.notification_type.toModel(),
        reactions = this.reactions.map { reactionDTO -> reactionDTO.toModel() },
        firstReaction = this.reactions.firstOrNull()?.toModel(),
        postId = this.social_post_id,
        parentId = this.parent_id,
        parentType = this.parent_type.toModel(),
    )
}

/**
 * A one-to-one, exhaustive enum mapping, so a new DTO constant needs a branch here.
 */
fun SessionsSocialNotificationDTO.Type.toModel(): SessionsSocialNotificationModel.NotificationType {
    return when (this) {
        SessionsSocialNotificationDTO.Type.Owner -> SessionsSocialNotificationModel.NotificationType.Owner
        SessionsSocialNotificationDTO.Type.FollowingThread -> SessionsSocialNotificationModel.NotificationType.FollowingThread
    }
}

/**
 * A one-to-one mapping of the parent kind; it has no else branch either.
 */
fun SessionsSocialParentTypeDTO.toModel(): SessionsSocialNotificationModel.SessionsSocialParentType {
    return when (this) {
        SessionsSocialParentTypeDTO.Post -> SessionsSocialNotificationModel.SessionsSocialParentType.Post
        SessionsSocialParentTypeDTO.Reaction -> SessionsSocialNotificationModel.SessionsSocialParentType.Reaction
    }
}

/**
 * The DTO constants are lowercase and map onto the capitalised model constants with the same
 * meaning.
 */
fun SessionsSocialPostReactionDTO.KindDTO.toModel(): SessionsSocialNotificationModel.Kind {
    return when (this) {
        SessionsSocialPostReactionDTO.KindDTO.comment -> SessionsSocialNotificationModel.Kind.Comment
        SessionsSocialPostReactionDTO.KindDTO.like -> SessionsSocialNotificationModel.Kind.Like
        SessionsSocialPostReactionDTO.KindDTO.report -> SessionsSocialNotificationModel.Kind.Report
    }
}

/**
 * Copies the question text and stringifies the id.
 */
fun SessionProfileQuestionDTO.toModel(): SessionProfileQuestionModel {
    return SessionProfileQuestionModel(
        id = this.id.toString(),
        question = this.question,
    )
}

/**
 * Missing description and image become "", so the model never holds null for either.
 */
fun SessionFeaturedProjectsDTO.toModel(): SessionFeaturedProjectModel {
    return SessionFeaturedProjectModel(
        id = this.id.toString(),
        description = this.description ?: "",
        imageUrl = this.image_url ?: "",
    )
}

/**
 * A missing description becomes "".
 */
fun SessionInstructorBioDTO.toModel(): SessionInstructorBioModel {
    return SessionInstructorBioModel(
        id = this.id.toString(),
        description = this.description ?: "",
    )
}
