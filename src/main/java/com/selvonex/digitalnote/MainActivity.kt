/*
 * Shows the stored notes in a reversed vertical list fed by the view model's live note list, and
 * routes the floating button, toolbar menu and bottom bar to the new-note, search and settings
 * screens. NoteActivity returns a new note's fields as result extras. onActivityResult turns them
 * into a Note with a fresh UUID and the current time, then inserts it through the view model.
 * Edits and deletes go through public companion helpers that take their own context and view
 * model. The view model is set in onCreate, so every result and delete callback depends on
 * onCreate having run first.
 */
package com.selvonex.digitalnote

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvonex.digitalnote.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Calendar
import java.util.UUID

/**
 * Implements the adapter's delete callback so that a row's delete action comes back to this
 * activity.
 */
class MainActivity : AppCompatActivity(), NoteRecyclerAdapter.OnDeleteClickListener {

    private lateinit var binding: ActivityMainBinding
    private lateinit var noteViewModel: NoteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.toolbar
        val fab: FloatingActionButton = binding.fab

        val bottomNavView: BottomNavigationView = binding.bottomNavView

        //set RecycleView
        val noteItem: RecyclerView = binding.layoutContentMain.noteItem
        setSupportActionBar(toolbar)

        // Must run after binding is assigned, because it colours a view reached through binding.
        mySettings()

        //Set the adapter
        val adapter = NoteRecyclerAdapter(this, this)
        noteItem.adapter = adapter
        // With reverseLayout and stackFromEnd both true, the adapter's last note is drawn at the
        // top and a short list stays at the top of the screen: notes A, B, C show as C, B, A from
        // the top down.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        linearLayoutManager.stackFromEnd = true
        noteItem.layoutManager = linearLayoutManager

        // The toolbar's new-note action takes the same path through goToNewNote.
        fab.setOnClickListener { goToNewNote() }

        //Creating the ViewModel
        noteViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(NoteViewModel::class.java)
        //Getting all the notes from the database and associating them to the adapter
        noteViewModel.allNotes.observe(this, Observer { notes ->
            //Update the cached copy of notes in the adapter
            notes?.let { adapter.setNotes(it) }
        })


        //bottom bar selected listener
        bottomNavView.setOnItemSelectedListener {

            when (it.itemId) {
                // Home only shows a toast and starts nothing.
                R.id.bottom_nav_home ->
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.toast_you_are_here),
                        Toast.LENGTH_SHORT
                    ).show()
                R.id.bottom_nav_search -> goToSearchResultActivity()
                R.id.bottom_nav_settings -> goToSettingsActivity()
            }
            // Returning true for every id, home included, marks the tapped item as selected.
            true
        }
    }

    /**
     * Reads the preference only once, from onCreate; onResume does not call it, so a change made
     * in SettingsActivity shows only when this activity is created again. A missing key counts as
     * false and gives white.
     */
    private fun mySettings() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        //change main background to gold
        val goldBackground: Boolean = prefs.getBoolean("key_gold_background", false)
        if (goldBackground) {
            binding.rvCoordinatorLayout.setBackgroundColor(resources.getColor(R.color.my_gold_color))
        } else {
            binding.rvCoordinatorLayout.setBackgroundColor(resources.getColor(R.color.my_white))
        }
    }

    private fun goToSearchResultActivity() {
        val intent = Intent(this, SearchResultActivity::class.java)
        startActivity(intent)
    }

    private fun goToSettingsActivity() {
        val intent = Intent(this, SettingsActivity::class.java)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu, menu)
        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Both ids are checked independently, and the superclass's result is returned even for the
        // two handled items.
        if (item.itemId == R.id.action_settings) {
            goToSettingsActivity()
        }
        if (item.itemId == R.id.action_new_note) {
            goToNewNote()
        }
        return super.onOptionsItemSelected(item)
    }

    //Start NoteActivity for a new note
    private fun goToNewNote() {
        val intent = Intent(this, NoteActivity::class.java)
        // Request code 1 is what onActivityResult matches to insert a new note.
        startActivityForResult(intent, NEW_NOTE_ACTIVITY_REQUEST_CODE)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //Check from which activity the result came. It could be NEW_NOTE_ACTIVITY_REQUEST_CODE or UPDATE_NOTE_ACTIVITY_REQUEST_CODE
        if (requestCode == NEW_NOTE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            //Creating a random uuid for Note Id
            val id = UUID.randomUUID().toString()
            // The !! throws if the extra is missing. NoteActivity puts all four extras whenever it
            // sets RESULT_OK.
            val category = data?.getStringExtra(NoteActivity.NEW_CATEGORY)!!
            val title = data?.getStringExtra(NoteActivity.NEW_TITLE)!!
            val details = data?.getStringExtra(NoteActivity.NEW_DETAILS)!!
            // This is the whole created label text from NoteActivity, prefix plus date, and may be
            // null.
            val dateCreated = data?.getStringExtra(NoteActivity.DATE_CREATED)
            // Becomes lastUpdated, so a new note's update time is its save time.
            val currentTime = Calendar.getInstance().time
            //Create a new note using the received information
            val note = Note(id, category, title, details, dateCreated, currentTime)
            //Inserting this new note in the database
            noteViewModel.insert(note)
            Toast.makeText(applicationContext, R.string.note_saved, Toast.LENGTH_SHORT).show()
        } else if (requestCode == UPDATE_NOTE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateNote(this, noteViewModel, data)
        } else {
            Toast.makeText(applicationContext, R.string.not_saved, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDeleteClickListener(myNote: Note) {

        // Delegates to the companion helper, which asks before removing anything.
        confirmDelete(this, noteViewModel, myNote)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every visible row on return to this screen; the list contents themselves come
        // from the LiveData observer.
        binding.layoutContentMain.noteItem.adapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes activities below this one in the task that share its
        // affinity, so back leaves the app instead of returning to an earlier screen.
        finishAffinity()
        finish()
    }

    companion object {
        //Request Code for New Note Activity
        private const val NEW_NOTE_ACTIVITY_REQUEST_CODE = 1

        /**
         * Visible outside this class, unlike request code 1. Results under this code are handled
         * by updateNote.
         */
        const val UPDATE_NOTE_ACTIVITY_REQUEST_CODE = 2

        /**
         * Stores the edit that EditNoteActivity sends back; SearchResultActivity's rows use it too.
         */
        fun updateNote(context: Context, noteViewModel: NoteViewModel, data: Intent?) {
            // These keys are literal strings, not NoteActivity constants, so they must match what
            // the sender puts. Keeping the same id lets Room's update match the existing row by
            // primary key; if no row has that id, nothing changes.
            val id = data?.getStringExtra("note_id")!!
            val category = data?.getStringExtra("category_name")!!
            val title = data?.getStringExtra("title_name")!!
            val details = data?.getStringExtra("details")!!
            val dateCreated = data?.getStringExtra(NoteActivity.DATE_CREATED)
            // lastUpdated is refreshed on every edit, while dateCreated is carried over from the
            // extras.
            val currentTime = Calendar.getInstance().time

            //Create the updated note using the received information
            val note = Note(id, category, title, details, dateCreated, currentTime)

            //Updating this note in the database
            noteViewModel.update(note)

            Toast.makeText(context.applicationContext, R.string.note_updated, Toast.LENGTH_SHORT)
                .show()
        }

        /**
         * Asks before deleting; SearchResultActivity's rows use it too.
         */
        fun confirmDelete(context: Context, noteViewModel: NoteViewModel, myNote: Note) {
            val builder = AlertDialog.Builder(context)
            // With setCancelable(false), back or a tap outside cannot dismiss the dialog, so the
            // user must pick yes or no.
            builder.setMessage(context.getString(R.string.confirm_note_delete)).setCancelable(false)
                .setPositiveButton(
                    context.getString(R.string.yes)
                ) { _, _ ->
                    noteViewModel.delete(myNote)
                    Toast.makeText(
                        context.applicationContext,
                        R.string.note_deleted,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .setNegativeButton(
                    context.getString(R.string.no)
                ) { dialog, _ -> dialog.dismiss() }
            val alert = builder.create()
            alert.show()
        }
    }
}
