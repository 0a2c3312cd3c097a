package com.selvonex.digitalnote

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

class NoteRepository(private val noteDao: NoteDao) {

    // Room executes all queries on a separate thread.
    // this LiveData<List<Note>> will notify the observer
    // when the data has changed.
    val allNotes: LiveData<List<Note>> = noteDao.getAllNotes()

    /**
     * Each call returns a separate LiveData, so observers of allNotes are unaffected by a search.
     */
    fun search(desc: String): LiveData<List<Note>> {
        return noteDao.getSearchResults(desc)
    }


    // By implementing the insert() method
    // we add the suspend modifier to the method
    // for it to be called from coroutine.

    // Like all DAO methods, we can't call insert()
    // on the main thread. We must call this on a
    // non-UI thread or app will crash.
    @WorkerThread
    suspend fun insert(note: Note) {
        // Suspending, so the caller picks the thread; NoteViewModel uses Dispatchers.IO.
        noteDao.insert(note)
    }

    @WorkerThread
    suspend fun update(note: Note) {
        noteDao.update(note)
    }

    @WorkerThread
    suspend fun delete(note: Note) {
        noteDao.delete(note)
    }
}
