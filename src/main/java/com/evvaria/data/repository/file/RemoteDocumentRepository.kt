/*
 * Declares the contract for loading a PDF model by its id.
 */
package com.evvaria.data.repository.file

import com.evvaria.clientmodels.file.PdfModel
import com.mc.utils.api.DataResult

interface RemoteDocumentRepository {
    suspend fun getPdf(pdfId: String): DataResult<PdfModel?>
}
