/*
 * Turns social feed responses into session models. The feed converts each post, and each post
 * converts its author, media, comments and likes. The domain allowlist passes from feed to post to
 * comment and goes to MarkdownUrlPatterns.linkify with each text. Likes are converted without it,
 * so they use the empty default.
 */
package com.evvaria.data.converter

import com.evvaria.clientmodels.sessions.SessionProfileQuestionModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialFeedModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialPostModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialPostReactionModel
import com.evvaria.clientmodels.sessions.social.SessionsUserMediaModel
import com.evvaria.clientmodels.sessions.social.SessionsUserModel
import com.evvaria.data.rest.response.media.UGCMediaType
import com.evvaria.data.rest.response.sessions.social.SessionsSocialFeedDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostReactionDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialUserDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionMediaDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionProfileQuestionDTO

/**
 * A blank community name becomes null, and a missing question list becomes empty.
 */
fun SessionsSocialUserDTO.toModel() = SessionsUserModel(
  id = id,
  slug = slug,
  name = display_name ?: "",
  communityName = community?.name?.takeIf { it.isNotBlank() },
  profileImageUrl = profile_img_url,
  profileQuestions = user_camp_profile_questions?.map { it.toModel() } ?: listOf()
)

fun SessionsSocialFeedDTO.toModel(domainAllowlist: List<String> = listOf()) = SessionsSocialFeedModel(
  posts = results.map { it.toModel(domainAllowlist) },
  cursor = cursor,
  communityName = community?.name
)

/**
 * Media is sorted by position, with unpositioned items last. Comments are sorted by created_at
 * ascending. A null media_sequence gives an empty list.
 */
fun SessionsSocialPostDTO.toModel(domainAllowlist: List<String> = listOf()) =
  SessionsSocialPostModel(
    id = id,
    userSlug = user.slug,
    text = MarkdownUrlPatterns.linkify(text.orEmpty(), domainAllowlist),
    commentCount = num_comments,
    media = media_sequence
      ?.sortedBy { it.position ?: Int.MAX_VALUE }
      ?.map { it.toModel() }
      .orEmpty(),
    postGroup = when (post_group_type) {
      // The group id is turned into a string for either group kind.
      SessionsSocialPostDTO.GroupType.CampModule -> SessionsSocialPostModel.PostGroup.SectionPostGroup(id = post_group_id.toString())
      // This when is an expression, so any new GroupType value needs a branch here.
      SessionsSocialPostDTO.GroupType.CampTask -> SessionsSocialPostModel.PostGroup.ActivityPostGroup(id = post_group_id.toString())
    },
    createdAt = created_at,
    comments = comments.sortedBy { it.created_at }.map { it.toModel(domainAllowlist) },
    likes = likes.map { it.toModel() },
    sessionsUserModel = user.toModel(),
    currentUserLikeId = current_user_like_id
  )


/**
 * A missing like count becomes 0.
 */
fun SessionsSocialPostReactionDTO.toModel(domainAllowlist: List<String> = listOf()) =
  SessionsSocialPostReactionModel(
    id = id,
    likesCount = num_likes ?: 0,
    createdAt = created_at,
    text = MarkdownUrlPatterns.linkify(text.orEmpty(), domainAllowlist),
    user = user.toModel(),
    currentUserLikeId = current_user_like_id
  )

/**
 * The answer text fills the question field, and a null answer becomes an empty string.
 */
fun UserSessionProfileQuestionDTO.toModel() = SessionProfileQuestionModel(
  id = camp_profile_question_id.toString(),
  question = answer.orEmpty(),
)

/**
 * This when is an exhaustive expression over media_type, so a new UGCMediaType value needs its own
 * branch. In both branches, isAvailable is true only for Status.Available.
 */
fun UserSessionMediaDTO.toModel() = when (media_type) {
  UGCMediaType.image -> SessionsUserMediaModel.SessionsUserPhotoModel(
    id = id.toString(),
    uuid = uuid,
    url = url,
    isAvailable = status == UserSessionMediaDTO.Status.Available
  )
  UGCMediaType.video -> SessionsUserMediaModel.SessionsUserVideoModel(
    id = id.toString(),
    uuid = uuid,
    url = url,
    isAvailable = status == UserSessionMediaDTO.Status.Available
  )
}
