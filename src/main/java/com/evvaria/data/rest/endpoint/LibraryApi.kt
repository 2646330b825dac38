/*
 * Declares Retrofit calls for library data: skills and categories, which share one DTO type; the
 * user's list items with their courses included; and progress filtered by content type.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.library.LibrarySkillLevelDTO
import com.evvaria.data.rest.response.library.MyListItemDTO
import com.evvaria.data.rest.response.library.UserProgressDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Query

interface LibraryApi {

    @GET("/jsonapi/v1/skills")
    suspend fun getLibrarySkills(): DataResult<List<LibrarySkillLevelDTO>>

    @GET("/jsonapi/v1/categories")
    suspend fun getLibraryCategories(): DataResult<List<LibrarySkillLevelDTO>>

    @GET("/jsonapi/v1/watch-list-items?deep=true&include=course")
    suspend fun getMyListItems(): DataResult<List<MyListItemDTO>>

    /**
     * With no leading slash, this path resolves against the base URL's path, unlike the other
     * calls here.
     */
    @GET("jsonapi/v1/user-progress")
    suspend fun getUserProgress(
        @Query("filter[content_type]") contentTypes: String
    ): DataResult<List<UserProgressDTO>>

}
