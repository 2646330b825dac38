/*
 * Builds Moshi polymorphic adapter factories that choose a DTO subtype from a label field in each
 * JSON object: entity_type for content row items and step_type for NPS survey steps. Each function
 * returns a factory to add to a Moshi builder, and the two share no state.
 */
package com.evvaria.data.moshi

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType
import com.evvaria.data.rest.response.contentrow.BaseContentRowItemDTO
import com.evvaria.data.rest.response.contentrow.ContentRowCourseItemDTO
import com.evvaria.data.rest.response.contentrow.ContentRowCourseProgressItemDTO
import com.evvaria.data.rest.response.contentrow.ContentRowCustomItemDTO
import com.evvaria.data.rest.response.contentrow.ContentRowLessonItemDTO
import com.evvaria.data.rest.response.contentrow.ContentRowSessionItemDTO
import com.evvaria.data.rest.response.contentrow.ContentRowSessionProgressItemDTO
import com.evvaria.data.rest.response.contentrow.UnknownContentRowItem
import com.mc.data.openapi.watchbundle.interactions.NpsSurveyStepDTO

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Labels must be unique, because registering one typeKey twice makes Moshi throw.
 */
fun contentRowItemPolymorphicAdapter(): PolymorphicJsonAdapterFactory<BaseContentRowItemDTO> {
    // An object whose entity_type equals COURSE's typeKey decodes as ContentRowCourseItemDTO. Each
    // withSubtype returns a new factory, so the result of the chain must be kept.
    val factory = PolymorphicJsonAdapterFactory.of(BaseContentRowItemDTO::class.java, "entity_type")
        .withSubtype(ContentRowSessionProgressItemDTO::class.java, ContentRowItemType.SESSION_PROGRESS.typeKey)
        .withSubtype(ContentRowCourseProgressItemDTO::class.java, ContentRowItemType.COURSE_PROGRESS.typeKey)
        .withSubtype(ContentRowCourseItemDTO::class.java, ContentRowItemType.COURSE.typeKey)
        .withSubtype(ContentRowSessionItemDTO::class.java, ContentRowItemType.SESSION.typeKey)
        .withSubtype(ContentRowCustomItemDTO::class.java, ContentRowItemType.CUSTOM.typeKey)
        .withSubtype(ContentRowLessonItemDTO::class.java, ContentRowItemType.LESSON.typeKey)
    // Unknown entity types decode to UnknownContentRowItem
    // Built from factory's subtypes plus the default value, so every subtype must be registered
    // on factory before this line.
    return factory.withDefaultValue(UnknownContentRowItem)
}

fun npsSurveyStepPolymorphicAdapter(): PolymorphicJsonAdapterFactory<NpsSurveyStepDTO> {
    // Because the default is null, Kotlin properties or list elements of this type must accept
    // null.
    val factory = PolymorphicJsonAdapterFactory.of(NpsSurveyStepDTO::class.java, "step_type")
    // Unknown step types decode to null
    return factory.withDefaultValue(null)
}
