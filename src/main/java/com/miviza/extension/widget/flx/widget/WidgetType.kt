/*
 * Lists widget-related value types as FlxType constants, each bound to one KClass. All three
 * FlxType members answer from that class: its KClass, an instance test, and its qualified name.
 * resolveType goes the other way, turning a qualified name back into a constant.
 */
package com.miviza.extension.widget.flx.widget

import android.graphics.Bitmap
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.IconResource
import com.miviza.extension.widget.flx.type.Margins
import com.miviza.extension.widget.flx.type.Paddings
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.type.WidgetSize
import org.pritalor.flx.core.type.FlxType
import kotlin.reflect.KClass

/**
 * argType is the only per-constant state, and it is read by typeClass, isInstance and typeName.
 */
public enum class WidgetType(private val argType: KClass<*>) : FlxType {
    BITMAP(Bitmap::class),
    BOTTOM_SHEET(BottomSheet::class),
    BUTTON(Button::class),
    CENTER(Center::class),
    CHECK_BOX(CheckBox::class),
    COLUMN(Column::class),
    CONTAINER(Container::class),
    FONT_STYLE(FontStyle::class),
    FORM_RENDERER(FormRenderer::class),
    GRID_VIEW(GridView::class),
    ICON(Icon::class),
    ICON_RES(IconResource::class),
    IMAGE(Image::class),
    LAYOUT(Layout::class),
    LIST(List::class),
    MARGINS(Margins::class),
    MARKUP_TEXT(MarkupText::class),
    PADDINGS(Paddings::class),
    RADIO_BUTTON(RadioButton::class),
    RADIO_GROUP(RadioGroup::class),
    ROW(Row::class),
    SCREEN(Screen::class),
    SCROLL_VIEW(ScrollView::class),
    SLIDER(Slider::class),
    SPINNER(Spinner::class),
    STACK(Stack::class),
    SURFACE(Surface::class),
    SWITCH(Switch::class),
    TEXT(Text::class),
    TEXT_ALIGNMENT(TextAlignment::class),
    TEXT_FIELD(TextField::class),
    WIDGET(Widget::class),
    WIDGET_GRAVITY(WidgetGravity::class),
    WIDGET_OPTIONS(WidgetOptions::class),
    WIDGET_SIZE(WidgetSize::class);

    override val typeClass: KClass<*>
        get() = argType

    /**
     * KClass.isInstance also matches subclasses of argType, and the parameter type rules out null.
     */
    override fun isInstance(any: Any): Boolean = argType.isInstance(any)

    /**
     * Each class here is referenced by name, so it is neither local nor anonymous, and the !!
     * finds a non-null qualified name.
     */
    override val typeName: String
        get() = argType.qualifiedName!!

     companion object {

        /**
         * Walks values() in declaration order and returns the first constant whose qualified name
         * equals typeName exactly. For example, "android.graphics.Bitmap" gives BITMAP, but a
         * plain "Bitmap" gives null. Each call builds a new array and makes at most 35
         * comparisons.
         */
        public fun resolveType(typeName: String): FlxType? {
            WidgetType.values().forEach { type ->
                if (type.typeName == typeName) {
                    return type
                }
            }

            return null
        }
    }
}
