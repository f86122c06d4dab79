/*
 * Builds a registry from color family display names to each palette's constants and hands it out
 * through getMaterialPalettes.
 */
package org.pritalor.api.util

/**
 * mutableMapOf keeps insertion order, so iteration runs from Red through Blue Grey across 19
 * families.
 */
private val materialPalettes = mutableMapOf(
    "Red" to RedPalette.values(),
    "Pink" to PinkPalette.values(),
    "Purple" to PurplePalette.values(),
    "Deep Purple" to DeepPurplePalette.values(),
    "Indigo" to IndigoPalette.values(),
    "Blue" to BluePalette.values(),
    "Light Blue" to LightBluePalette.values(),
    "Cyan" to CyanPalette.values(),
    "Teal" to TealPalette.values(),
    "Green" to GreenPalette.values(),
    "Light Green" to LightGreenPalette.values(),
    "Lime" to LimePalette.values(),
    "Yellow" to YellowPalette.values(),
    "Amber" to AmberPalette.values(),
    "Orange" to OrangePalette.values(),
    "Deep Orange" to DeepOrangePalette.values(),
    "Brown" to BrownPalette.values(),
    "Grey" to GreyPalette.values(),
    "Blue Grey" to BlueGreyPalette.values()
)

/**
 * Returns the shared mutable map itself, so edits by one caller are visible to all.
 */
fun getMaterialPalettes() = materialPalettes
