/*
 * Connects Flx script calls to Android widget objects. Every function has the same shape: the
 * interpreter context, an argument array and a signature index. For the widget calls, slot 0 of
 * the array holds the target widget and slot 1 holds the value. Casts with `as` throw
 * ClassCastException when a slot holds the wrong type, while functions that branch with `when`
 * skip widgets they do not handle and still return the value. Most setters return the value they
 * applied or the widget itself, so a script can use the result.
 */
package com.miviza.extension.widget.flx.widget

import android.graphics.Bitmap
import android.view.View

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.extension.widget.flx.type.IconResource

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.error.InvalidArgTypeException
import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

// Widget functions --------------------------------------------------------------------------------

public fun fnSetVisible(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Widget {
    val widget = args[0] as Widget
    val visible = args[1] as Boolean

    // INVISIBLE hides the view but keeps its space in the layout, so neighbouring views do not
    // shift when visibility toggles.
    widget.view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    return widget
}

public fun fnSetText(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {
    // Any?.toString() turns a null slot into the text "null" rather than throwing, and a number
    // becomes its printed form, e.g. 5 gives "5".
    val text = args[1].toString()

    // Only these four widget types take text; any other object in slot 0 is left unchanged and the
    // text is still returned.
    when (val textHolder = args[0]) {
        is Button -> {
            textHolder.text = text
        }
        is Text -> {
            textHolder.text = text
        }
        is TextField -> {
            textHolder.setText(text)
        }
        is CheckBox -> {
            textHolder.text = text
        }
    }
    return text
}

public fun fnSetLiteral(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    val literal = args[1].toString()

    val formRenderer = args[0]
    // If slot 0 is not a FormRenderer, including when it is null, nothing is set and Null is still
    // returned.
    if (formRenderer is FormRenderer) {
        formRenderer.setLiteral(ctx, literal)
    }
    return Null
}

public fun fnSetHint(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {
    val hint = args[1].toString()

    // Only a TextField takes a hint here; other widgets are ignored without error.
    when (val textHolder = args[0]) {
        is TextField -> {
            textHolder.hint = hint
        }
    }
    return hint
}


public fun fnSetMarkup(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {
    val markupText = args[0] as MarkupText
    val markup = args[1].toString()

    markupText.setMarkup(markup)
    return markup
}

public fun fnSetChecked(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {
    val widget = args[0]
    // Slot 1 must be a real Boolean; a null or a number fails the cast with ClassCastException.
    val isChecked = args[1] as Boolean

    // Widgets other than these three are ignored, so the returned value does not prove that a
    // change happened.
    when (widget) {
        is CheckBox -> {
            widget.isChecked = isChecked
        }
        is RadioButton -> {
            widget.isChecked = isChecked
        }
        is Switch -> {
            widget.isChecked = isChecked
        }
    }
    return isChecked
}

public fun fnIsChecked(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {
    // The !! turns a null slot into a NullPointerException before the type check below can report
    // it.
    val widget = args[0]!!

    return when (widget) {
        is CheckBox -> {
            widget.isChecked
        }
        is RadioButton -> {
            widget.isChecked
        }
        is Switch -> {
            widget.isChecked
        }
        else -> {
            // The error names the symbol registered for SWITCH_IS_CHECKED, with argument index 0
            // and the runtime class of the rejected argument.
            val symbol = Flx.getSymbol(WidgetFunctionSpec.SWITCH_IS_CHECKED)
            throw InvalidArgTypeException(ctx, symbol, 0, "widget", widget::class)
        }
    }
}

public fun fnSetImage(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Image {
    val image = args[0] as Image
    val bitmap = args[1] as Bitmap

    image.setImageBitmap(bitmap)
    return image
}

public fun fnSetIcon(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Icon {
    val icon = args[0] as Icon
    val iconResource = args[1] as IconResource

    icon.setImageResource(iconResource.drawableRes)
    return icon
}

public fun fnSliderSetValue(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Slider {
    val slider = args[0] as Slider
    // Any Number is accepted and narrowed to Float, so an Int 3 becomes 3.0f and a Double keeps
    // only Float precision.
    val value = (args[1] as Number).toFloat()

    slider.value = value
    return slider
}

public fun fnSliderValue(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Float {
    val slider = args[0] as Slider

    return slider.value
}

public fun fnSetBackground(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Color {
    val widget = args[0] as Widget
    val color = args[1] as Color

    widget.setWidgetBackgroundColor(ctx, color)
    return color
}

public fun fnSetColor(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Color {
    val widget = args[0] as Widget
    val color = args[1] as Color

    widget.setWidgetColor(ctx, color)
    return color
}

public fun fnSetEnabled(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {
    // Slot 1 is cast before slot 0, so when both are wrong the Boolean cast fails first.
    val isEnabled = args[1] as Boolean
    val widget = args[0] as Widget

    widget.setEnabled(isEnabled)
    return isEnabled
}

public fun fnScrollViewScrollToEnd(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
    val scrollView = args[0] as ScrollView
    scrollView.scrollToEnd(ctx)
}

public fun fnListScrollToEnd(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
    val list = args[0] as List
    list.scrollToEnd(ctx)
}

public fun fnSpinnerSetValues(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Collection {
    val spinner = args[0] as Spinner
    val values = args[1] as Collection
    // The result comes from setValues itself rather than echoing the argument.
    return spinner.setValues(ctx, values)
}

public fun fnSpinnerValues(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Collection {
    val spinner = args[0] as Spinner
    return spinner.values
}

public fun fnListSetValues(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Collection {
    val list = args[0] as List
    val values = args[1] as Collection
    return list.setValues(ctx, values)
}

public fun fnListValues(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Collection {
    val list = args[0] as List
    return list.values
}

public fun fnListSelectedIndex(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Int {
    val list = args[0] as List
    return list.getSelectedIndex()
}

public fun fnListSelectedItem(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val list = args[0] as List
    return list.getSelectedItem()
}

public fun fnBottomSheetDismiss(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    val bottomSheet = args[0] as BottomSheet
    return bottomSheet.dismiss(ctx)
}

public fun fnDismissBottomSheet(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {
    // Only these two context types can dismiss. Any other context returns false and nothing is
    // dismissed, and otherwise the result is whatever the context's dismissBottomSheet reports.
    return when (ctx) {
        is AndroidCtx -> ctx.dismissBottomSheet()
        is FlxCtx -> ctx.dismissBottomSheet()
        else -> false
    }
}

public fun fnTextNewline(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
    val text = args[0] as Text
    text.newline(ctx)
}

public fun fnTextAppend(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
    val text = args[0] as Text
    // As in fnSetText, a null slot 1 is appended as the text "null".
    val value = args[1].toString()
    text.append(ctx, value)
}

public fun fnTextClear(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
    val text = args[0] as Text
    text.clear(ctx)
}

// The dotted forms of the entries above -------------------------------------------------------

public fun fnSetMarkupWidget(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String =
    fnSetMarkup(ctx, args, signatureIndex)

/**
 * Like fnSetMarkupWidget above, these delegates pass the same array through unchanged, so they
 * expect the same slot layout as the functions they wrap.
 */
public fun fnSetHintWidget(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String =
    fnSetHint(ctx, args, signatureIndex)

public fun fnFormRendererSetLiteral(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null =
    fnSetLiteral(ctx, args, signatureIndex)
