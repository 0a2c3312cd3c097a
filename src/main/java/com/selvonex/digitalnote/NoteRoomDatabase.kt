package com.selvonex.digitalnote

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

// define entity list and set version with exportSchema
@Database(
    entities = [Note::class],
    version = 1,
    exportSchema = false
)

@TypeConverters(DateTypeConverter::class)
abstract class NoteRoomDatabase : RoomDatabase() {

    // Connects the database to the Dao.
    abstract fun noteDao(): NoteDao

    // Singleton prevents multiple
    // instances of database opening
    // at the same time.
    companion object {

        @Volatile
        private var noteRoomInstance: NoteRoomDatabase? = null

        fun getDatabase(context: Context): NoteRoomDatabase {

            // The lock is taken only while no instance exists. The second null check inside it
            // stops two racing threads from each building a database.
            return noteRoomInstance ?: synchronized(NoteRoomDatabase::class.java) {

                // Uses the application context so the singleton never holds an Activity.
                val instance = noteRoomInstance ?: Room.databaseBuilder(
                    context.applicationContext,
                    NoteRoomDatabase::class.java,
                    "note_database"
                ).build()

                noteRoomInstance = instance
                instance
            }
        }
    }
}
