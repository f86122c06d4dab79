/*
 * Used wherever a SerializationManager supplier is needed, this function resolves one through the
 * component's Koin container each time it is called.
 */
package com.miviza.features.repository.logic

import com.miviza.features.serialization.logic.SerializationManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the SerializationManager from the root Koin scope
class SerializationManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SerializationManager>
{
    override fun invoke(): SerializationManager {
        val koin = component.getKoin()
        // The stored qualifier and parameters, either of which may be null, select and configure
        // the definition being resolved.
        return koin.get(SerializationManager::class, qualifier, parameters)
    }
}
