/*
 * Returns "-1" for every VastError, giving the same result as VastEventTrackerCreateMacros7.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros9 : (VastError) -> String {
    override fun invoke(error: VastError): String {
        return "-1"
    }
}
