/*
 * Meta-description that carries the uid of an object declaration.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.metainfo.MetaInfo

data class ObjectMethodMetaInfo(
    val objectDeclarationUid: Int
) : MetaInfo
