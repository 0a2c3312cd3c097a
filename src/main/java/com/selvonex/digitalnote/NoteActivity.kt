/*
 * Collects a new note's category, title and details and hands them back to the caller as result
 * extras; nothing is written to the database here. On creation it puts today's date into the
 * created label. Save and back both build the result through saveNote. Cancel finishes without
 * setting a result, so the caller gets the default RESULT_CANCELED.
 */
package com.selvonex.digitalnote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.selvonex.digitalnote.databinding.ActivityNoteBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NoteActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        val buttonSave: Button = binding.layoutContentNote.buttonSave
        val buttonCancel: Button = binding.layoutContentNote.buttonCancel
        val txvLastUpdated: TextView = binding.layoutContentNote.txvLastUpdated
        val txvDateCreated: TextView = binding.layoutContentNote.txvDateCreated

        // A new note has no update time yet, so that label is hidden.
        txvLastUpdated.visibility = View.INVISIBLE

        //Automation for the date_created field
        val calendar = Calendar.getInstance()
        val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.time)
        // This label text, prefix included, is what saveNote later sends as DATE_CREATED, so the
        // stored value carries the prefix too.
        txvDateCreated.text = getString(R.string.created) + currentDate

        //Attach the listener to the save button
        buttonSave.setOnClickListener {
            // saveNote sets the result before finish, so the caller receives it.
            saveNote()
            finish()
        }
        //Cancel button
        buttonCancel.setOnClickListener {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back also saves, so a non-blank title or details comes back as RESULT_OK even without
        // pressing Save.
        saveNote()
        super.onBackPressed()
    }

    private fun saveNote() {

        val replyIntent = Intent()
        //with the following if statement, we will not save anything if both Title and Details are blank
        if (binding.layoutContentNote.textNoteTitle.text.toString().trim() == "" &&
            binding.layoutContentNote.textNoteText.text.toString().trim() == ""
        ) {
            // Both fields are trimmed first, so whitespace-only text counts as blank. A note with
            // only a category is treated as empty.
            setResult(RESULT_CANCELED, replyIntent)
        } else {
            // The category is not checked and may be an empty string.
            val category: String = binding.layoutContentNote.noteCategory.text.toString()
            val title: String = binding.layoutContentNote.textNoteTitle.text.toString()
            val details: String = binding.layoutContentNote.textNoteText.text.toString()
            val dateCreated: String = binding.layoutContentNote.txvDateCreated.text.toString()
            replyIntent.putExtra(NEW_CATEGORY, category)
            replyIntent.putExtra(NEW_TITLE, title)
            replyIntent.putExtra(NEW_DETAILS, details)
            replyIntent.putExtra(DATE_CREATED, dateCreated)
            setResult(Activity.RESULT_OK, replyIntent)
        }
    }

    companion object {
        /**
         * MainActivity reads these keys back in onActivityResult.
         */
        const val NEW_CATEGORY = "new_category"
        const val NEW_TITLE = "new_title"
        const val NEW_DETAILS = "new_details"
        const val DATE_CREATED = "date_created"
    }
}
