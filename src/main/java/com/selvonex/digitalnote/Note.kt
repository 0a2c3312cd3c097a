/*
 * Room entity for the notes table: one row per note, keyed by a string id, with category, title,
 * details, a nullable creation label stored as text and a nullable last-updated Date.
 */
package com.selvonex.digitalnote

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "notes")

class Note(

    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "category")
    val category: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "details")
    val details: String,
    @ColumnInfo(name = "date_created")
    val dateCreated: String?,
    @ColumnInfo(name = "last_updated")
    val lastUpdated: Date?

)
