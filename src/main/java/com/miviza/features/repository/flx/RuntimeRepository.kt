/*
 * Declares an evaluable flx object type with no members of its own.
 */
package com.miviza.features.repository.flx

import org.pritalor.flx.core.EvaluableObject

class RuntimeRepository : EvaluableObject()
