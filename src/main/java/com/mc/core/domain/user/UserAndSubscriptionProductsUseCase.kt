/*
 * Fetches the user, their subscription details and the products-and-subscriptions data
 * concurrently on the IO dispatcher and merges them into one result. Only the user result decides
 * success, while the other two are read through data() whatever their outcome.
 */
package com.mc.core.domain.user

import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.account.UserRepository
import com.evvaria.data.repository.subscriptions.SubscriptionsRepository
import com.mc.core.data.CoreRepository
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UserAndSubscriptionProductsUseCase(
    private val dispatchers: DispatcherProvider,
    private val coreRepository: CoreRepository,
    private val userRepo: UserRepository,
    private val subscriptionsRepo: SubscriptionsRepository
) {

    suspend operator fun invoke(): DataResult<UserAndSubscriptionProducts> =
        coroutineScope {
            // All three requests start before any await, so they run in parallel; an exception
            // thrown inside one cancels the others and propagates out of coroutineScope.
            val user = async(dispatchers.io) {
                userRepo.getUser()
            }

            val subscription = async(dispatchers.io) {
                subscriptionsRepo.getUserSubscriptionDetails()
            }

            val prodsAndSubs = async(dispatchers.io) {
                coreRepository.fetchProductsAndSubscriptionsSuspending()
            }

            // Every result is awaited before the user check, so a failed user fetch still waits
            // for the slower calls.
            val userRes = user.await()
            val subscriptionRes = subscription.await()
            val prodsAndSubsRes = prodsAndSubs.await()

            val userModel = userRes.data()

            // The error branch comes first so the repository's own exception is passed on; a
            // success carrying no user becomes an API_ERROR instead.
            when {
                userRes is DataResult.Error -> DataResult.Error(userRes.exception)
                userModel == null -> DataResult.Error(
                    exception = ApiException(
                        "User is null",
                        ApiErrorType.API_ERROR
                    )
                )
                else -> {
                    val result = UserAndSubscriptionProducts(
                        user = userModel,
                        subscription = subscriptionRes.data(),
                        prodsAndSubs = prodsAndSubsRes.data()
                    )

                    DataResult.Success(result)
                }
            }
        }

}
