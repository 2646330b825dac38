/*
 * Converts library, search-filter, list and progress response objects into client models, one
 * toModel extension per response type. FilterSearchResultDTO.toModel nests the other converters
 * for its categories and skills, and derives parent names by matching slugs against those lists.
 * Most missing values pass through as null; the exceptions are empty text for headline fields and
 * Int.MAX_VALUE for a missing skill-level position.
 */
package com.evvaria.data.converter

import com.evvaria.clientmodels.library.FilterResultModel
import com.evvaria.clientmodels.library.FilterResultSkillLevelModel
import com.evvaria.clientmodels.library.LibrarySkillLevelModel
import com.evvaria.clientmodels.library.MyListItemModel
import com.evvaria.clientmodels.library.UserProgressModel
import com.evvaria.data.rest.response.library.FilterSearchResultDTO
import com.evvaria.data.rest.response.library.FilterSkillLevelDTO
import com.evvaria.data.rest.response.library.LibrarySkillLevelDTO
import com.evvaria.data.rest.response.library.MyListItemDTO
import com.evvaria.data.rest.response.library.UserProgressDTO
import java.text.SimpleDateFormat
import java.util.Locale

// DTO -> Model Conversions
const val ALGOLIA_FILTER_DATE_FORMAT = "yyyy-MM-dd"

/**
 * A release date is parsed with a new US-locale yyyy-MM-dd formatter on each call, and a null date
 * stays null. The parent category name is the name text of the first category whose slug equals
 * primary_category: with primary_category "b" and categories [a, b], it is b's name. If nothing
 * matches or categories is null, it is null. The parent skill name is found the same way, from
 * primarySkills against primary_skill.primarySkillSlug.
 */
fun FilterSearchResultDTO.toModel() = FilterResultModel(
  id = objectID,
  indexIdentifier = index_identifier,
  title = headline_text?.text.orEmpty(),
  subtitle = supporting_headline_text?.text.orEmpty(),
  bodyText = body_text?.text.orEmpty(),
  thumbnailUrl = thumbnail_url,
  releaseDate = release_date?.run { SimpleDateFormat(ALGOLIA_FILTER_DATE_FORMAT, Locale.US).parse(this) },
  contentType = content_type,
  instructors = instructors,
  contentLength = content_length,
  contentId = content_id,
  parentContentIndexIdentifier = parent_content_index_identifier,
  categories = categories?.map { it.toModel() },
  parentCategoryName = categories?.firstOrNull { it.slug == primary_category }?.name?.text,
  primarySkills = skills?.primarySkills?.map { it.toModel() },
  secondarySkills = skills?.secondarySkills?.map { it.toModel() },
  parentSkillName = skills?.primarySkills?.firstOrNull { it.slug == this.primary_skill?.primarySkillSlug }?.name?.text
)


/**
 * A missing position becomes Int.MAX_VALUE, so it ranks after every real position in an ascending
 * order.
 */
fun LibrarySkillLevelDTO.toModel() =
  LibrarySkillLevelModel(
    id = id,
    name = name,
    slug = slug,
    parentId = parent_id,
    position = position ?: Int.MAX_VALUE
  )

/**
 * Numeric ids become strings. The index identifier is null whenever the nested listable is absent.
 */
fun MyListItemDTO.toModel() =
  MyListItemModel(
    listableId = listable_id.toString(),
    listableType = listable_type,
    updatedAt = updated_at,
    id = id.toString(),
    indexIdentifier = listable?.index_identifier
  )



/**
 * cursor_percentage is copied unchanged into progressPercentage, with no scaling or clamping.
 */
fun UserProgressDTO.toModel() =
  UserProgressModel(
    indexIdentifier = index_identifier,
    contentType = content_type,
    contentID = content_id.toString(),
    progressPercentage = cursor_percentage,
    isRecentlyPlayed = is_recently_played,
    isCompleted = is_completed,
    redirectPath = redirect_path
  )

/**
 * Only the text of the nested name object is kept.
 */
fun FilterSkillLevelDTO.toModel() =
  FilterResultSkillLevelModel(
    name = this.name.text,
    slug = this.slug
  )
