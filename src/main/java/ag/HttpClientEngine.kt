package ag

import java.io.Closeable
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.e1_2
import kotlinx.coroutines.f0_2
import kotlinx.coroutines.h1

public interface HttpClientEngine : f0_2, Closeable {
    public fun x(): bg.b_2

    /**
     * Executes the following HTTP [request].
     */
    public suspend fun execute(request: ig.e_2): ig.g_2

    /**
     * Callback on install to the [client].
     */
    public fun install(client: xf.e_2)

    public fun z(): Set<h_2<*>>

    /**
     * Sets up the call context for the [request] and executes it immediately.
     */
    public suspend fun executeWithinCallContext(request: ig.e_2): ig.g_2 {
        val callJob = h1(request.e)
        val callContext = e()
            .b0(callJob)
            .b0(l_2.a)
        val parentJob = coroutineContext.b(e1_2.b_2.v)
        // Without a caller job, cancelling the caller does not reach callJob.
        if (parentJob != null) {
            // Cancels the call when the caller is cancelled; the handle is released once the call completes.
            val cleanupHandler = e1_2.a_2.a(parentJob, true, { cause: Throwable? ->
                if (cause != null) {
                    // Only a non-null cause is forwarded; normal completion of the caller leaves
                    // the call running.
                    callJob.g(CancellationException(cause.message))
                }
            }, 2)
            callJob.G {
                cleanupHandler.e()
            }
        }
        val result = ah.b_2.w0(this, callContext.b0(m_2(callContext))) {
            val job = this@HttpClientEngine.e().b(e1_2.b_2.v)
            // Throws a_2 when the engine context has no job or its a() is not true.
            if (job?.a() != true) {
                throw a_2()
            }
            execute(request)
        }
        return result.A()
    }
}
