/*
 * Fetches a PDF through the resolver's pdfsApi and turns a successful payload into a client model.
 */
package com.evvaria.data.repository.file

import com.evvaria.clientmodels.file.PdfModel
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.response.file.PdfDTO
import com.mc.utils.api.DataResult

class RemoteDocumentRepositoryImpl(private val apiResolver: ApiResolver) : RemoteDocumentRepository {
    override suspend fun getPdf(pdfId: String): DataResult<PdfModel?> {
        val pdfsApi = apiResolver.pdfsApi
        val pdfDTO = pdfsApi.getPdf(pdfId)

        // A Success whose data is null stays a Success carrying null, and an Error is passed back
        // unchanged.
        return when (pdfDTO) {
            is DataResult.Success -> DataResult.Success((pdfDTO.data as PdfDTO?)?.toModel())
            is DataResult.Error -> pdfDTO
        }
    }

}
