/*
 * Loads the content rows for a page, resolves each row's items, and filters the result.
 * loadContentRows fetches rows by page slug on the IO dispatcher and records experiment bucketing.
 * It then has loadContentRowsDetails resolve every row concurrently, and passes the rows it gets
 * back to FilterContentRowsUseCase with the caller's filter. Dynamic rows are re-fetched by id,
 * and lesson items in either kind of row are rebuilt from chapter data. Missing repository data
 * shrinks or empties the result instead of raising an error.
 */
package com.mc.core.domain.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType
import com.evvaria.clientmodels.contentrow.ContentRowLessonModel
import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.contentrow.ContentRowRepository
import com.evvaria.data.repository.courses.CoursesRepository
import com.mc.analytics.McAnalytics
import com.mc.core.di.FeatureScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@FeatureScope
class ContentRowsDomain(
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: McAnalytics,
    private val contentRowRepository: ContentRowRepository,
    private val coursesRepository: CoursesRepository,
) {
    /**
     * Returns null when the details request yields no data, which makes the caller drop the whole
     * row.
     */
    private suspend fun resolveDynamicContentRow(contentRow: ContentRowModel): ContentRowModel? {
        return contentRowRepository.getContentRowDetails(contentRow.id).data()
    }

    // Lesson items whose chapter can't be loaded are dropped
    private suspend fun resolveLessonTileData(contentRowItems: List<BaseContentRowItemModel>): List<BaseContentRowItemModel> {
        // Failed lessons map to null and are removed by filterNotNull, and the remaining items
        // keep their order.
        return contentRowItems.map { contentRowItem ->
            if (contentRowItem.entityType == ContentRowItemType.LESSON) {
                coursesRepository.getChapter(contentRowItem.entityId).data()?.let {
                    ContentRowLessonModel(
                        ContentRowItemType.LESSON,
                        contentRowItem.entityId,
                        it.title,
                        it.instructors.takeIf { it.isNotEmpty() }?.joinToString(separator = ", ", transform = { instructor -> instructor.name }),
                        it.abstract,
                        it.videoThumbnailUrl,
                        it.videoThumbnailUrlAltText,
                        contentRowItem.analytics,
                        it.durationString,
                        it.courseId,
                    )
                }
            } else {
                contentRowItem
            }
        }.filterNotNull()
    }

    /**
     * Sends one event per experiment entry, and rows with null experiments send nothing. It runs
     * before details load, so rows dropped later are still reported.
     */
    private fun trackContentRowExperimentBucketedEvents(contentRows: List<ContentRowModel>) {
        contentRows.forEach { contentRow ->
            contentRow.experiments?.forEach { (experimentName, variationName) ->
                analytics.track("Experiment Bucketed", mapOf("experiment_name" to experimentName, "variation_name" to variationName))
            }
        }
    }

    suspend fun loadContentRows(contentRowsFilter: ContentRowsFilter): List<ContentRowModel> {
        val filter = FilterContentRowsUseCase()
        return withContext(dispatcherProvider.io) {
            // A missing page response ends the load with an empty list, so nothing is tracked.
            val result = contentRowRepository.getContentRows(contentRowsFilter.pageSlug).data() ?: return@withContext emptyList()
            trackContentRowExperimentBucketedEvents(result)
            // A null filter result also becomes an empty list.
            filter(loadContentRowsDetails(result), contentRowsFilter) ?: emptyList()
        }
    }

    private suspend fun loadContentRowsDetails(contentRows: List<ContentRowModel>): List<ContentRowModel> {
        return withContext(dispatcherProvider.io) {
            contentRows.map { contentRow ->
                async {
                    if (contentRow.isDynamicContent) {
                        resolveDynamicContentRow(contentRow)?.let {
                            // For dynamic rows only dynamicItems are resolved, and staticItems are
                            // left as returned.
                            it.copy(dynamicItems = resolveLessonTileData(it.dynamicItems))
                        }
                    } else {
                        contentRow.copy(staticItems = resolveLessonTileData(contentRow.staticItems))
                    }
                }
            }.awaitAll().filterNotNull()
        }
    }
}
