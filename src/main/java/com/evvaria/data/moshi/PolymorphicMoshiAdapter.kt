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

import qf.b_2
import qf.c_2

fun contentRowItemPolymorphicAdapter(): c_2<BaseContentRowItemDTO> {
    // Subtypes are picked by the "entity_type" field. Changing a typeKey in ContentRowItemType
    // changes which JSON maps to which DTO.
    val factory = c_2.a(BaseContentRowItemDTO::class.java, "entity_type")
        .b(ContentRowSessionProgressItemDTO::class.java, ContentRowItemType.SESSION_PROGRESS.typeKey)
        .b(ContentRowCourseProgressItemDTO::class.java, ContentRowItemType.COURSE_PROGRESS.typeKey)
        .b(ContentRowCourseItemDTO::class.java, ContentRowItemType.COURSE.typeKey)
        .b(ContentRowSessionItemDTO::class.java, ContentRowItemType.SESSION.typeKey)
        .b(ContentRowCustomItemDTO::class.java, ContentRowItemType.CUSTOM.typeKey)
        .b(ContentRowLessonItemDTO::class.java, ContentRowItemType.LESSON.typeKey)
    // Unknown entity types decode to UnknownContentRowItem
    val fallbackAdapter = b_2(factory, UnknownContentRowItem)
    // Built from factory's four fields plus fallbackAdapter, so every subtype must be registered
    // on factory before this line.
    return c_2(factory.a, factory.b, factory.c, factory.d, fallbackAdapter)
}

fun npsSurveyStepPolymorphicAdapter(): c_2<NpsSurveyStepDTO> {
    // No subtypes are registered here, only the fallback.
    val factory = c_2.a(NpsSurveyStepDTO::class.java, "step_type")
    // Unknown step types decode to null
    val fallbackAdapter = b_2(factory, null)
    return c_2(factory.a, factory.b, factory.c, factory.d, fallbackAdapter)
}
