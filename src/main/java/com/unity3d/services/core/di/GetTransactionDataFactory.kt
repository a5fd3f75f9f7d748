/*
 * Returns AndroidGetTransactionData typed as GetTransactionData, built around the GetByteStringId
 * resolved from ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData
import kotlin.jvm.functions.Function0

internal class GetTransactionDataFactory(private val registry: ServicesRegistry) : Function0<GetTransactionData> {
    override fun invoke(): GetTransactionData {
        // Callers only see the GetTransactionData type, so the concrete class is chosen on this
        // single line.
        return AndroidGetTransactionData(registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId)
    }
}
