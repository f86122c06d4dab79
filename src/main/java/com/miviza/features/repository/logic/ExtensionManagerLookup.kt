/*
 * A zero-argument function that, each time it is invoked, asks the Koin container reachable from
 * the given component for an ExtensionManager.
 */
package com.miviza.features.repository.logic

import com.miviza.features.extension.logic.ExtensionManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ExtensionManager from the root Koin scope
class ExtensionManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ExtensionManager>
{
    override fun invoke(): ExtensionManager {
        val koin = component.getKoin()
        // The optional qualifier and parameters are passed straight through, and the lookup is
        // repeated on every call.
        return koin.get(ExtensionManager::class, qualifier, parameters)
    }
}
