/*
 * A bounded LIFO stack held in an array: slots 0 to size-1 are filled and the rest are null. The
 * default capacity is 256.
 */
package app.pool

import app.recycle.Recyclable

open class ObjectPool {
    val items: Array<Any?>
    var size: Int = 0

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        items = arrayOfNulls(256)
    }

    /**
     * Takes from the top and clears that slot so the array holds no reference to the returned
     * object; returns null when empty.
     */
    open fun acquire(): Any? {
        if (size > 0) {
            val last: Int = size - 1
            val result: Any? = items[last]
            items[last] = null
            --size
            return result
        } else {
            return null
        }
    }

    /**
     * When the pool is full, the element is dropped silently.
     */
    open fun release(element: Recyclable) {
        if (size < items.size) {
            items[size] = element
            size++
        }
    }

    /**
     * Scans all filled slots by identity, so it costs O(size) per call; it throws on a duplicate
     * and returns false when full.
     */
    open fun releaseChecked(instance: Any): Boolean {
        for (index in 0..size - 1) {
            if (items[index] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }
}
