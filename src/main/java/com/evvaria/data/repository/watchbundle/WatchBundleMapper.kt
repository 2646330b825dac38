/*
 * Turns a watch bundle API response into the client model tree. convertWatchBundleToModel is the
 * only public function, and it calls one private helper per nested DTO type. Each helper builds
 * one model from its own argument, and the object holds no fields, so no state is shared and calls
 * can run in any order. Along the way UUIDs become strings, runtimes and moment positions become
 * Long, and the release date string is parsed into a date. Optional parts of the response stay
 * null in the model. Several different image DTO types are all reduced to the same
 * WatchBundleImageResourceModel, a URL plus alternate text.
 */
package com.evvaria.data.repository.watchbundle

import com.evvaria.clientmodels.watchbundle.CourseAnalyticsDataModel
import com.evvaria.clientmodels.watchbundle.WatchBundleBackgroundModel
import com.evvaria.clientmodels.watchbundle.WatchBundleContentAnalyticsModel
import com.evvaria.clientmodels.watchbundle.WatchBundleContentModel
import com.evvaria.clientmodels.watchbundle.WatchBundleContentReleaseDetailsModel
import com.evvaria.clientmodels.watchbundle.WatchBundleContentTextModel
import com.evvaria.clientmodels.watchbundle.WatchBundleContentThumbnailModel
import com.evvaria.clientmodels.watchbundle.WatchBundleImageModel
import com.evvaria.clientmodels.watchbundle.WatchBundleImageResourceModel
import com.evvaria.clientmodels.watchbundle.WatchBundleInstructorTextModel
import com.evvaria.clientmodels.watchbundle.WatchBundleMediaModel
import com.evvaria.clientmodels.watchbundle.WatchBundleModel
import com.evvaria.clientmodels.watchbundle.WatchBundleMomentAnalyticsDataModel
import com.evvaria.clientmodels.watchbundle.WatchBundleMomentModel
import com.evvaria.clientmodels.watchbundle.WatchBundleSeasonModel
import com.evvaria.clientmodels.watchbundle.WatchBundleStarModel
import com.evvaria.clientmodels.watchbundle.WatchBundleStarThumbnailModel
import com.evvaria.clientmodels.watchbundle.WatchBundleTerminologyImageModel
import com.evvaria.clientmodels.watchbundle.WatchBundleTerminologyModel
import com.evvaria.clientmodels.watchbundle.WatchBundleTerminologyTextModel
import com.evvaria.clientmodels.watchbundle.WatchBundleTextModel
import com.evvaria.clientmodels.watchbundle.WatchBundleThumbnailModel
import com.mc.data.openapi.watchbundle.CourseTrackingDTO
import com.mc.data.openapi.watchbundle.ImageDTO
import com.mc.data.openapi.watchbundle.MomentDTO
import com.mc.data.openapi.watchbundle.MomentTrackingDTO
import com.mc.data.openapi.watchbundle.WatchBundleContentDTO
import com.mc.data.openapi.watchbundle.WatchBundleContentImageThumbnailDTO
import com.mc.data.openapi.watchbundle.WatchBundleContentReleaseDetailsDTO
import com.mc.data.openapi.watchbundle.WatchBundleContentTextDTO
import com.mc.data.openapi.watchbundle.WatchBundleContentTrackingDTO
import com.mc.data.openapi.watchbundle.WatchBundleDTO
import com.mc.data.openapi.watchbundle.WatchBundleImageBackgroundDTO
import com.mc.data.openapi.watchbundle.WatchBundleImageDTO
import com.mc.data.openapi.watchbundle.WatchBundleImageThumbnailDTO
import com.mc.data.openapi.watchbundle.WatchBundleImageTitleOverlayDTO
import com.mc.data.openapi.watchbundle.WatchBundleSeasonDTO
import com.mc.data.openapi.watchbundle.WatchBundleStarDTO
import com.mc.data.openapi.watchbundle.WatchBundleStarImageThumbnailDTO
import com.mc.data.openapi.watchbundle.WatchBundleStarTextDTO
import com.mc.data.openapi.watchbundle.WatchBundleTerminologyDTO
import com.mc.data.openapi.watchbundle.WatchBundleTerminologyImageDTO
import com.mc.data.openapi.watchbundle.WatchBundleTerminologyImageWatchBundleOverlayDTO
import com.mc.data.openapi.watchbundle.WatchBundleTerminologyTextDTO
import com.mc.data.openapi.watchbundle.WatchBundleTextDTO
import com.mc.data.openapi.watchbundle.WatchBundleVideoTrailerDTO
import com.mc.utils.time.toDateOrNull

/**
 * Stateless singleton with no fields, so the same instance can be used anywhere without any setup
 * or teardown.
 */
object WatchBundleMapper {

    /**
     * Contents and seasons keep the API order; nothing here sorts them by sequence number. A
     * content item points to its season only through seasonUUID, the season UUID as a string, so it
     * can be matched against the season ids produced here.
     */
    fun convertWatchBundleToModel(it: WatchBundleDTO): WatchBundleModel {
        // Only highlightedStars and the trailer are optional at this level, and an absent value
        // stays null rather than becoming an empty list or a placeholder. Every other nested part
        // is required by the DTO and is converted unconditionally. The details-page link is copied
        // as is.
        return WatchBundleModel(
            watchBundleUUID = it.watchBundleUuid.toString(),
            terminology = convertWatchBundleTerminologyToModel(it.terminology),
            highlightedStars = it.highlightedStars?.map(::convertHighlightedStarsToModel),
            contents = it.contents.map(::convertWatchBundleContentToModel),
            seasons = it.seasons.map(::convertWatchBundleSeasonToModel),
            text = convertWatchBundleTextToModel(it.text),
            image = convertWatchBundleImageToModel(it.image),
            trailerVideo = it.video.trailer?.let(::convertWatchBundleVideoTrailerToModel),
            linkToDetailsPage = (it.links.detailsPage),
            totalRuntimeInSeconds = it.totalRuntime.toLong(),
            isAudioFriendly = it.isAudioFriendly,
            isMatureContent = it.isMature,
            metadata = convertCourseTrackingToModel(it.tracking),
        )
    }

    private fun convertWatchBundleTerminologyToModel(
        terminology: WatchBundleTerminologyDTO
    ): WatchBundleTerminologyModel {
        // Both parts are required and are converted directly. Only the overlay inside the image
        // part is optional.
        return WatchBundleTerminologyModel(
            text = convertWatchBundleTerminologyTextToModel(terminology.text),
            image = convertWatchBundleImageTerminologyImageToModel(terminology.image),
        )
    }

    private fun convertWatchBundleTerminologyTextToModel(
        text: WatchBundleTerminologyTextDTO
    ): WatchBundleTerminologyTextModel {
        return WatchBundleTerminologyTextModel(
            watchBundle = text.watchBundle,
            season = text.season,
            content = text.content,
        )
    }

    private fun convertWatchBundleImageTerminologyImageToModel(
        terminologyImage: WatchBundleTerminologyImageDTO
    ): WatchBundleTerminologyImageModel {
        // A bundle without a terminology overlay keeps a null watchBundleOverlay instead of
        // getting an empty resource.
        return WatchBundleTerminologyImageModel(
            watchBundleOverlay = terminologyImage.watchBundleOverlay?.let {
                convertWatchBundleTerminologyImageWatchBundleOverlayToModel(it)
            },
        )
    }

    private fun convertWatchBundleTerminologyImageWatchBundleOverlayToModel(
        terminologyImage: WatchBundleTerminologyImageWatchBundleOverlayDTO
    ): WatchBundleImageResourceModel {
        // Has the same shape as convertImageToModel, but it takes a different DTO type, so it
        // needs its own converter. The DTO's altText becomes alternateText.
        return WatchBundleImageResourceModel(
            url = terminologyImage.url,
            alternateText = terminologyImage.altText,
        )
    }

    private fun convertHighlightedStarsToModel(
        star: WatchBundleStarDTO
    ): WatchBundleStarModel {
        // Only the 1x1 thumbnail of the star image is read, and it is required. Any other star
        // image data in the DTO is not carried into the model.
        return WatchBundleStarModel(
            text = convertWatchBundleStarTextToModel(star.text),
            thumbnailImage = convertWatchBundleStarImageThumbnailToModel(star.image.thumbnail),
        )
    }

    private fun convertWatchBundleStarTextToModel(
        text: WatchBundleStarTextDTO
    ): WatchBundleInstructorTextModel {
        // A star's text is stored in WatchBundleInstructorTextModel, with only its name and
        // description copied.
        return WatchBundleInstructorTextModel(
            name = text.name,
            description = text.description,
        )
    }

    private fun convertWatchBundleStarImageThumbnailToModel(
        imageThumbnail: WatchBundleStarImageThumbnailDTO
    ): WatchBundleStarThumbnailModel {
        return WatchBundleStarThumbnailModel(
            image1x1 = convertImageToModel(imageThumbnail.`1x1`),
        )
    }

    private fun convertWatchBundleContentToModel(
        content: WatchBundleContentDTO
    ): WatchBundleContentModel {
        // seasonUUID is null for content that is not tied to a season. The download details are
        // reduced to the single isDownloadable flag. Moments keep their API order, and only the
        // 16x9 thumbnail is kept.
        return WatchBundleContentModel(
            contentUUID = content.contentUuid.toString(),
            brightcoveVideoId = content.brightcoveVideoId,
            runtimeInSeconds = content.runtime.toLong(),
            isDownloadable = content.downloadDetails.isDownloadable,
            sequenceNumber = content.sequenceNumber,
            releaseDetails = convertWatchBundleContentReleaseDetailsToModel(content.releaseDetails),
            text = convertWatchBundleContentTextToModel(content.text),
            thumbnailImage = convertWatchBundleContentImageThumbnailToModel(content.image.thumbnail),
            moments = content.moments.map(::convertMomentToModel),
            watchPageLink = content.links.watchPage,
            seasonUUID = content.seasonUuid?.toString(),
            metadata = convertWatchBundleContentTrackingToModel(content.tracking),
        )
    }

    private fun convertWatchBundleContentReleaseDetailsToModel(
        releaseDetails: WatchBundleContentReleaseDetailsDTO
    ): WatchBundleContentReleaseDetailsModel {
        return WatchBundleContentReleaseDetailsModel(
            isReleased = releaseDetails.isReleased,
            releasedOn = releaseDetails.releasedOn?.toDateOrNull("yyyy-MM-dd"),
        )
    }

    private fun convertWatchBundleContentTextToModel(
        text: WatchBundleContentTextDTO
    ): WatchBundleContentTextModel {
        return WatchBundleContentTextModel(
            title = text.title,
            subtitle = text.subtitle,
            description = text.description,
        )
    }

    private fun convertWatchBundleContentImageThumbnailToModel(
        thumbnail: WatchBundleContentImageThumbnailDTO
    ): WatchBundleContentThumbnailModel {
        return WatchBundleContentThumbnailModel(
            image16x9 = convertImageToModel(thumbnail.`16x9`),
        )
    }

    private fun convertMomentToModel(moment: MomentDTO): WatchBundleMomentModel {
        // The position is converted to Long, the same way runtimes are. Only the title is taken
        // from the moment's text.
        return WatchBundleMomentModel(
            momentUUID = moment.momentUuid.toString(),
            position = moment.position.toLong(),
            title = moment.text.title,
            metadata = convertMomentTrackingToModel(moment.tracking),
        )
    }

    private fun convertMomentTrackingToModel(
        tracking: MomentTrackingDTO
    ): WatchBundleMomentAnalyticsDataModel {
        // The analytics identifiers are passed through unchanged, with no lookup or validation.
        return WatchBundleMomentAnalyticsDataModel(
            resourceId = tracking.resourceId,
            resourceType = tracking.resourceType
        )
    }

    private fun convertWatchBundleContentTrackingToModel(
        tracking: WatchBundleContentTrackingDTO
    ): WatchBundleContentAnalyticsModel {
        // All five tracking fields are copied one to one, including chapterSlug.
        return WatchBundleContentAnalyticsModel(
            contentId = tracking.contentId,
            contentType = tracking.contentType,
            chapterSlug = tracking.chapterSlug,
            resourceId = tracking.resourceId,
            resourceType = tracking.resourceType,
        )
    }

    private fun convertWatchBundleSeasonToModel(
        season: WatchBundleSeasonDTO
    ): WatchBundleSeasonModel {
        return WatchBundleSeasonModel(
            seasonUUID = season.seasonUuid.toString(),
            sequenceNumber = season.sequenceNumber,
            title = season.text.title,
        )
    }

    private fun convertWatchBundleTextToModel(
        text: WatchBundleTextDTO
    ): WatchBundleTextModel {
        return WatchBundleTextModel(
            title = text.title,
            continuedTitle = text.continuedTitle,
            subtitle = text.subtitle,
            description = text.description,
        )
    }

    private fun convertWatchBundleImageToModel(
        image: WatchBundleImageDTO
    ): WatchBundleImageModel {
        // Each of the three image parts is optional on its own, so any combination of them may be
        // null in the model.
        return WatchBundleImageModel(
            titleOverlay = image.titleOverlay?.let { convertWatchBundleImageTitleOverlayToModel(it) },
            background = image.background?.let { convertWatchBundleImageBackgroundOverlayToModel(it) },
            thumbnail = image.thumbnail?.let { convertWatchBundleImageThumbnailToModel(it) },
        )
    }

    private fun convertWatchBundleImageTitleOverlayToModel(
        title: WatchBundleImageTitleOverlayDTO
    ): WatchBundleImageResourceModel {
        return WatchBundleImageResourceModel(
            url = title.url,
            alternateText = title.altText,
        )
    }

    private fun convertWatchBundleImageBackgroundOverlayToModel(
        background: WatchBundleImageBackgroundDTO
    ): WatchBundleBackgroundModel {
        return WatchBundleBackgroundModel(
            image16x9 = background.`16x9`?.let { convertImageToModel(it) },
            image12x5 = background.`12x5`?.let { convertImageToModel(it) },
        )
    }

    private fun convertWatchBundleImageThumbnailToModel(
        imageThumbnail: WatchBundleImageThumbnailDTO
    ): WatchBundleThumbnailModel {
        return WatchBundleThumbnailModel(
            image1x1 = imageThumbnail.`1x1`?.let { convertImageToModel(it) },
            image16x9 = imageThumbnail.`16x9`?.let { convertImageToModel(it) },
        )
    }

    private fun convertCourseTrackingToModel(
        tracking: CourseTrackingDTO
    ): CourseAnalyticsDataModel {
        // Only courseId and courseSlug are copied into the bundle's analytics metadata.
        return CourseAnalyticsDataModel(
            courseId = tracking.courseId,
            courseSlug = tracking.courseSlug,
        )
    }

    private fun convertWatchBundleVideoTrailerToModel(
        videoTrailer: WatchBundleVideoTrailerDTO
    ): WatchBundleMediaModel {
        // The trailer's thumbnail has the content thumbnail type, so it goes through the same
        // 16x9-only converter as episode thumbnails.
        return WatchBundleMediaModel(
            brightcoveVideoId = videoTrailer.brightcoveVideoId,
            title = videoTrailer.text.title,
            thumbnailImage = convertWatchBundleContentImageThumbnailToModel(videoTrailer.image.thumbnail),
        )
    }

    private fun convertImageToModel(image: ImageDTO): WatchBundleImageResourceModel {
        // Shared by the star, content, trailer, background and bundle thumbnail conversions. Each
        // call builds a new resource model from the DTO's url and altText.
        return WatchBundleImageResourceModel(
            url = image.url,
            alternateText = image.altText,
        )
    }
}
