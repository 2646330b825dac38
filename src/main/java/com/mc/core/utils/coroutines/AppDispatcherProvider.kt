/*
 * Maps the DispatcherProvider roles onto the standard coroutine dispatchers, with auth, profile
 * and subscription work on separate capped views of the IO pool.
 */
package com.mc.core.utils.coroutines

import com.evvaria.contracts.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatcherProvider : DispatcherProvider {
    // Separate IO views with limited parallelism per group of coroutines
    override val io: CoroutineDispatcher = Dispatchers.IO
    /**
     * limitedParallelism caps concurrency per view, here 50 auth tasks at once, while the threads
     * stay shared with IO.
     */
    override val auth: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(50)
    override val profile: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(20)
    override val subscription: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(10)
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
}
