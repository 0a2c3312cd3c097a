package com.selvonex.digitalnote

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// saves and manage UI-related data in a lifecycle-conscious way.
class NoteViewModel(application: Application) : AndroidViewModel(application) {

    val noteRepository: NoteRepository
    val allNotes: LiveData<List<Note>>

    init {

        // Every NoteViewModel shares the one database from getDatabase.
        val noteDao = NoteRoomDatabase.getDatabase(application).noteDao()
        noteRepository = NoteRepository(noteDao)
        allNotes = noteRepository.allNotes

    }


    // The insert() method returns a Job, which is a handle to the coroutine.
    fun insert(note: Note): Job = viewModelScope.launch(Dispatchers.IO) {
        // Launched on Dispatchers.IO within viewModelScope, so the write stays off the main thread
        // and is cancelled if the ViewModel is cleared first.
        noteRepository.insert(note)
    }

    fun update(note: Note): Job = viewModelScope.launch(Dispatchers.IO) {
        noteRepository.update(note)
    }

    fun delete(note: Note): Job = viewModelScope.launch(Dispatchers.IO) {
        noteRepository.delete(note)
    }

}
