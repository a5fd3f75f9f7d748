/*
 * Builds the OMID coroutine scope on demand: invoke resolves the SDK dispatchers, the SdkScope
 * qualified "sdk" and the Job qualified "public_job" from ServicesRegistry, then passes them to
 * UnityAdsModule.omidCoroutineScope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import eq.c0_2 as SdkScope
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class CoroutineScopeFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // Kotlin evaluates these arguments left to right, so the dispatchers are resolved first,
        // then the scope, then the Job. A service registered under an unexpected type fails at its
        // cast with ClassCastException.
        return module.omidCoroutineScope(registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers, registry.resolveService(ServiceKey("sdk", SdkScope::class)) as SdkScope, registry.resolveService(ServiceKey("public_job", Job::class)) as Job)
    }
}
