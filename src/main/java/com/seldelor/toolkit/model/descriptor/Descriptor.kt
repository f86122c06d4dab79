/*
 * Empty common base type that the descriptor classes here extend.
 */
package com.seldelor.toolkit.model.descriptor

abstract class Descriptor
