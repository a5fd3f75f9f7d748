/*
 * Obtains a Job from UnityAdsModule.publicApiJob, passing in the DiagnosticEventRepository
 * resolved from ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Job

internal class JobFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<Job> {
    override fun invoke(): Job {
        // The cast fails with ClassCastException if the registry returns another type.
        return module.publicApiJob(registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository)
    }
}
