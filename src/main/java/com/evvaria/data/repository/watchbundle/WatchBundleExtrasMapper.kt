/*
 * Turns the watch-bundle extras DTO tree into client models, entered only through
 * convertWatchBundleExtrasToModel, which splits into a documents branch and a list of recipes.
 * Documents hold an optional guide and additional material. Each recipe combines its text, HTML,
 * tracking data, an optional document and an optional image, and the document and image converters
 * serve both branches. Nullable DTO parts stay null through ?.let and ?.map, while required parts
 * are converted directly. The object keeps no state, so calls need no order.
 */
package com.evvaria.data.repository.watchbundle

import com.evvaria.clientmodels.watchbundle.WatchBundleImageResourceModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasDocumentAnalyticsDataModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasDocumentModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasDocumentsModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasRecipeAnalyticsDataModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasRecipeModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasRecipeTextModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleRecipeHtmlModel
import com.mc.data.openapi.watchbundle.extras.DocumentDTO
import com.mc.data.openapi.watchbundle.extras.DocumentTrackingDTO
import com.mc.data.openapi.watchbundle.extras.ImageDTO
import com.mc.data.openapi.watchbundle.extras.RecipeTrackingDTO
import com.mc.data.openapi.watchbundle.extras.WatchBundleExtrasDTO
import com.mc.data.openapi.watchbundle.extras.WatchBundleExtrasDocumentsDTO
import com.mc.data.openapi.watchbundle.extras.WatchBundleRecipeDTO
import com.mc.data.openapi.watchbundle.extras.WatchBundleRecipeHtmlDTO
import com.mc.data.openapi.watchbundle.extras.WatchBundleRecipeTextDTO

/**
 * Stateless and internal to this module, so it is used as a singleton with no setup.
 */
internal object WatchBundleExtrasMapper {

    /**
     * Shared by document covers and recipe backgrounds; the DTO's altText becomes alternateText
     * and the URL is passed through as given.
     */
    private fun convertWatchBundleImageResourceToModel(
        imageDTO: ImageDTO
    ): WatchBundleImageResourceModel =
        WatchBundleImageResourceModel(
            url = imageDTO.url,
            alternateText = imageDTO.altText
        )

    private fun convertWatchBundleExtrasDocumentTrackingToModel(
        documentTrackingDTO: DocumentTrackingDTO
    ): WatchBundleExtrasDocumentAnalyticsDataModel =
        WatchBundleExtrasDocumentAnalyticsDataModel(
            resourceTitle = documentTrackingDTO.resourceTitle,
            resourceType = documentTrackingDTO.resourceType,
            resourceId = documentTrackingDTO.resourceId
        )

    /**
     * Used for the guide, for each additional material entry and for a recipe's document. Only the
     * cover image is read, so an image block without a cover gives a null image. Tracking is
     * required and is always converted.
     */
    private fun convertWatchBundleExtrasDocumentToModel(
        documentDTO: DocumentDTO
    ): WatchBundleExtrasDocumentModel =
        WatchBundleExtrasDocumentModel(
            url = documentDTO.url,
            documentTitle = documentDTO.text.title,
            image = documentDTO.image?.cover?.let(::convertWatchBundleImageResourceToModel),
            metadata = convertWatchBundleExtrasDocumentTrackingToModel(
                documentTrackingDTO = documentDTO.tracking
            )
        )

    /**
     * A missing guide or material list maps to null, not to an empty value, while an empty list
     * stays an empty list.
     */
    private fun convertWatchBundleExtrasDocumentsToModel(
        extrasDocumentsDTO: WatchBundleExtrasDocumentsDTO
    ): WatchBundleExtrasDocumentsModel =
        WatchBundleExtrasDocumentsModel(
            guide = extrasDocumentsDTO.guide?.let(::convertWatchBundleExtrasDocumentToModel),
            additionalMaterial = extrasDocumentsDTO.additionalMaterial?.map(::convertWatchBundleExtrasDocumentToModel)
        )

    private fun convertWatchBundleExtrasRecipeTextToModel(
        recipeTextDTO: WatchBundleRecipeTextDTO
    ): WatchBundleExtrasRecipeTextModel =
        WatchBundleExtrasRecipeTextModel(
            title = recipeTextDTO.title,
            serves = recipeTextDTO.serves
        )

    private fun convertWatchBundleRecipeHtmlToModel(
        recipeHtmlDTO: WatchBundleRecipeHtmlDTO
    ): WatchBundleRecipeHtmlModel =
        WatchBundleRecipeHtmlModel(
            ingredients = recipeHtmlDTO.ingredients,
            instructions = recipeHtmlDTO.instructions
        )

    /**
     * Unlike document tracking, recipe tracking carries no resource title.
     */
    private fun convertWatchBundleExtrasRecipeTrackingToModel(
        trackingDTO: RecipeTrackingDTO
    ): WatchBundleExtrasRecipeAnalyticsDataModel =
        WatchBundleExtrasRecipeAnalyticsDataModel(
            resourceType = trackingDTO.resourceType,
            resourceId = trackingDTO.resourceId
        )

    /**
     * UUIDs become strings through toString. Only the 4x3 background image is read. Text, HTML and
     * tracking are required, while image and document may be absent.
     */
    private fun convertWatchBundleExtrasRecipesToModel(
        recipeDTO: WatchBundleRecipeDTO
    ): WatchBundleExtrasRecipeModel =
        WatchBundleExtrasRecipeModel(
            recipeUUID = recipeDTO.recipeUuid.toString(),
            contentUUID = recipeDTO.contentUuid.toString(),
            isShareable = recipeDTO.isShareable,
            text = convertWatchBundleExtrasRecipeTextToModel(
                recipeTextDTO = recipeDTO.text
            ),
            backgroundImage = recipeDTO.image?.background?.`4x3`?.let(::convertWatchBundleImageResourceToModel),
            html = convertWatchBundleRecipeHtmlToModel(
                recipeHtmlDTO = recipeDTO.html
            ),
            document = recipeDTO.document?.let(::convertWatchBundleExtrasDocumentToModel),
            metadata = convertWatchBundleExtrasRecipeTrackingToModel(
                trackingDTO = recipeDTO.tracking
            )
        )

    /**
     * Public entry point. A null documents block or recipe list stays null in the model, so
     * callers must tell null apart from an empty recipe list.
     */
    fun convertWatchBundleExtrasToModel(
        extrasDTO: WatchBundleExtrasDTO
    ): WatchBundleExtrasModel =
        WatchBundleExtrasModel(
            watchBundleUUID = extrasDTO.watchBundleUuid.toString(),
            documents = extrasDTO.documents?.let(::convertWatchBundleExtrasDocumentsToModel),
            recipes = extrasDTO.recipes?.map(::convertWatchBundleExtrasRecipesToModel)
        )
}
