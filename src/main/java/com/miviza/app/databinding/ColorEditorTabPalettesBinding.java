/*
 * Connects the color palettes tab layout to typed references. inflate builds the view tree from
 * R.layout.color_editor_tab_palettes and hands its root to bind. bind finds five LinearLayouts,
 * one AppCompatSpinner, fourteen TextViews and fourteen plain Views by resource ID, then passes
 * them all to the private constructor. Every reference is required, so bind either returns a fully
 * populated binding or throws a NullPointerException naming the first ID it could not find. The
 * resulting object only holds these references and keeps no other state, so bind can be called
 * again on the same root to get an equivalent binding.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/**
 * View binding class for the color palettes editor tab.
 */
public final class ColorEditorTabPalettesBinding implements ViewBinding {

    /**
     * The root passed to bind, typed as ConstraintLayout because bind casts it before
     * construction; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five linearLayoutN fields, 0 through 4, match the IDs linear_layout_0 to linear_layout_4
     * one to one.
     */
    @NonNull
    public final LinearLayout linearLayout0;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Found through R.id.spinner_palette; bind refuses to build the binding if the layout lacks
     * it.
     */
    @NonNull
    public final AppCompatSpinner spinnerPalette;

    /**
     * Each textColorN field, for N from 0 to 13, corresponds to the ID text_color_N. They are
     * declared in text order rather than numeric order, so 10 to 13 sit between 1 and 2.
     */
    @NonNull
    public final TextView textColor0;

    @NonNull
    public final TextView textColor1;

    @NonNull
    public final TextView textColor10;

    @NonNull
    public final TextView textColor11;

    @NonNull
    public final TextView textColor12;

    @NonNull
    public final TextView textColor13;

    @NonNull
    public final TextView textColor2;

    @NonNull
    public final TextView textColor3;

    @NonNull
    public final TextView textColor4;

    @NonNull
    public final TextView textColor5;

    @NonNull
    public final TextView textColor6;

    @NonNull
    public final TextView textColor7;

    @NonNull
    public final TextView textColor8;

    @NonNull
    public final TextView textColor9;

    /**
     * The viewColorN fields, 0 to 13, follow the same numbering and ordering as the textColorN
     * fields. They are typed as plain View, so callers get no widget-specific methods without a
     * cast.
     */
    @NonNull
    public final View viewColor0;

    @NonNull
    public final View viewColor1;

    @NonNull
    public final View viewColor10;

    @NonNull
    public final View viewColor11;

    @NonNull
    public final View viewColor12;

    @NonNull
    public final View viewColor13;

    @NonNull
    public final View viewColor2;

    @NonNull
    public final View viewColor3;

    @NonNull
    public final View viewColor4;

    @NonNull
    public final View viewColor5;

    @NonNull
    public final View viewColor6;

    @NonNull
    public final View viewColor7;

    @NonNull
    public final View viewColor8;

    @NonNull
    public final View viewColor9;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null; the constructor stores the references without any checks of its own.
     */
    private ColorEditorTabPalettesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout0, @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull AppCompatSpinner spinnerPalette,
            @NonNull TextView textColor0, @NonNull TextView textColor1,
            @NonNull TextView textColor10, @NonNull TextView textColor11,
            @NonNull TextView textColor12, @NonNull TextView textColor13,
            @NonNull TextView textColor2, @NonNull TextView textColor3,
            @NonNull TextView textColor4, @NonNull TextView textColor5,
            @NonNull TextView textColor6, @NonNull TextView textColor7,
            @NonNull TextView textColor8, @NonNull TextView textColor9,
            @NonNull View viewColor0, @NonNull View viewColor1, @NonNull View viewColor10,
            @NonNull View viewColor11, @NonNull View viewColor12, @NonNull View viewColor13,
            @NonNull View viewColor2, @NonNull View viewColor3, @NonNull View viewColor4,
            @NonNull View viewColor5, @NonNull View viewColor6, @NonNull View viewColor7,
            @NonNull View viewColor8, @NonNull View viewColor9) {
        this.rootView = rootView;
        this.linearLayout0 = linearLayout0;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.spinnerPalette = spinnerPalette;
        this.textColor0 = textColor0;
        this.textColor1 = textColor1;
        this.textColor10 = textColor10;
        this.textColor11 = textColor11;
        this.textColor12 = textColor12;
        this.textColor13 = textColor13;
        this.textColor2 = textColor2;
        this.textColor3 = textColor3;
        this.textColor4 = textColor4;
        this.textColor5 = textColor5;
        this.textColor6 = textColor6;
        this.textColor7 = textColor7;
        this.textColor8 = textColor8;
        this.textColor9 = textColor9;
        this.viewColor0 = viewColor0;
        this.viewColor1 = viewColor1;
        this.viewColor10 = viewColor10;
        this.viewColor11 = viewColor11;
        this.viewColor12 = viewColor12;
        this.viewColor13 = viewColor13;
        this.viewColor2 = viewColor2;
        this.viewColor3 = viewColor3;
        this.viewColor4 = viewColor4;
        this.viewColor5 = viewColor5;
        this.viewColor6 = viewColor6;
        this.viewColor7 = viewColor7;
        this.viewColor8 = viewColor8;
        this.viewColor9 = viewColor9;
    }

    /**
     * Returns the root handed to bind; when the binding came from inflate, this is the freshly
     * inflated top view of color_editor_tab_palettes.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ColorEditorTabPalettesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the code then
     * calls parent.addView directly.
     */
    @NonNull
    public static ColorEditorTabPalettesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout parameters for the root, but always
        // passes false for attaching. Inflating with attach set to true would return parent
        // instead of the inflated root, and bind needs the root itself, so attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.color_editor_tab_palettes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw, so a layout that drops a required ID fails here at
        // inflation rather than at first use. If attachToParent was true, the root has already
        // been added to parent when that happens.
        return bind(root);
    }

    @NonNull
    public static ColorEditorTabPalettesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each lookup assigns id before searching and breaks out on null, so the first absent view
        // ends the search and later IDs are never checked. Example: if text_color_2 and
        // text_color_10 are both missing, the exception names text_color_10 because it is looked
        // up earlier.
        missingId: {
            id = R.id.linear_layout_0;
            LinearLayout linearLayout0 = rootView.findViewById(id);
            if (linearLayout0 == null) {
                break missingId;
            }
            id = R.id.linear_layout_1;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }
            id = R.id.linear_layout_2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.linear_layout_3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = R.id.linear_layout_4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.spinner_palette;
            AppCompatSpinner spinnerPalette = rootView.findViewById(id);
            if (spinnerPalette == null) {
                break missingId;
            }
            // The TextView lookups run in the order 0, 1, 10 to 13, then 2 to 9, and this order
            // decides which ID is reported when several are absent.
            id = R.id.text_color_0;
            TextView textColor0 = rootView.findViewById(id);
            if (textColor0 == null) {
                break missingId;
            }
            id = R.id.text_color_1;
            TextView textColor1 = rootView.findViewById(id);
            if (textColor1 == null) {
                break missingId;
            }
            id = R.id.text_color_10;
            TextView textColor10 = rootView.findViewById(id);
            if (textColor10 == null) {
                break missingId;
            }
            id = R.id.text_color_11;
            TextView textColor11 = rootView.findViewById(id);
            if (textColor11 == null) {
                break missingId;
            }
            id = R.id.text_color_12;
            TextView textColor12 = rootView.findViewById(id);
            if (textColor12 == null) {
                break missingId;
            }
            id = R.id.text_color_13;
            TextView textColor13 = rootView.findViewById(id);
            if (textColor13 == null) {
                break missingId;
            }
            id = R.id.text_color_2;
            TextView textColor2 = rootView.findViewById(id);
            if (textColor2 == null) {
                break missingId;
            }
            id = R.id.text_color_3;
            TextView textColor3 = rootView.findViewById(id);
            if (textColor3 == null) {
                break missingId;
            }
            id = R.id.text_color_4;
            TextView textColor4 = rootView.findViewById(id);
            if (textColor4 == null) {
                break missingId;
            }
            id = R.id.text_color_5;
            TextView textColor5 = rootView.findViewById(id);
            if (textColor5 == null) {
                break missingId;
            }
            id = R.id.text_color_6;
            TextView textColor6 = rootView.findViewById(id);
            if (textColor6 == null) {
                break missingId;
            }
            id = R.id.text_color_7;
            TextView textColor7 = rootView.findViewById(id);
            if (textColor7 == null) {
                break missingId;
            }
            id = R.id.text_color_8;
            TextView textColor8 = rootView.findViewById(id);
            if (textColor8 == null) {
                break missingId;
            }
            id = R.id.text_color_9;
            TextView textColor9 = rootView.findViewById(id);
            if (textColor9 == null) {
                break missingId;
            }
            // The View lookups use the same order as the TextView ones. findViewById searches
            // rootView and all its descendants, so these views may be nested at any depth inside
            // the root.
            id = R.id.view_color_0;
            View viewColor0 = rootView.findViewById(id);
            if (viewColor0 == null) {
                break missingId;
            }
            id = R.id.view_color_1;
            View viewColor1 = rootView.findViewById(id);
            if (viewColor1 == null) {
                break missingId;
            }
            id = R.id.view_color_10;
            View viewColor10 = rootView.findViewById(id);
            if (viewColor10 == null) {
                break missingId;
            }
            id = R.id.view_color_11;
            View viewColor11 = rootView.findViewById(id);
            if (viewColor11 == null) {
                break missingId;
            }
            id = R.id.view_color_12;
            View viewColor12 = rootView.findViewById(id);
            if (viewColor12 == null) {
                break missingId;
            }
            id = R.id.view_color_13;
            View viewColor13 = rootView.findViewById(id);
            if (viewColor13 == null) {
                break missingId;
            }
            id = R.id.view_color_2;
            View viewColor2 = rootView.findViewById(id);
            if (viewColor2 == null) {
                break missingId;
            }
            id = R.id.view_color_3;
            View viewColor3 = rootView.findViewById(id);
            if (viewColor3 == null) {
                break missingId;
            }
            id = R.id.view_color_4;
            View viewColor4 = rootView.findViewById(id);
            if (viewColor4 == null) {
                break missingId;
            }
            id = R.id.view_color_5;
            View viewColor5 = rootView.findViewById(id);
            if (viewColor5 == null) {
                break missingId;
            }
            id = R.id.view_color_6;
            View viewColor6 = rootView.findViewById(id);
            if (viewColor6 == null) {
                break missingId;
            }
            id = R.id.view_color_7;
            View viewColor7 = rootView.findViewById(id);
            if (viewColor7 == null) {
                break missingId;
            }
            id = R.id.view_color_8;
            View viewColor8 = rootView.findViewById(id);
            if (viewColor8 == null) {
                break missingId;
            }
            // This is the last required lookup; getting past it means all thirty-four child views
            // were found.
            id = R.id.view_color_9;
            View viewColor9 = rootView.findViewById(id);
            if (viewColor9 == null) {
                break missingId;
            }
            // The cast runs only after every lookup succeeds, so a root that is not a
            // ConstraintLayout raises a ClassCastException here instead of the missing-view
            // exception.
            return new ColorEditorTabPalettesBinding((ConstraintLayout) rootView, linearLayout0,
                    linearLayout1, linearLayout2, linearLayout3, linearLayout4, spinnerPalette,
                    textColor0, textColor1, textColor10, textColor11, textColor12, textColor13,
                    textColor2, textColor3, textColor4, textColor5, textColor6, textColor7,
                    textColor8, textColor9, viewColor0, viewColor1, viewColor10, viewColor11,
                    viewColor12, viewColor13, viewColor2, viewColor3, viewColor4, viewColor5,
                    viewColor6, viewColor7, viewColor8, viewColor9);
        }
        // Converts the numeric ID into its full resource name, for example
        // com.miviza.app:id/text_color_5, so the message names the absent layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is always the one ID that was not found; every
        // missing view, whatever its type, produces this same NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
