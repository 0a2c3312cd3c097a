/*
 * Runs note scenarios from end to end through MainActivity, the two editors and the NoteDao. Notes
 * are seeded with insert and note(...) and read back with storedNotes. Room writes run on its own
 * executor and the list is fed by LiveData, so outcomes are awaited with waitUntil rather than
 * checked at once. runEditor drives the editor activity the last click opened, and content(it)
 * exposes its fields. Toasts, dialogs and row views are read through Robolectric's shadows and the
 * RecyclerView.
 */
package com.selvonex.digitalnote

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class NotesTest : DatabaseTest() {

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.noteItem)

    /**
     * The result is null when no toast has been shown, which the delete test relies on.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun saveStoresListsAndToastsTheNewNote() {
        val main = startMain()
        main.findViewById<View>(R.id.fab).performClick()
        // Captured inside the editor so it can be compared with the dateCreated that was stored.
        lateinit var created: String
        runEditor(main, NoteActivity::class.java) {
            val fields = content(it)
            fields.noteCategory.setText("Work")
            fields.textNoteTitle.setText("Plan")
            fields.textNoteText.setText("Write the plan")
            created = fields.txvDateCreated.text.toString()
            fields.buttonSave.performClick()
        }
        assertEquals(app.getString(R.string.note_saved), toast())

        waitUntil { storedNotes().size == 1 }
        val note = storedNotes().single()
        // Throws, and so fails the test, unless a new note is given an id in UUID form.
        UUID.fromString(note.id)
        assertEquals(listOf("Work", "Plan", "Write the plan", created),
            listOf(note.category, note.title, note.details, note.dateCreated))
        // dateCreated is stored as the shown text, "created" prefix and all.
        assertTrue(created.startsWith(app.getString(R.string.created)))
        // lastUpdated must fall within one minute of now.
        assertTrue(abs(note.lastUpdated!!.time - System.currentTimeMillis()) < 60_000)
        waitUntil { titles(list(main)) == listOf("Plan") }
    }

    @Test
    fun blankOrCancelledNotesAreNotStoredWhileBackSaves() {
        val main = startMain()
        val menu = main.findViewById<MaterialToolbar>(R.id.toolbar).menu
        ShadowLooper.idleMainLooper()

        menu.performIdentifierAction(R.id.action_new_note, 0)
        runEditor(main, NoteActivity::class.java) {
            // A category alone counts as blank and is not saved.
            content(it).noteCategory.setText("Only a category")
            content(it).buttonSave.performClick()
        }
        assertEquals(app.getString(R.string.not_saved), toast())
        menu.performIdentifierAction(R.id.action_new_note, 0)
        runEditor(main, NoteActivity::class.java) {
            content(it).textNoteTitle.setText("Cancelled")
            content(it).buttonCancel.performClick()
        }
        assertEquals(app.getString(R.string.not_saved), toast())
        assertEquals(0, storedNotes().size)

        menu.performIdentifierAction(R.id.action_new_note, 0)
        runEditor(main, NoteActivity::class.java) {
            content(it).textNoteText.setText("Kept by back")
            // Leaving with back saves the note, as the toast and the stored details show.
            @Suppress("DEPRECATION") it.onBackPressed()
        }
        assertEquals(app.getString(R.string.note_saved), toast())
        waitUntil { storedNotes().map { it.details } == listOf("Kept by back") }
    }

    @Test
    fun rowsShowTheQueryOrderReversedOnTheChosenBackground() {
        val first = note("1", "Zoo", "First", "a")
        // Inserted as 3, 1, 2. getAllNotes sorts category DESC, giving Zoo (First), Map (Second),
        // Art (Third). The rows sorted by top therefore read Third, Second, First.
        insert(note("3", "Art", "Third", "c"), first, note("2", "Map", "Second", "b"))

        // Committed before MainActivity is built so that it reads the gold setting.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_gold_background", true).commit()
        val main = startMain()
        waitUntil { rows(list(main)).size == 3 }
        // The first note of getAllNotes is drawn at the bottom.
        assertEquals(listOf("Third", "Second", "First"), rows(list(main)).sortedBy { it.top }
            .map { it.findViewById<TextView>(R.id.tvNoteTitle).text.toString() })
        val row = rowOf(list(main), "First")
        assertEquals("Zoo", row.findViewById<TextView>(R.id.tvNoteCategory).text.toString())
        // The last-updated label is the time_last_updated text followed by the date in "HH:mm d
        // MMM, yyyy" form in the default locale.
        assertEquals(app.getString(R.string.time_last_updated) +
                SimpleDateFormat("HH:mm d MMM, yyyy", Locale.getDefault()).format(first.lastUpdated!!),
            row.findViewById<TextView>(R.id.tvLastUpdated).text.toString())
        assertEquals(app.getColor(R.color.my_gold_color), (main.findViewById<View>(R.id.rvCoordinatorLayout).background as ColorDrawable).color)

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_gold_background", false).commit()
        // A new MainActivity built after the switch is turned off uses the white background.
        assertEquals(app.getColor(R.color.my_white), (startMain().findViewById<View>(R.id.rvCoordinatorLayout).background as ColorDrawable).color)
    }

    @Test
    fun tappingARowEditsThatNoteInPlace() {
        // Note 1 is given an explicit creation text so the test can check that editing keeps it.
        insert(note("1", "Home", "Shopping", "milk", "Created: 01-02-2024"), note("2", "Work", "Report", "draft"))
        val main = startMain()
        waitUntil { rows(list(main)).size == 2 }

        rowOf(list(main), "Shopping").performClick()
        runEditor(main, EditNoteActivity::class.java) {
            val fields = content(it)
            assertEquals(listOf("Home", "Shopping", "milk", "Created: 01-02-2024"), listOf(fields.noteCategory.text.toString(),
                fields.textNoteTitle.text.toString(), fields.textNoteText.text.toString(), fields.txvDateCreated.text.toString()))
            fields.textNoteText.setText("milk and bread")
            fields.buttonSave.performClick()
        }
        assertEquals(app.getString(R.string.note_updated), toast())
        waitUntil { storedNotes().any { it.details == "milk and bread" } }
        val edited = storedNotes().single { it.id == "1" }
        assertEquals(listOf("Home", "Shopping", "Created: 01-02-2024"), listOf(edited.category, edited.title, edited.dateCreated))
        // Still two notes: the edit changed note 1 in place rather than adding a copy.
        assertEquals(2, storedNotes().size)

        rowOf(list(main), "Report").performClick()
        runEditor(main, EditNoteActivity::class.java) {
            content(it).textNoteTitle.setText("Changed")
            content(it).buttonCancel.performClick()
        }
        // Cancel discards the changed title and shows not_saved.
        assertEquals(app.getString(R.string.not_saved), toast())
        rowOf(list(main), "Report").performClick()
        runEditor(main, EditNoteActivity::class.java) {
            content(it).textNoteTitle.setText("Report v2")
            // Back keeps the edit, so note 2's title becomes "Report v2".
            @Suppress("DEPRECATION") it.onBackPressed()
        }
        waitUntil { storedNotes().single { it.id == "2" }.title == "Report v2" }
    }

    @Test
    fun theBinDeletesOnlyAfterYes() {
        insert(note("1", "Home", "Shopping", "milk"), note("2", "Work", "Report", "draft"))
        val main = startMain()
        waitUntil { rows(list(main)).size == 2 }

        // Clicks the bin on the Shopping row and returns the confirmation dialog after checking
        // its message.
        fun askToDelete(): AlertDialog {
            rowOf(list(main), "Shopping").findViewById<View>(R.id.ivDelete).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.confirm_note_delete), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            return dialog
        }
        askToDelete().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Saying no shows no toast at all and leaves both notes stored.
        assertNull(toast())
        assertEquals(2, storedNotes().size)

        askToDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.note_deleted), toast())
        waitUntil { storedNotes().map { it.id } == listOf("2") }
        waitUntil { titles(list(main)) == listOf("Report") }
    }

    @Test
    fun daoKeepsTheStoredRowOrdersByItsRulesAndSearchesDetailsOnly() {
        insert(note("1", "B", "apple title", "plain"))
        insert(note("1", "Z", "changed", "apple"))
        // The second insert reuses id 1 and is ignored, so the first category and details remain.
        assertEquals(listOf("B", "plain"), storedNotes().single().let { listOf(it.category, it.details) })

        // category DESC, then date_created as text, then details DESC, then title ASC.
        insert(note("2", "B", "t", "a", "02-01-2024"), note("3", "B", "t", "a", "01-02-2024"),
            note("4", "A", "t", "z"), note("5", "A", "t", "a"), note("6", "A", "s", "a"), note("7", "C", "t", "a"))
        // C puts 7 first. Among A, details DESC puts 4 ("z") ahead; 6 and 5 tie on details "a" and
        // are then ordered by title, "s" before "t". Among B, 3 ("01-02-2024") sorts before 2
        // ("02-01-2024") by text.
        assertEquals(listOf("7", "1", "3", "2", "4", "6", "5"), storedNotes().map { it.id })

        insert(note("8", "A", "x", "an apple pie"))
        // Only 8 matches. Note 1 has "apple" in its title, and its "apple" details were never
        // stored because that insert was ignored.
        assertEquals(listOf("8"), dao.getSearchResults("%apple%").await().map { it.id })
    }
}
