/*
 * Connects the custom color editor tab layout to typed references. inflate builds
 * R.layout.color_editor_tab_picker and passes the root to bind. bind looks up four SeekBars and
 * four TextViews by ID and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. Every lookup is required, so bind returns only a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.miviza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miviza.app.R;

/** View binding class for the custom color editor tab. */
public final class ColorEditorTabPickerBinding implements ViewBinding {

    /**
     * The same object bind received; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each seekBar field matches by name a textView...Slider field for the same channel: alpha,
     * blue, green or red. The binding itself creates no link between the members of a pair.
     */
    @NonNull
    public final SeekBar seekBarAlpha;

    @NonNull
    public final SeekBar seekBarBlue;

    @NonNull
    public final SeekBar seekBarGreen;

    @NonNull
    public final SeekBar seekBarRed;

    @NonNull
    public final TextView textViewAlphaSlider;

    @NonNull
    public final TextView textViewBlueSlider;

    @NonNull
    public final TextView textViewGreenSlider;

    @NonNull
    public final TextView textViewRedSlider;

    /**
     * Private, so only bind calls it, and only after confirming that all eight child views exist.
     */
    private ColorEditorTabPickerBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBarAlpha,
            @NonNull SeekBar seekBarBlue, @NonNull SeekBar seekBarGreen, @NonNull SeekBar seekBarRed,
            @NonNull TextView textViewAlphaSlider, @NonNull TextView textViewBlueSlider,
            @NonNull TextView textViewGreenSlider, @NonNull TextView textViewRedSlider) {
        this.rootView = rootView;
        this.seekBarAlpha = seekBarAlpha;
        this.seekBarBlue = seekBarBlue;
        this.seekBarGreen = seekBarGreen;
        this.seekBarRed = seekBarRed;
        this.textViewAlphaSlider = textViewAlphaSlider;
        this.textViewBlueSlider = textViewBlueSlider;
        this.textViewGreenSlider = textViewGreenSlider;
        this.textViewRedSlider = textViewRedSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorEditorTabPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot() in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorEditorTabPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand afterwards, because inflating with attach set to true would
        // return parent rather than the root that bind needs. Passing true for attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.color_editor_tab_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorEditorTabPickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run alphabetically by ID, seek bars first and then text views. The first null
        // breaks out with id still holding that ID, so only the first missing view is reported.
        missingId: {
            id = R.id.seek_bar_alpha;
            SeekBar seekBarAlpha = rootView.findViewById(id);
            if (seekBarAlpha == null) {
                break missingId;
            }
            id = R.id.seek_bar_blue;
            SeekBar seekBarBlue = rootView.findViewById(id);
            if (seekBarBlue == null) {
                break missingId;
            }
            id = R.id.seek_bar_green;
            SeekBar seekBarGreen = rootView.findViewById(id);
            if (seekBarGreen == null) {
                break missingId;
            }
            id = R.id.seek_bar_red;
            SeekBar seekBarRed = rootView.findViewById(id);
            if (seekBarRed == null) {
                break missingId;
            }
            id = R.id.text_view_alpha_slider;
            TextView textViewAlphaSlider = rootView.findViewById(id);
            if (textViewAlphaSlider == null) {
                break missingId;
            }
            id = R.id.text_view_blue_slider;
            TextView textViewBlueSlider = rootView.findViewById(id);
            if (textViewBlueSlider == null) {
                break missingId;
            }
            id = R.id.text_view_green_slider;
            TextView textViewGreenSlider = rootView.findViewById(id);
            if (textViewGreenSlider == null) {
                break missingId;
            }
            id = R.id.text_view_red_slider;
            TextView textViewRedSlider = rootView.findViewById(id);
            if (textViewRedSlider == null) {
                break missingId;
            }
            // The cast happens only after all eight lookups succeed, so a root that is not a
            // ConstraintLayout gives a ClassCastException instead.
            return new ColorEditorTabPickerBinding((ConstraintLayout) rootView, seekBarAlpha, seekBarBlue,
                    seekBarGreen, seekBarRed, textViewAlphaSlider, textViewBlueSlider, textViewGreenSlider,
                    textViewRedSlider);
        }
        // Reached only through a break; resolves the failed numeric ID to its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
