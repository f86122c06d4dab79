/*
 * Shows a fixed list of exceptions in a RecyclerView, one inflated issue row per exception,
 * numbered from one and described by its message or, failing that, its string form.
 */
package com.miviza.features.executor.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miviza.app.databinding.ModelIssueItemBinding

import org.pritalor.api.view.ToolBarFragment

internal class RuntimeExceptionsAdapter(
    fragment: ToolBarFragment<*>,
    private val exceptions: List<Exception>
) : RecyclerView.Adapter<RuntimeExceptionsAdapter.ExceptionViewHolder>() {

    private val context = fragment.requireContext()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExceptionViewHolder =
        ModelIssueItemBinding.inflate(LayoutInflater.from(context), parent, false).let {
            ExceptionViewHolder(it)
        }

    override fun getItemCount(): Int = exceptions.size

    override fun onBindViewHolder(holder: ExceptionViewHolder, position: Int) {
        val exception = exceptions[position]
        // Numbering is one-based and zero-padded to two digits: position 0 shows "#01" and
        // position 11 shows "#12", while position 99 onward shows three digits, such as "#100".
        holder.issueIndexTextView.text = "#%02d".format(position + 1)
        holder.exception = exception
        // An exception with a null message falls back to toString(), so the row is not left blank.
        holder.descriptionTextView.text = exception.message ?: exception.toString()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    class ExceptionViewHolder(val binding: ModelIssueItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var exception: Exception? = null

        val issueIndexTextView = binding.textViewIssueIndex
        val descriptionTextView = binding.textViewIssueDescription
    }
}
