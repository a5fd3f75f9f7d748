package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import kotlin.jvm.functions.Function0

/**
 * Singleton factory for GetDiagnosticEventBatchRequest
 * GetDiagnosticEventBatchRequest has no dependencies, so it can be implemented as object
 */
internal object GetDiagnosticEventBatchRequestFactory : Function0<GetDiagnosticEventBatchRequest> {
    override fun invoke(): GetDiagnosticEventBatchRequest {
        // Creates a new instance on every invoke. Because this factory is an object, it holds no
        // state of its own.
        return GetDiagnosticEventBatchRequest()
    }
}
