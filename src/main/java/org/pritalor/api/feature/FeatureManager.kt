/*
 * Open Koin-aware base that lets subclasses resolve dependencies.
 */
package org.pritalor.api.feature

import org.koin.core.component.KoinComponent

open class FeatureManager : KoinComponent
