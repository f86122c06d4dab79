/*
 * Each invocation fetches a ProjectManager from the supplied component's Koin container, using the
 * stored qualifier and parameter definition.
 */
package com.miviza.features.repository.logic

import com.miviza.features.projects.logic.ProjectManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ProjectManager from the root Koin scope
class ProjectManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ProjectManager>
{
    override fun invoke(): ProjectManager {
        val koin = component.getKoin()
        // Nothing is cached here, so the call goes through the container every time the function
        // runs.
        return koin.get(ProjectManager::class, qualifier, parameters)
    }
}
