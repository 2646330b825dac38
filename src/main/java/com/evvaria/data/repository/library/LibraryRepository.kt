/*
 * Fetches library data through apiResolver.libraryApi and turns each API result of DTO lists into
 * a DataResult of client models. Every suspend method takes the same path: call the API, map each
 * DTO with toModel on Success, and pass an Error's exception through unchanged. The repository
 * keeps no state beyond the injected resolver, so the calls can be made in any order. Categories
 * are also sorted by position, and the progress query is built from content types picked by two
 * flags.
 */
package com.evvaria.data.repository.library

import com.evvaria.clientmodels.library.FilterResultModel
import com.evvaria.clientmodels.library.LibrarySkillLevelModel
import com.evvaria.clientmodels.library.LibrarySkillSlug
import com.evvaria.clientmodels.library.MyListItemModel
import com.evvaria.clientmodels.library.UserProgressModel
import com.evvaria.data.converter.toModel
import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult
import com.mc.utils.api.DataResult.Error
import com.mc.utils.api.DataResult.Success
import com.mc.utils.api.error.ApiException

class LibraryRepository(private val apiResolver: ApiResolver) {
    suspend fun getMyListItems(): DataResult<List<MyListItemModel>> {
        val myListItemsResult = apiResolver.libraryApi.getMyListItems()
        return when (myListItemsResult) {
            is DataResult.Success -> {
                val myListItemDtos = myListItemsResult.data
                // A Success with null data is turned into an Error, so callers never receive a
                // Success without a list.
                if (myListItemDtos == null) {
                    Error(ApiException("No data available"))
                } else {
                    // An empty DTO list still yields Success with an empty list, not an Error.
                    val myListItemModels = myListItemDtos.map { it.toModel() }
                    Success(myListItemModels)
                }
            }
            is DataResult.Error -> {
                Error(myListItemsResult.exception)
            }
        }
    }

    suspend fun getUserProgress(isEnterprise: Boolean, includeSessions: Boolean): DataResult<List<UserProgressModel>> {
        // COURSE is always requested, and the flags only append to it, so the order is course,
        // then session, then chapter. With both flags false the string holds a single value and no
        // comma.
        val contentTypes = mutableListOf(FilterResultModel.ContentType.COURSE)
        if (includeSessions) contentTypes.add(FilterResultModel.ContentType.SESSION)
        if (isEnterprise) contentTypes.add(FilterResultModel.ContentType.CHAPTER)

        // Comma-separated, lower-case content types for the progress query
        val contentTypeString = contentTypes.joinToString(
            separator = ",",
            transform = { it.value.lowercase() }
        )

        // The joined string is the only filter sent; nothing is filtered again after the response.
        val progressResult = apiResolver.libraryApi.getUserProgress(contentTypeString)
        return when (progressResult) {
            is DataResult.Success -> {
                val userProgressDtos = progressResult.data
                if (userProgressDtos == null) {
                    Error(ApiException("No data available"))
                } else {
                    val userProgressModels = userProgressDtos.map { it.toModel() }

                    Success(userProgressModels)
                }
            }
            is DataResult.Error -> Error(progressResult.exception)
        }
    }

    suspend fun getLibrarySkills(): DataResult<List<LibrarySkillLevelModel>> {
        val librarySkillsResult = apiResolver.libraryApi.getLibrarySkills()

        return when (librarySkillsResult) {
            is DataResult.Success -> {
                val libraryLevelDtos = librarySkillsResult.data
                if (libraryLevelDtos == null) {
                    Error(ApiException("No data available"))
                } else {
                    val librarySkillModels = libraryLevelDtos.map { it.toModel() }
                    Success(librarySkillModels)
                }
            }
            is DataResult.Error -> {
                Error(librarySkillsResult.exception)
            }
        }
    }

    suspend fun getLibraryCategories(): DataResult<List<LibrarySkillLevelModel>> {
        val librarySkillsResult = apiResolver.libraryApi.getLibraryCategories()

        return when (librarySkillsResult) {
            is DataResult.Success -> {
                val libraryLevelDtos = librarySkillsResult.data
                if (libraryLevelDtos == null) {
                    Error(ApiException("No data available"))
                } else {
                    // Sorting happens after mapping, in ascending position order. The sort is
                    // stable, so categories with equal positions keep the order the API returned
                    // them in.
                    val librarySkillModels = libraryLevelDtos.map { it.toModel() }.sortedBy { it.position }
                    Success(librarySkillModels)
                }
            }
            is DataResult.Error ->
                Error(librarySkillsResult.exception)
        }
    }

    /**
     * Does not call the API and does not suspend. It only delegates the slug lookup to
     * LibrarySkillSlug.fromValue.
     */
    fun getLibrarySkillForSlug(slug: String) = LibrarySkillSlug.fromValue(slug)
}
