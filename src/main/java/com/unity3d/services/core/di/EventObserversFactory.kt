/*
 * Bundles the operative, diagnostic and transaction event observers into one EventObservers value,
 * resolving each from ServicesRegistry by its type when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import kotlin.jvm.functions.Function0

internal class EventObserversFactory(private val registry: ServicesRegistry) : Function0<EventObservers> {
    override fun invoke(): EventObservers {
        // The order is positional (operative, diagnostic, transaction), and swapping two would not
        // compile only if their types differ from the constructor's.
        return EventObservers(registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver, registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver, registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver)
    }
}
