/*
 * An abstract engine base that owns a lazily built call context, registers itself on a client, and
 * can be closed only once. When it closes, it completes the context's job and closes the
 * dispatcher after that job finishes.
 */
package ag

import bi.z_2

import java.io.Closeable
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlinx.coroutines.a0_2
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.e1_2
import kotlinx.coroutines.q_2
import kotlinx.coroutines.v1_2
import kotlinx.coroutines.y0_2

public abstract class f_2 : HttpClientEngine {
    val engineName = "ktor-okhttp"

    @Volatile
    private var closed = 0

    /**
     * Built on first use from a fresh job, the z dispatcher, and a name made from engineName.
     */
    private val callContext by ai.h_2.r { v1_2(null).b0(rg.p_2()).b0((this as bg.c_2).z.value as a0_2).b0(e0_2("$engineName-context")) }

    /**
     * Registers this engine on the [client].
     */
    override fun install(client: xf.e_2) {
        client.B.f(ig.h_2.i, e_2(client, this, null))
    }

    override fun close() {
        // compareAndSet lets only the first caller move closed from 0 to 1, so a repeated close
        // returns at once.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) return

        val requestJob = e().b(e1_2.b_2.v) as? q_2 ?: return

        // The dispatcher is closed only in the G callback, after the job completes. Any exception
        // thrown while closing it is ignored.
        requestJob.u()
        requestJob.G {
            val dispatcher = (this@f_2 as bg.c_2).z.value as a0_2
            try {
                if (dispatcher is y0_2) {
                    dispatcher.close()
                } else if (dispatcher is Closeable) {
                    dispatcher.close()
                }
            } catch (cause: Throwable) {
            }
        }
    }

    companion object {
        /**
         * The updater needs closed to be a volatile Int, which it is.
         */
        @JvmField
        val CLOSED_UPDATER: AtomicIntegerFieldUpdater<f_2> =
            AtomicIntegerFieldUpdater.newUpdater(
                f_2::class.java,
                "closed"
            )
    }

    override fun e(): ei.f_2 = callContext

    override fun z(): Set<h_2<*>> = z_2.v
}
