/*
 * Declares the Retrofit call that fetches one PDF record by ID with a deep payload.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.file.PdfDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Path

interface PdfsApi {

    @GET("/jsonapi/v1/pdfs/{pdf_id}?deep=true")
    suspend fun getPdf(
        @Path("pdf_id") pdfId: String
    ): DataResult<PdfDTO>

}
