package com.miviza.model.program.action

/**
 * The uid of a model, as the actions name their targets.
 */
typealias Id = Int
