/*
 * Sets the user's locale from a string through CustomLocale and reports success as a DataResult.
 */
package com.evvaria.data.repository.locale

import com.mc.utils.api.DataResult
import com.mc.utils.i18n.CustomLocale
import kotlinx.coroutines.coroutineScope

class LocaleSettingsRepository(
   private val customLocale: CustomLocale,
) {
   /**
    * Success(true) is fixed; an exception from setUserLocale escapes coroutineScope rather than
    * becoming DataResult.Error.
    */
   suspend fun updateLocale(newLocale: String): DataResult<Boolean> = coroutineScope {
      customLocale.setUserLocale(newLocale)
      DataResult.Success(true)
   }
}
