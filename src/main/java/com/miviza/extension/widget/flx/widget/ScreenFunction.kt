/*
 * Gives out a fresh fnNoop reference from its getter on each access.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop

internal val ScreenFunction
    get() = ::fnNoop
