/*
 * Room data access for the notes table. Writes are suspend functions, and reads return LiveData
 * that Room re-emits whenever the table changes.
 */
package com.selvonex.digitalnote

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NoteDao {

    /**
     * IGNORE skips, without error, an insert whose id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(note: Note)

    /**
     * date_created is sorted as plain text in ascending order, so labels compare character by
     * character, starting with the day.
     */
    @Query("SELECT * FROM notes ORDER BY category DESC, date_created, details DESC, title ASC ")
    fun getAllNotes(): LiveData<List<Note>>

    @Update
    suspend fun update(note: Note)

    @Delete
    suspend fun delete(note: Note)

    /**
     * The caller must supply any % wildcards; without them the value must match the whole details
     * text.
     */
    @Query("SELECT * FROM notes WHERE details like :desc")
    fun getSearchResults(desc: String): LiveData<List<Note>>
}
