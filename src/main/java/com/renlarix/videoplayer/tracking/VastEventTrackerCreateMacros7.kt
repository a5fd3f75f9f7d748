/*
 * Function object that maps any VastError to the fixed string "-1", ignoring its contents.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros7 : (VastError) -> String {
    override fun invoke(error: VastError): String {
        return "-1"
    }
}
