/*
 * Shows a searchable list of drawable icons in a bottom sheet and writes the tapped icon's
 * resource id to the editor fragment for the model's uid. The sheet registers itself as the
 * adapter's selection observer. A tap calls onIconResourceSelected, which stores the id in
 * selectedIconRes and commits at once by dismissing the sheet and dispatching an
 * UpdateIconResourceValue. Search text is lowercased and handed to the adapter's filter as it
 * changes, and the field's end icon clears it. Only the cancel button is supplied; the other
 * action buttons and the value text field are returned as null.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miviza.app.databinding.BottomSheetIconResourceEditorBinding
import com.miviza.extension.widget.model.IconResourceModel
import com.miviza.extension.widget.model.UpdateIconResourceValue
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.pritalor.api.util.TextChangeObserver

class IconResourceEditor(
    editorFragment: EditorFragment,
    valueModel: IconResourceModel
) : ValueEditor<Int, IconResourceModel, BottomSheetIconResourceEditorBinding>(
    editorFragment,
    valueModel
), IconSelectionObserver {

    /**
     * Starts as the model's current icon and is overwritten by each selection just before
     * committing.
     */
    var selectedIconRes = valueModel.iconRes

    /**
     * This adapter and the views below are assigned in onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: IconResourcesAdapter
    private lateinit var iconsRecyclerView: RecyclerView
    private lateinit var searchTextInput: TextInputEditText
    private lateinit var searchTextInputLayout: TextInputLayout

    override fun createBinding(activity: Activity): BottomSheetIconResourceEditorBinding {
        return BottomSheetIconResourceEditorBinding.inflate(activity.layoutInflater)
    }

    override fun getTitleTextView(binding: BottomSheetIconResourceEditorBinding): TextView {
        return binding.textViewTitle
    }

    override fun getValueEditText(binding: BottomSheetIconResourceEditorBinding): EditText? {
        return null
    }

    override fun getCancelButton(binding: BottomSheetIconResourceEditorBinding): ImageButton {
        return binding.buttonCancelEdit
    }

    /**
     * There is no commit button because a selection commits directly, leaving nothing to confirm.
     */
    override fun getCommitButton(binding: BottomSheetIconResourceEditorBinding): ImageButton? {
        return null
    }

    override fun getDeleteButton(binding: BottomSheetIconResourceEditorBinding): ImageButton? {
        return null
    }

    override fun getReplaceButton(binding: BottomSheetIconResourceEditorBinding): ImageButton? {
        return null
    }

    override fun getCopyButton(binding: BottomSheetIconResourceEditorBinding): ImageButton? {
        return null
    }

    override fun getFormActionsButton(binding: BottomSheetIconResourceEditorBinding): ImageButton? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Passing this lets the sheet receive selection callbacks from the adapter.
        adapter = IconResourcesAdapter(context, this)
        searchTextInput = binding.textInputSearch
        iconsRecyclerView = binding.recyclerViewIconResources
        // Declares the RecyclerView's size independent of adapter content, so filtering changes
        // items without re-measuring the list.
        iconsRecyclerView.setHasFixedSize(true)
        iconsRecyclerView.setLayoutManager(LinearLayoutManager(context))
        iconsRecyclerView.setAdapter(adapter)

        searchTextInputLayout = binding.textInputLayoutSearch
        // The end icon clears the query, and the replaced text reaches the text watcher added
        // below just as typed input does.
        searchTextInputLayout.setEndIconOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                searchTextInput.setText("")
            }
        })

        searchTextInput.addTextChangedListener(TextChangeObserver(fun(keyword: String) {
            // Lowercased so the filter always gets one case, e.g. typing "Home" filters with
            // "home".
            adapter.setSearchFilterKeyword(keyword.lowercase())
        }))
    }

    /**
     * Closes the sheet first, then dispatches; the dispatch uses only fragment and valueModel.uid,
     * not the sheet's views.
     */
    private fun commit() {
        dismiss()
        commitValue(selectedIconRes)
    }

    override fun convertToValue(valueString: String): Int {
        // Every input yields 0, since no text field feeds this editor.
        return 0
    }

    override fun commitValue(value: Int) {
        fragment.dispatch(
            UpdateIconResourceValue(
                valueModel.uid,
                value
            )
        )
    }

    /**
     * Called by the adapter; stores the id and commits in one step, so a single tap both picks and
     * applies the icon.
     */
    override fun onIconResourceSelected(@DrawableRes drawableRes: Int) {
        selectedIconRes = drawableRes
        commit()
    }
}
