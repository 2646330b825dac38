package com.mc.core.upload

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * Interface to define functions to execute asynchronous upload requests
 */
interface UploadRepository {

    /**
     * Parameters for requesting a file upload
     */
    interface UploadParameters

    /**
     * Interface some possible states for the file upload process.
     */
    sealed class FileUploadStatus {
        /**
         * Upload has started
         *
         * @property percent The percentage of the file uploaded so far.
         */
        data class InProgress(val percent: Double) : FileUploadStatus()

        /**
         * Upload was successful.
         *
         * @property url The URL of the uploaded file.
         */
        data class Success(val url: String) : FileUploadStatus()

        /**
         * An error occurred during the file upload process.
         *
         * @property throwable A throwable that describes the error.
         */
        data class Error(val throwable: Throwable? = null) : FileUploadStatus()
    }

    /**
     * Upload a file
     *
     * @param parameters The parameters needed for uploading a file.
     * @param file The path to the file to be uploaded.
     */
    fun uploadFileAsFlow(parameters: UploadParameters, file: String): Flow<FileUploadStatus>

    /**
     * Upload a file
     *
     * @param parameters The parameters needed for uploading a file.
     * @param file The path to the file to be uploaded.
     */
    suspend fun uploadFile(parameters: UploadParameters, file: String): FileUploadStatus

    /**
     * Begin a background upload
     *
     * @param parameters The parameters needed for uploading a file.
     * @param id The ID of the upload
     * @param file The file that will be uploaded
     *
     * @return The string ID that can be queried for progress.
     */
    fun startBackgroundUpload(parameters: UploadParameters, id: String, file: File): String

    /**
     * Fetch information on a background upload in progress
     *
     * @param id String representation of the ID of the upload we want to check status of
     */
    fun getBackgroundUploadStatus(id: String): Flow<FileUploadStatus>

    /**
     * Cancel a background upload
     */
    fun cancelBackgroundUpload(workRequestId: String)
}
