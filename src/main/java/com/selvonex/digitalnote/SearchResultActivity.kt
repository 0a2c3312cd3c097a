/*
 * Searches note details as the user types and lists the matches. Each change to the search field
 * asks NoteViewModel's repository for a new LiveData of results. Only the latest search's LiveData
 * feeds NoteRecyclerAdapter. Edits returned from the editor, and delete taps on rows, go to
 * MainActivity's shared helpers, so both screens handle them the same way.
 */
package com.selvonex.digitalnote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvonex.digitalnote.databinding.ActivitySearchResultBinding

/**
 * Lists the notes whose details contain the typed text. Its rows edit and delete like
 * MainActivity's.
 */
class SearchResultActivity : AppCompatActivity(), NoteRecyclerAdapter.OnDeleteClickListener {

    private lateinit var binding: ActivitySearchResultBinding
    private lateinit var noteViewModel: NoteViewModel

    // The search being shown; each new text replaces it.
    private var searchResults: LiveData<List<Note>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // The activity implements OnDeleteClickListener, so a row's delete tap reaches
        // onDeleteClickListener below.
        val adapter = NoteRecyclerAdapter(this, this)
        binding.rvSearchResults.adapter = adapter
        binding.rvSearchResults.layoutManager = LinearLayoutManager(this)

        // AndroidViewModelFactory builds the model with the application, and ViewModelProvider
        // keeps it across configuration changes of this activity.
        noteViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(NoteViewModel::class.java)

        // Every edit starts a new query. Dropping the old observer first keeps an earlier search,
        // such as "%ap%" while "apple" is being typed, from still writing into the adapter when it
        // finishes or when the table changes. Empty text becomes "%%", which matches every note
        // whose details are not NULL.
        binding.edtSearch.doAfterTextChanged { text ->
            searchResults?.removeObservers(this)
            // getSearchResults matches details with LIKE, so the text is wrapped in % here.
            searchResults = noteViewModel.noteRepository.search("%$text%").also { results ->
                results.observe(this, Observer { notes -> adapter.setNotes(notes) })
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the update request is applied. A cancelled editor, or any
        // other request code, changes nothing here.
        if (requestCode == MainActivity.UPDATE_NOTE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            MainActivity.updateNote(this, noteViewModel, data)
        }
    }

    override fun onDeleteClickListener(myNote: Note) {
        // The note is removed only if the user confirms in the dialog, as the tests check.
        MainActivity.confirmDelete(this, noteViewModel, myNote)
    }
}
