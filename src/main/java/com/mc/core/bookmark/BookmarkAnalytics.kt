/*
 * Builds property maps for bookmark, modal, row-click and video-player sidebar events, and sends
 * each one through McAnalytics.track under a fixed event name. The public methods use one of three
 * builders: bookmarkMap for the Bookmark and Remove Bookmark events, bookmarkBaseParams for modal
 * and row-tile events, or a getSidebarMap overload fed by either a ChapterContent or a
 * WatchBundleContentModel. Every call builds a fresh map, so the class keeps no state beyond the
 * analytics client, and calls can come in any order.
 */
package com.mc.core.bookmark

import com.evvaria.clientmodels.bookmark.BookmarkType
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.clientmodels.watchbundle.WatchBundleContentModel
import com.mc.analytics.AnalyticsValue.Companion.ExpandStatus
import com.mc.analytics.AnalyticsValue.Companion.ModalType
import com.mc.analytics.AnalyticsValue.Companion.RowName
import com.mc.analytics.AnalyticsValue.Companion.SidebarLocation
import com.mc.analytics.AnalyticsValue.Companion.TileClickPosition
import com.mc.analytics.AnalyticsValue.Companion.TileType
import com.mc.analytics.McAnalytics
import com.mc.core.model.client.Bookmarkable
import com.mc.core.model.client.ChapterContent
import com.mc.core.model.video.DeviceOrientation
import com.mc.core.recipes.model.Recipe

class BookmarkAnalytics(private val analytics: McAnalytics) {

    /**
     * resource_type is always "recipe" here, whatever the caller tracks. resourcesIds is one
     * string, often ids joined as "a, b". Callers add these keys last, so they would replace any
     * same-named key set earlier.
     */
    private fun bookmarkBaseParams(resourcesIds: String, pageSource: String) =
        mapOf(
            "resource_type" to "recipe",
            "resource_id" to resourcesIds,
            "page_source" to pageSource
        )

    /**
     * This is the payload for both Bookmark and Remove Bookmark. modal_initiation is the literal
     * text "NULL", not a null value.
     */
    private fun bookmarkMap(
        resourceId: String,
        location: String,
        title: String,
        resourceType: String
    ) =
        mapOf(
            "resource_type" to resourceType,
            "resource_id" to resourceId,
            "location" to location,
            "title" to title,
            "modal_initiation" to "NULL"
        )
    /**
     * The when is an expression over the enum, so a new BookmarkType value stops compilation until
     * it is mapped here. EPISODE and CHAPTER both report "course_chapter".
     */
    private fun bookmarkType(bookmarkable: Bookmarkable):String{
        return when(bookmarkable.type){
            BookmarkType.EPISODE, BookmarkType.CHAPTER-> "course_chapter"
            BookmarkType.SUBCHAPTER ->"subchapter"
            BookmarkType.RECIPE->"recipe"
        }
    }

    /**
     * Watch-bundle variant. Its content_id comes from the bundle metadata, where the chapter
     * variant builds one from courseId. It returns a mutable map so the click tracker can add
     * "action".
     */
    private fun getSidebarMap(
        watchBundleContent: WatchBundleContentModel,
        courseId: String,
        orientation: DeviceOrientation
    ): MutableMap<String, Any?> {
        // Only LANDSCAPE gives RIGHT; every other orientation reports BOTTOM.
        val sidebarLocation = if (orientation == DeviceOrientation.LANDSCAPE) {
            SidebarLocation.RIGHT
        } else {
            SidebarLocation.BOTTOM
        }.value

        val sidebarExpandStatus = ExpandStatus.EXPANDED.value

        // joinToString uses ", ", so moments with resource ids m1 and m2 give "m1, m2"; no moments
        // give "".
        val subchaptersIds = watchBundleContent.moments
            .joinToString() { it.metadata.resourceId }
        val contentType = McContentType.COURSE_CHAPTER.assetKey
        val contentId = watchBundleContent.metadata.contentId

        val chapter_id = watchBundleContent.metadata.resourceId

        // These keys, including the dotted "chapter.id", match the chapter variant, so sidebar
        // events from either source have the same shape.
        return mutableMapOf(
            "sidebar_type" to "topics_list",
            "sidebar_location" to sidebarLocation,
            "sidebar_expand_status" to sidebarExpandStatus,
            "resource_type" to "subchapter",
            "resource_id" to subchaptersIds,
            "content_type" to contentType,
            "content_id" to contentId,
            "course_id" to courseId,
            "chapter.id" to chapter_id
        )
    }

    /**
     * Sends "Modal Viewed". content_type and tile_type are added only when they are non-null, so
     * trackRecipeCardModalShown, which passes nulls, sends just modal_type, modal_initiation and
     * the three base params.
     */
    private fun trackModalShown(
        type: ModalType,
        pageSource: String,
        resourceIds: List<String>,
        contentType: McContentType?,
        tileType: TileType?
    ) {
        // An empty list gives an empty resource_id rather than omitting the key.
        val resourcesIdsText = resourceIds.joinToString()

        val map = mutableMapOf<String, String>(
            "modal_type" to type.value,
            "modal_initiation" to "NULL",
        )
        contentType?.assetKey?.let { map["content_type"] = it }
        tileType?.value?.let { map["tile_type"] = it }
        map.putAll(bookmarkBaseParams(resourcesIdsText, pageSource))

        analytics.track("Modal Viewed", map)
    }

    fun trackBookmarkClick(
        resourcesIds: String?,
        rowName: RowName,
        pageSource: String,
        rowPositionIndex: Int,
        clickPosition: TileClickPosition,
        tileType: TileType
    ) {
        // row_position_index stays an Int, which is why this map is typed Any? and not String.
        val map = mutableMapOf<String, Any?>(
            "row_name" to rowName.value,
            "click_position" to clickPosition.value,
            "tile_type" to tileType.value,
            "row_position_index" to rowPositionIndex

        )
        // When resourcesIds is null, pageSource is dropped as well, so the event has no
        // resource_type, resource_id or page_source.
        resourcesIds?.let { map.putAll(bookmarkBaseParams(resourcesIds, pageSource)) }
        analytics.track("Row Tile Clicked", map)
    }

    fun trackBookmarkFromVideoPlayerEndScreen(resourceId: String, title: String) {
        trackBookmark(
            bookmarkMap(
                resourceId = resourceId,
                location = "end_screen",
                title = title,
                resourceType ="recipe"
            )
        )
    }

    /**
     * The resource type comes from the Bookmarkable's own type, unlike the String overload below,
     * which always reports "recipe".
     */
    fun trackBookmarkFromVideoPlayerPage(bookmarkable: Bookmarkable) {
        trackBookmark(
            bookmarkMap(
                resourceId = bookmarkable.id,
                location = "video_player_page",
                title = bookmarkable.title,
                resourceType = bookmarkType(bookmarkable)

            )
        )
    }

    fun trackBookmarkModalShown(
        modalType: ModalType,
        pageSource: String,
        resourcesIds: List<String>
    ) {
        trackModalShown(
            modalType,
            pageSource,
            resourcesIds,
            McContentType.COURSE_CHAPTER,
            TileType.RECIPE_CARD_BOOKMARK
        )
    }

    /**
     * Because action has no default but follows a defaulted parameter, a caller that keeps the
     * "my_progress" default must pass action by name.
     */
    fun trackModalClicked(recipe: Recipe, pageSource: String = "my_progress", action: String) {
        val map = mutableMapOf<String, String>(
            "modal_type" to ModalType.RECIPE_CARD.value,
            "action" to action
        )
        map.putAll(bookmarkBaseParams(recipe.id, pageSource))
        analytics.track("Modal Clicked", map)
    }

    fun trackRecipeCardModalShown(recipe: Recipe) {
        trackModalShown(
            ModalType.RECIPE_CARD,
            "my_progress",
            listOf(recipe.id),
            null,
            null
        )
    }

    fun trackRemoveBookmarkFromMyProgressPage(
        resourceId: String,
        title: String,
        location: String,
        resourceType: String
    ) {
        trackRemoveBookmark(
            bookmarkMap(
                resourceId = resourceId,
                location = location,
                title = title,
                resourceType = resourceType
            )
        )
    }

    fun trackRemoveBookmarkFromVideoPlayerEndScreen(resourceId: String, title: String) {
        trackRemoveBookmark(
            bookmarkMap(
                resourceId = resourceId,
                location = "end_screen",
                title = title,
                resourceType = "recipe"
            )
        )
    }

    fun trackRemoveBookmarkFromVideoPlayerPage(bookmarkable: Bookmarkable) {
        trackRemoveBookmark(
            bookmarkMap(
                resourceId = bookmarkable.id,
                location = "video_player_page",
                title = bookmarkable.title,
                resourceType = bookmarkType(bookmarkable)
            )
        )
    }
    /**
     * The caller's type string is sent as it is; it is not mapped through bookmarkType.
     */
    fun trackRemoveWatchBundleBookmarkFromVideoPlayerPage(
        boomarkableId:String,
        bookmarkableTitle:String,
        bookmarkableType: String
    ){
        trackRemoveBookmark(
            bookmarkMap(
                resourceId = boomarkableId,
                location = "video_player_page",
                title = bookmarkableTitle,
                resourceType = bookmarkableType
            )
        )
    }

    /**
     * Builds the same map as the Viewed event and adds action "tap", so the Clicked event differs
     * from Viewed only by that key.
     */
    fun trackVideoPlayerSidebarClicked(
        chapter: ChapterContent, courseId: String,
        orientation: DeviceOrientation
    ) {
        val map = getSidebarMap(chapter, courseId, orientation)
        map["action"] = "tap"

        analytics.track("Video Player Sidebar Clicked", map)
    }

    fun trackVideoPlayerSidebarViewed(
        chapter: ChapterContent, courseId: String,
        orientation: DeviceOrientation
    ) {
        val map = getSidebarMap(chapter, courseId, orientation)
        analytics.track("Video Player Sidebar Viewed", map)
    }

    fun trackWatchBundleBookmarkFromVideoPlayerPage(boomarkableId: String,
                                                    bookmarkableTitle: String,
                                                    bookmarkableType: String){
        trackBookmark(
            bookmarkMap(
                resourceId = boomarkableId,
                location = "video_player_page",
                title = bookmarkableTitle,
                resourceType = bookmarkableType
            )
        )
    }
    /**
     * A String-based overload: location is video_player_page and the resource type is always
     * "recipe", whatever the id refers to.
     */
    fun trackBookmarkFromVideoPlayerPage(resourceId: String, title: String) {
        trackBookmark(
            bookmarkMap(
                resourceId = resourceId,
                location = "video_player_page",
                title = title,
                resourceType = "recipe"
            )
        )
    }

    /**
     * Mirrors the add overload above, with the same fixed location and "recipe" type, but sends
     * Remove Bookmark.
     */
    fun trackRemoveBookmarkFromVideoPlayerPage(resourceId: String, title: String) {
        trackRemoveBookmark(
            bookmarkMap(
                resourceId = resourceId,
                location = "video_player_page",
                title = title,
                resourceType = "recipe"
            )
        )
    }

    fun trackVideoPlayerSidebarViewed(
        watchBundleContent: WatchBundleContentModel, courseId: String,
        orientation: DeviceOrientation
    ) {
        val map = getSidebarMap(watchBundleContent, courseId, orientation)
        analytics.track("Video Player Sidebar Viewed", map)
    }

    fun trackVideoPlayerSidebarClicked(
        watchBundleContent: WatchBundleContentModel, courseId: String,
        orientation: DeviceOrientation
    ) {
        val map = getSidebarMap(watchBundleContent, courseId, orientation)
        map["action"] = "tap"
        analytics.track("Video Player Sidebar Clicked", map)
    }

    /**
     * Chapter variant. Null subchapters give an empty resource_id. content_id joins the course and
     * chapter ids, so courseId "c1" and chapter id "ch2" give "c1_ch2".
     */
    private fun getSidebarMap(
        chapter: ChapterContent,
        courseId: String,
        orientation: DeviceOrientation
    ): MutableMap<String, Any?> {
        val sidebarLocation = if (orientation == DeviceOrientation.LANDSCAPE) {
            SidebarLocation.RIGHT
        } else {
            SidebarLocation.BOTTOM
        }.value

        val sidebarExpandStatus = ExpandStatus.EXPANDED.value

        val subchaptersIds = chapter.subchapters
            ?.joinToString() { it.id } ?: ""
        val contentType = McContentType.COURSE_CHAPTER.assetKey
        val contentId = "${courseId}_${chapter.id}"
        val chapter_id = chapter.id

        return mutableMapOf(
            "sidebar_type" to "topics_list",
            "sidebar_location" to sidebarLocation,
            "sidebar_expand_status" to sidebarExpandStatus,
            "resource_type" to "subchapter",
            "resource_id" to subchaptersIds,
            "content_type" to contentType,
            "content_id" to contentId,
            "course_id" to courseId,
            "chapter.id" to chapter_id
        )
    }

    /**
     * Every add-bookmark event passes through here, so the event name lives in one place.
     */
    private fun trackBookmark(map: Map<String, String>) {
        analytics.track("Bookmark", map)
    }

    /**
     * Every remove-bookmark event passes through here, matching trackBookmark.
     */
    private fun trackRemoveBookmark(map: Map<String, String>) {
        analytics.track("Remove Bookmark", map)
    }

}
