/*
 * A callable that gets a MediaManager from the Koin instance of the supplied component whenever it
 * is invoked, not once at construction.
 */
package com.miviza.features.repository.logic

import com.miviza.features.media.logic.MediaManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the MediaManager from the root Koin scope
class MediaManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MediaManager>
{
    override fun invoke(): MediaManager {
        val koin = component.getKoin()
        // A null qualifier or null parameters are passed on unchanged to the Koin lookup.
        return koin.get(MediaManager::class, qualifier, parameters)
    }
}
