/*
 * Defines string constants naming widget kinds, such as button or slider, and widget properties,
 * such as hint or isChecked, for the widget code to share. Each is a compile-time const val, so
 * the literal is copied into every use at compile time.
 */
package com.miviza.extension.widget.flx.widget

public const val NAME_BITMAP: String = "bitmap"
public const val NAME_BOTTOM_SHEET: String = "bottomSheet"
public const val NAME_BUTTON: String = "button"
public const val NAME_CHECK_BOX: String = "checkBox"
public const val NAME_COLUMN: String = "column"
/**
 * NAME_EXPRESSION has no declared type, but const val infers String from the literal, the same as
 * the others.
 */
public const val NAME_EXPRESSION = "expression"
public const val NAME_FONT_STYLE: String = "fontStyle"
public const val NAME_FORM_RENDERER: String = "formRenderer"
public const val NAME_HINT: String = "hint"
public const val NAME_ICON: String = "icon"
public const val NAME_ICON_RES: String = "iconRes"
public const val NAME_IMAGE: String = "image"
public const val NAME_IS_CHECKED: String = "isChecked"
public const val NAME_IS_ENABLED: String = "isEnabled"
public const val NAME_IS_VISIBLE: String = "isVisible"
public const val NAME_LAYOUT: String = "layout"
public const val NAME_LIST: String = "list"
public const val NAME_MARGINS: String = "margins"
public const val NAME_MARKUP: String = "markup"
public const val NAME_MARKUP_TEXT: String = "markupText"
public const val NAME_PADDINGS: String = "paddings"
public const val NAME_RADIO_BUTTON: String = "radioButton"
public const val NAME_RADIO_BUTTONS: String = "radioButtons"
public const val NAME_SCREEN: String = "screen"
public const val NAME_SCROLL_VIEW: String = "scrollView"
public const val NAME_SLIDER: String = "slider"
public const val NAME_SPINNER: String = "spinner"
public const val NAME_STRING: String = "string"
public const val NAME_SURFACE: String = "surface"
public const val NAME_SWITCH: String = "switch"
public const val NAME_TEXT: String = "text"
public const val NAME_TEXT_FIELD: String = "textField"
public const val NAME_TEXT_OFF: String = "textOff"
public const val NAME_TEXT_ON: String = "textOn"
public const val NAME_WIDGET: String = "widget"

/**
 * Built by string template from NAME_WIDGET, so it reads "widget*" and follows any change to
 * NAME_WIDGET.
 */
public const val NAME_WIDGETS: String = "$NAME_WIDGET*"
