/*
 * Maps every VastError to the constant string "0"; the error itself is never read.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros8 : (VastError) -> String {
    override fun invoke(error: VastError): String {
        return "0"
    }
}
