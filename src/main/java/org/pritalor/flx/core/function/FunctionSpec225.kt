package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Boolean-valued JSON predicate; the shape matches FunctionSpec227 and AnyIsJsonObjectFunction.
 */
internal val FunctionSpec225: Function3<Ctx, Array<Any?>, Int, Boolean> = ::fnAnyIsJsonArray
