package xc

/** Takes the values of a flow one at a time. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}
