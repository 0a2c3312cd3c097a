/*
 * Displays a list of notes, one row each, with the category, the title and a label for the last
 * update time. Each holder stores the position it was last bound to in pos. Its click handlers
 * read noteList[pos] when a tap happens: a row tap opens EditNoteActivity with that note's fields
 * as extras, and the delete icon passes the note to the supplied listener. setNotes swaps in a new
 * list and rebinds every row.
 */
package com.selvonex.digitalnote

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvonex.digitalnote.databinding.ItemNoteListBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteRecyclerAdapter(private val context: Context, private val onDeleteClickListener: OnDeleteClickListener) :
    RecyclerView.Adapter<NoteRecyclerAdapter.NoteViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setNotes is called.
     */
    private var noteList: List<Note> = ArrayList()

    inner class NoteViewHolder(val binding: ItemNoteListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Set during each bind, so a click uses the position the row showed when it was last
        // bound.
        var pos: Int = 0

        fun setData(category: String, title: String, lastUpdated: Date?, position: Int) {

            binding.tvNoteCategory.text = category
            binding.tvNoteTitle.text = title
            binding.tvLastUpdated.text = getFormattedDate(lastUpdated)
            pos = position
        }

        // Builds the label by appending the time, formatted as "HH:mm d MMM, yyyy", to the
        // time_last_updated string. A null date appends "Not found" instead.
        private fun getFormattedDate(lastUpdated: Date?): String {
            return context.getString(R.string.time_last_updated) + (lastUpdated?.let {
                SimpleDateFormat(
                    "HH:mm d MMM, yyyy",
                    Locale.getDefault()
                ).format(it) ?: "Not found"
            } ?: run {
                "Not found"
            })
        }

        fun setListeners() {

            itemView.setOnClickListener {

                // The cast fails unless the adapter was built with an Activity context. The request
                // code identifies this edit in the result callback.
                val intent = Intent(context, EditNoteActivity::class.java)

                intent.apply {
                    putExtra("id", noteList[pos].id)
                    putExtra("category", noteList[pos].category)
                    putExtra("title", noteList[pos].title)
                    putExtra("details", noteList[pos].details)
                    putExtra("dateCreated", noteList[pos].dateCreated)
                    // Unlike dateCreated, this extra holds the already formatted label string, not
                    // the Date.
                    putExtra("lastUpdated", getFormattedDate(noteList[pos].lastUpdated))
                }

                (context as Activity).startActivityForResult(
                    intent,
                    MainActivity.UPDATE_NOTE_ACTIVITY_REQUEST_CODE
                )
            }

            binding.ivDelete.setOnClickListener {
                onDeleteClickListener.onDeleteClickListener(noteList[pos])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {

        return NoteViewHolder(ItemNoteListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {

        noteList[position].apply {

            holder.setData(category, title, lastUpdated, position)

        }

        // Listeners are reattached on every bind, which replaces the ones left on a recycled view.
        holder.setListeners()
    }

    override fun getItemCount(): Int {
        return noteList.size
    }

    interface OnDeleteClickListener {

        fun onDeleteClickListener(myNote: Note)
    }

    fun setNotes(notes: List<Note>) {
        noteList = notes
        // Refreshes the whole list without working out which rows changed.
        notifyDataSetChanged()
    }

}
