/*
 * Holds courses and categories in memory. The cache is emptied whenever the URL provider reports
 * an environment change. The categories property exposes the backing mutable list, so callers see
 * it change in place.
 */
package com.mc.core.data

import com.mc.graphql.api.MasterClassApi
import com.mc.graphql.model.client.course.Category
import com.mc.graphql.model.client.course.CoursesAndCategoriesWithMap
import com.taldemex.mc.data.api.env.MCUrlProvider
import io.reactivex.functions.Consumer

class CoursesRepository(private val urlProvider: MCUrlProvider,
                        private val mcApi: MasterClassApi) {

    private var coursesAndCategoriesWithMap: CoursesAndCategoriesWithMap? = null
    private val mutableCategories: MutableList<Category> = mutableListOf()
    val categories get() = mutableCategories
    /**
     * JvmName makes Java callers use hasError() instead of getHasError().
     */
    @get:JvmName("hasError")
    var hasError: Boolean = false
        private set
    var isLoading: Boolean = false
        private set



    init {
        subscribeToEnvironmentChanges()
    }

    private fun subscribeToEnvironmentChanges() {
        urlProvider.envChangesPublisher.subscribe( Consumer{
            clear()
        })
    }

    private fun cacheCourses(coursesAndCategories: CoursesAndCategoriesWithMap){
        // The old cache is cleared first, so a result with no categories leaves the repository
        // empty rather than stale.
        clear()
        if(coursesAndCategories.categories.isNotEmpty()){
            this.coursesAndCategoriesWithMap = coursesAndCategories
            mutableCategories.addAll(coursesAndCategories.categories)
        }
    }

    fun clear(){
        mutableCategories.clear()
        coursesAndCategoriesWithMap = null
    }
}
