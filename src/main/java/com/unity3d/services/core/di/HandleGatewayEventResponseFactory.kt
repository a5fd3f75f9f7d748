package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import kotlin.jvm.functions.Function0

/**
 * Singleton factory for HandleGatewayEventResponse
 * HandleGatewayEventResponse has no dependencies, so it can be implemented as an object
 */
internal object HandleGatewayEventResponseFactory : Function0<HandleGatewayEventResponse> {
    override fun invoke(): HandleGatewayEventResponse {
        // Returns the Android implementation typed as HandleGatewayEventResponse. A new one is
        // constructed on every invoke without touching the registry.
        return AndroidHandleGatewayEventResponse()
    }
}
