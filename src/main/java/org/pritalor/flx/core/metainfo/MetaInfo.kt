package org.pritalor.flx.core.metainfo

/**
 * [MetaInfo] is a marker type [Symbol]s can use to carry meta-descriptions.
 */
interface MetaInfo
