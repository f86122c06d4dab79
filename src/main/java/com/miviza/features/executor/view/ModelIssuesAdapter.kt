/*
 * Supplies rows to a RecyclerView that lists program validation issues. It copies the errors and
 * then the warnings into one list when it is built. Each row shows the issue's own index,
 * zero-padded, and a description in which quoted words are colored and set in bold italic. Item
 * ids are plain positions.
 */
package com.miviza.features.executor.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miviza.R
import com.miviza.api.project.error.ModelIssue
import com.miviza.app.databinding.ModelIssueItemBinding
import com.miviza.model.program.error.ProgramValidationData
import org.pritalor.api.view.ToolBarFragment

class ModelIssuesAdapter(
    private val fragment: ToolBarFragment<*>,
    validationData: ProgramValidationData

) : RecyclerView.Adapter<ModelIssuesAdapter.ModelIssueViewHolder>() {

    private val context: Context = fragment.requireContext()

    /**
     * Filled once in init, errors first and then warnings, and never changed afterward, so
     * positions stay fixed.
     */
    private val modelIssues = mutableListOf<ModelIssue<*>>()

    init {
        modelIssues.addAll(validationData.errors)
        modelIssues.addAll(validationData.warnings)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelIssueViewHolder {
        val binding =
            ModelIssueItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ModelIssueViewHolder(binding)
    }

    override fun getItemCount(): Int = modelIssues.size

    override fun onBindViewHolder(holder: ModelIssueViewHolder, position: Int) {
        val modelIssue = modelIssues[position]
        // Uses the issue's own index, not the row position: index 3 gives "#03", and 12 gives
        // "#12".
        holder.issueIndexTextView.text = "#%02d".format(modelIssue.index)
        holder.modelIssue = modelIssue
        holder.descriptionTextView.text = formatDescription(fragment.requireContext(), modelIssue)
    }

    // Text enclosed in single quotes is highlighted
    private fun formatDescription(
        context: Context,
        modelIssue: ModelIssue<*>

    ): SpannableStringBuilder {

        val description = modelIssue.description
        val builder = SpannableStringBuilder()

        // Example "Port 'in' unused": startIndex 5 and endIndex 8 give a plain "Port " and a
        // highlighted "in", and index becomes 9. The next search from 9 finds nothing, so the loop
        // ends and " unused" is appended as the tail. The quote marks themselves are dropped.
        var startIndex = description.indexOf('\'')
        var endIndex = description.indexOf('\'', startIndex + 1)
        var index = 0

        // A description with no quote is appended unchanged.
        if (startIndex < 0) {
            builder.append(SpannableString(description))
        } else {
            // Each pass consumes one quoted pair; the loop stops once no opening or closing quote
            // follows index.
            while (startIndex >= 0 && endIndex > 0) {
                var part = description.substring(index, startIndex)
                builder.append(SpannableString(part))

                part = description.substring(startIndex + 1, endIndex)
                val spannableString = SpannableString(part)
                index = endIndex + 1

                spannableString.setSpan(
                    ForegroundColorSpan(
                        context.getColor(R.color.blue_grey_500)
                    ),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD_ITALIC),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.append(spannableString)
                startIndex = description.indexOf('\'', index)
                endIndex = description.indexOf('\'', startIndex + 1)
            }

            // Appends any text after the last closing quote as plain text.
            if (index < description.length) {
                val part = description.substring(index, description.length)
                val spannableString = SpannableString(part)
                builder.append(spannableString)
            }
        }

        return builder
    }

    /**
     * Positions work as stable ids because the list never changes after construction.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ModelIssueViewHolder(val binding: ModelIssueItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val issueIndexTextView = binding.textViewIssueIndex
        val descriptionTextView = binding.textViewIssueDescription
        // Set to the issue bound in onBindViewHolder.
        var modelIssue: ModelIssue<*>? = null
    }
}
