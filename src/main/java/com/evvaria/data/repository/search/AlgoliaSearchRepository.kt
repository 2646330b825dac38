/*
 * Runs a text search against an Algolia index chosen by search mode and turns the hits of the
 * first result set into grouped client models. query builds one index query from the mode's search
 * config plus content-type facet filters, obtains the client for that mode, and hands both to
 * getSearchResults. getSearchResults needs the shallow course list, because chapter hits are
 * attached to a course by matching their parent slug. Chapters end up grouped by course id, course
 * hits can add empty groups, and sessions go into a flat list. Missing config, client or courses,
 * and Algolia or IO exceptions, come back as DataResult.Error instead of being thrown.
 */
package com.evvaria.data.repository.search

import com.algolia.search.client.ClientSearch
import com.algolia.search.exception.AlgoliaRuntimeException
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.clientmodels.library.FilterResultModel
import com.evvaria.clientmodels.search.AlgoliaSearchResultsModel
import com.evvaria.clientmodels.search.SearchResultChapter
import com.evvaria.clientmodels.search.SearchResultSession
import com.evvaria.data.algolia.AlgoliaClient
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.search.SearchException.Companion.SearchError
import com.evvaria.data.rest.response.search.ChapterSearchResultDTO
import com.evvaria.data.rest.response.search.SessionSearchResultDTO
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException

import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.serialization.json.jsonPrimitive

import timber.log.Timber

class AlgoliaSearchRepository(
    private val algoliaClient: AlgoliaClient,
    private val coursesRepository: CoursesRepository
) {
    /**
     * Field whose value becomes the map key for course hits.
     */
    private val algoliaIdKey = "content_id"

    /**
     * Field read from each hit to choose its ContentType.
     */
    private val algoliaContentTypeKey = "content_type"
    /**
     * Locale.US.toString() gives "en_US", so this holds "en-US", the fallback key for localized
     * maps.
     */
    private val enUSLocaleString = Locale.US.toString().replace('_', '-')
    /**
     * Cache from Locale.toString() to its hyphenated form, filled by query with one entry per
     * distinct locale.
     */
    private val localeMap = mutableMapOf<String, String>()

    /**
     * Yields null only when the map is null or has neither key; for example, a map missing "fr-FR"
     * falls back to its "en-US" value.
     */
    private fun localeAwareString(localized: Map<String, String?>?, currentLocale: String) : String? = localized?.let {
        // default to en-US if current locale is missing
        it[currentLocale] ?: it[enUSLocaleString]
    }

    /**
     * Instructors without a matching localized name are dropped, and the rest are joined with ",
     * ", so two names give "A, B"; a missing title becomes "".
     */
    private fun getSession(hit: ResponseSearch.Hit, currentLocale: String): SearchResultSession {
        val sessionSearchResultDTO = hit.deserialize(SessionSearchResultDTO.serializer())
        return SearchResultSession(
            id = sessionSearchResultDTO.contentId,
            slug = sessionSearchResultDTO.slug,
            instructorName = sessionSearchResultDTO.instructors?.mapNotNull { localeAwareString(it, currentLocale) }?.joinToString()
                ?: "",
            title = localeAwareString(sessionSearchResultDTO.title, currentLocale) ?: "",
            imageUrl = sessionSearchResultDTO.thumbnailUrls?.primary_1x1
        )
    }

    /**
     * Returns null when courses is null or no course slug equals the hit's parentSlug, so such
     * chapters are dropped; courseId comes from the matched course, not from the hit.
     */
    private fun getChapter(hit: ResponseSearch.Hit, courses: List<ShallowCourseModel>?, currentLocale: String): SearchResultChapter? {
        val chapterSearchResultDTO = hit.deserialize(ChapterSearchResultDTO.serializer())
        return courses?.firstOrNull {
            it.slug == chapterSearchResultDTO.parentSlug
        }?.let { parentCourse ->
            SearchResultChapter(
                id = chapterSearchResultDTO.contentId,
                courseId = parentCourse.id,
                number = chapterSearchResultDTO.numberWithinParent?.toLong(),
                title = localeAwareString(chapterSearchResultDTO.title, currentLocale) ?: "",
                abstract = localeAwareString(chapterSearchResultDTO.subtitle, currentLocale) ?: "",
            )
        }
    }

    private suspend fun getSearchResults(
        searchClient: ClientSearch,
        queries: List<IndexQuery>,
        currentLocale: String
    ): DataResult<AlgoliaSearchResultsModel> {
        // LinkedHashMap keeps each course id where it first appeared, so group order follows hit
        // ranking.
        val results: LinkedHashMap<String, ArrayList<SearchResultChapter>> = LinkedHashMap()
        val sessionResults : ArrayList<SearchResultSession> = ArrayList()
        // Courses are loaded before searching; if they are null, no query is sent.
        val courses = coursesRepository.getShallowCourses().data() ?: return DataResult.Error(
            SearchException(
                SearchError.MISSING_COURSES_ERROR,
                message = "coursesRepository.getShallowCourses().data() returned null"
            )
        )
        try {
            // only the hits of the first query result are used
            (searchClient
                .multipleQueries(queries)
                .results
                .firstOrNull())
                ?.hits
                ?.forEach { hit ->
                    when (
                        FilterResultModel.ContentType.fromValue(
                            hit.get(algoliaContentTypeKey)?.jsonPrimitive?.content ?: ""
                        )
                    ) {
                        // A course hit without the id field adds nothing.
                        FilterResultModel.ContentType.COURSE -> hit[algoliaIdKey]?.let {
                            // A course hit adds an empty list for its key unless earlier hits
                            // already created one.
                            results.getOrPut(it.jsonPrimitive.content) { arrayListOf() }
                        }

                        // Hits course X, chapter c1 of Y, then chapter c2 of X give {X: [c2], Y:
                        // [c1]} in that key order.
                        FilterResultModel.ContentType.CHAPTER -> getChapter(hit, courses, currentLocale)?.let {
                            results.getOrPut(it.courseId) { arrayListOf() }.add(it)
                        }

                        // Sessions are kept in hit order, with no removal of duplicates.
                        FilterResultModel.ContentType.SESSION -> {
                             getSession(hit, currentLocale).let {
                                 sessionResults.add(it) }
                        }
                        else -> {
                            // Hits with an unrecognized type are logged and skipped, and the loop
                            // goes on.
                            Timber.w("Ignoring unknown content type: " + hit.get(algoliaContentTypeKey))
                        }
                    }
                }
        } catch (e: AlgoliaRuntimeException) {
            // Exceptions of other types are not caught here and propagate to the caller.
            Timber.e(e, "Algolia exception: AlgoliaRuntimeException")
            return DataResult.Error(
                ApiException(
                    errorMessage = "Algolia exception: AlgoliaRuntimeException",
                    errorType = ApiErrorType.API_ERROR
                )
            )
        } catch (e: IOException) {
            // IO failures map to GENERIC_IO_ERROR, while Algolia runtime failures map to
            // API_ERROR.
            Timber.e(e, "Algolia exception: IOException")
            return DataResult.Error(
                ApiException(
                    errorMessage = "Algolia exception: IOException",
                    errorType = ApiErrorType.GENERIC_IO_ERROR
                )
            )
        }

        // The builders are copied into read-only lists before returning.
        return DataResult.Success(AlgoliaSearchResultsModel(
            chapterResultsByCourseId = results.mapValues { it.value.toList() },
            sessionsResults = sessionResults.toList()
        ))
    }

    suspend fun query(
        searchQuery: String,
        locale: Locale,
        searchMode: SearchConfigRepository.SearchMode,
        contentTypes: List<FilterResultModel.ContentType> = listOf()
    ): DataResult<AlgoliaSearchResultsModel> {
        // For example, a Brazilian Portuguese locale gives "pt_BR", which is stored and used as
        // "pt-BR".
        val currentLocale : String = localeMap.getOrPut(locale.toString()) {
            locale.toString().replace('_', '-')
        }
        // A missing config fails before any client lookup.
        val searchConfigModel = algoliaClient.getSearchConfig(searchMode) ?: return DataResult.Error(
            SearchException(
                SearchError.MISSING_SEARCH_CONFIG_ERROR,
                message = "Could not get a valid instance of Algolia Client"
            )
        )
        // facetFilters holds one inner list, which Algolia treats as an OR group, so hits of any
        // listed content type match.
        val queries = listOf(
            IndexQuery(
                IndexName(searchConfigModel.index),
                Query(
                    query = searchQuery,
                    filters = searchConfigModel.baseFilters,
                    facetFilters = listOf(
                        contentTypes.map {
                            // Each filter is the content-type facet name, a colon and the type's
                            // value.
                            FacetType.CONTENT_TYPE.value + ":" + it.value
                        }
                    ),
                    maxValuesPerFacet = searchConfigModel.params.maxValuesPerFacet
                )
            )
        )

        // The client is resolved only after the query is built; null gives
        // MISSING_ALGOLIA_CLIENT_ERROR.
        return (algoliaClient.getClient(searchMode) ?: return DataResult.Error(
            SearchException(
                SearchError.MISSING_ALGOLIA_CLIENT_ERROR,
                message = "Could not get a valid instance of Algolia Client"
            )
        )).let {
            getSearchResults(
                it,
                queries,
                currentLocale
            )
        }
    }

    /**
     * Passes the mode straight to the client wrapper and returns its result.
     */
    suspend fun getLibraryIndex(
        mode: SearchConfigRepository.SearchMode
    ) =
        algoliaClient.getLibraryIndex(mode)
}
