package xc

/** Runs suspending work that emits its values into a collector. */
interface CoroutineBridge {
    suspend fun runSuspend(collector: ValueCollector)
}
