package yc

import kotlin.coroutines.CoroutineContext
import xc.ValueCollector

/** Passes values on to the collector, in the coroutine context it was created for. */
class SafeValueCollector(private val collector: ValueCollector, val collectContext: CoroutineContext) : ValueCollector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    /** Ends this collector's use; later emits fail. */
    fun releaseIntercepted() {
        released = true
    }
}
