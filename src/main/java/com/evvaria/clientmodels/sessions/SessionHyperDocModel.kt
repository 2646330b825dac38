package com.evvaria.clientmodels.sessions

/**
 * Base class for types of hyper docs available.
 */
sealed class SessionHyperDocModel {

    /**
     * Declared on the base so callers can read the id and elements of any subtype without first
     * matching on which of the three sealed cases it is.
     */
    abstract val id: String
    abstract val hyperElements: List<SessionHyperElementModel>

    /**
     * Used for checklist docs.
     */
    data class ChecklistHyperDocModel(
        override val id: String,
        override val hyperElements: List<SessionHyperElementModel>
    ) : SessionHyperDocModel()

    /**
     * Used for instruction docs.
     */
    data class InstructionsHyperDocModel(
        override val id: String,
        override val hyperElements: List<SessionHyperElementModel>
    ) : SessionHyperDocModel()

    /**
     * Used for additional docs.
     */
    data class AdditionalHyperDocModel(
        override val id: String,
        override val hyperElements: List<SessionHyperElementModel>
    ) : SessionHyperDocModel()
}
