package com.evvaria.data

/**
 * Holds the data library configuration.
 */
object DataLibrary {

    /**
     * Reading before setup throws UninitializedPropertyAccessException; calling setup again
     * replaces it.
     */
    lateinit var config: DataLibraryConfig

    fun setup(config: DataLibraryConfig) {
        this.config = config
    }
}
