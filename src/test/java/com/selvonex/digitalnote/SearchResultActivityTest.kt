/*
 * Checks the search screen against stored notes: typed text lists the notes whose details contain
 * it, and new text replaces the list. A row edited so it no longer matches drops out. Deleting a
 * row through the confirmation dialog removes that note.
 */
package com.selvonex.digitalnote

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest : DatabaseTest() {

    @Test
    fun typedTextListsTheNotesWithItInTheirDetailsWhichCanBeEditedAndDeleted() {
        // Note 3 has "apple" only in its title, so no search here lists it.
        insert(note("1", "Home", "Fruit", "buy apples"), note("2", "Home", "Pie", "an apple pie"),
            note("3", "Work", "apple", "quarterly report"))
        val search = Robolectric.buildActivity(SearchResultActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.edtSearch)
        val list = search.findViewById<RecyclerView>(R.id.rvSearchResults)

        field.setText("apple")
        waitUntil { titles(list).sorted() == listOf("Fruit", "Pie") }
        field.setText("banana")
        // "banana" matches nothing, and the "apple" results must not linger.
        waitUntil { titles(list).isEmpty() }

        field.setText("apple")
        waitUntil { titles(list).size == 2 }
        rowOf(list, "Fruit").performClick()
        runEditor(search, EditNoteActivity::class.java) {
            content(it).textNoteText.setText("buy pears")
            content(it).buttonSave.performClick()
        }
        waitUntil { storedNotes().single { it.id == "1" }.details == "buy pears" }
        // Once "buy pears" is stored, the repeated query no longer matches Fruit, so only Pie is
        // left.
        waitUntil { titles(list) == listOf("Pie") }

        rowOf(list, "Pie").findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Only the deleted Pie is gone; note 3, which never matched the search, stays.
        waitUntil { storedNotes().map { it.id }.sorted() == listOf("1", "3") }
    }
}
