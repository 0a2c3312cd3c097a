/*
 * Shows one note's fields for editing and sends the edited values back to the caller as an
 * activity result. onCreate fills the views from the launching intent's extras and wires the
 * buttons. updateNote reads the views back and sets RESULT_OK using the companion keys. It runs
 * before finishing on Save and on back press, while Cancel finishes without setting a result.
 */
package com.selvonex.digitalnote

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvonex.digitalnote.databinding.ActivityNoteBinding

class EditNoteActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoteBinding

    companion object{
        /**
         * Keys for the result intent; they differ from the incoming extra keys ("id", "title",
         * ...), so callers must read the result with these constants.
         */
        const val ID = "note_id"
        const val UPDATED_CATEGORY = "category_name"
        const val UPDATED_TITLE = "title_name"
        const val UPDATED_DETAILS = "details"
        const val DATE_CREATED = "date_created"
    }

    /**
     * Id taken from the incoming extras and returned unchanged in the result; it stays null when
     * the activity starts without extras.
     */
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoteBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)

        // Get views
        val category = binding.layoutContentNote.noteCategory
        val title = binding.layoutContentNote.textNoteTitle
        val details = binding.layoutContentNote.textNoteText
        val btnSave = binding.layoutContentNote.buttonSave
        val btnCancel = binding.layoutContentNote.buttonCancel
        val lastModified = binding.layoutContentNote.txvLastUpdated
        val dateCreated = binding.layoutContentNote.txvDateCreated

        // Get intent extras
        val extras = intent.extras

        // Without extras the views stay empty and neither button gets a click listener.
        extras?.let {
            id = extras.getString("id")
            val titleText = extras.getString("title")
            val categoryText = extras.getString("category")
            val detailsText = extras.getString("details")
            val dateCreatedText = extras.getString("dateCreated")
            val dateModifiedText = extras.getString("lastUpdated")

            // Populate content
            category.setText(categoryText)
            title.setText(titleText)
            details.setText(detailsText)
            dateCreated.text = dateCreatedText
            lastModified.text = dateModifiedText

            // Click listeners
            btnSave.setOnClickListener {
                // The result is set before finish so the caller receives it.
                updateNote()
                finish()
            }
            btnCancel.setOnClickListener {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Sets the result before the superclass call finishes the activity, so back also returns
        // the edits.
        updateNote()
        super.onBackPressed()
    }

    private fun updateNote(){
        val categoryText = binding.layoutContentNote.noteCategory.text.toString()
        val titleText = binding.layoutContentNote.textNoteTitle.text.toString()
        val detailsText = binding.layoutContentNote.textNoteText.text.toString()
        // The creation date goes back as its displayed text; the last-updated text is not
        // returned.
        val dateCreatedText = binding.layoutContentNote.txvDateCreated.text.toString()

        // Send the updated note back to the caller
        val returnIntent = Intent()
        returnIntent.putExtra(ID, id)
        returnIntent.putExtra(UPDATED_CATEGORY, categoryText)
        returnIntent.putExtra(UPDATED_TITLE, titleText)
        returnIntent.putExtra(UPDATED_DETAILS, detailsText)
        returnIntent.putExtra(DATE_CREATED, dateCreatedText)
        // Each call replaces any earlier result, so the last save or back press wins.
        setResult(RESULT_OK, returnIntent)
    }


}
