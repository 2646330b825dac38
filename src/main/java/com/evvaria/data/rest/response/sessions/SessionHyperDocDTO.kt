package com.evvaria.data.rest.response.sessions

/**
 * A task's hyper docs are ordered by position, and so are the elements inside each doc.
 */
data class SessionHyperDocDTO(
    val id: Long,
    val doc_type: SessionHyperDocType,
    val position: Int,
    val hyper_elements: List<SessionHyperElementDTO>,
)
