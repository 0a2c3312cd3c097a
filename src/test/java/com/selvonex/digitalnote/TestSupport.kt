package com.selvonex.digitalnote

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selvonex.digitalnote.databinding.ContentNoteBinding
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import kotlin.concurrent.thread

/** Helpers for tests that run the app on its real Room database. */
abstract class DatabaseTest {

    protected val app = RuntimeEnvironment.getApplication()

    /**
     * Each test gets a new application, so the database singleton is built again for it, and the
     * notes of earlier tests are cleared through SQLite rather than by deleting files that their
     * connections may still hold.
     */
    @Before
    fun emptyDatabase() {
        val field = NoteRoomDatabase::class.java.getDeclaredField("noteRoomInstance")
        field.isAccessible = true
        (field.get(null) as NoteRoomDatabase?)?.close()
        field.set(null, null)
        val database = NoteRoomDatabase.getDatabase(app)
        thread { database.clearAllTables() }.join()
    }

    protected val dao: NoteDao get() = NoteRoomDatabase.getDatabase(app).noteDao()

    protected fun insert(vararg notes: Note) = runBlocking { notes.forEach { dao.insert(it) } }

    protected fun note(id: String, category: String, title: String, details: String, dateCreated: String? = null) =
        Note(id, category, title, details, dateCreated, Date(1_700_000_000_000))

    /** Runs the main looper until [done] holds, while Room and Dispatchers.IO work on their own threads. */
    protected fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    protected fun <T> LiveData<T>.await(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        waitUntil { value != null }
        removeObserver(observer)
        return value!!
    }

    protected fun storedNotes(): List<Note> = dao.getAllNotes().await()

    protected fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    protected fun titles(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvNoteTitle).text.toString() }

    protected fun rowOf(list: RecyclerView, title: String) = rows(list).single {
        it.findViewById<TextView>(R.id.tvNoteTitle).text.toString() == title
    }

    /** The note fields of NoteActivity or EditNoteActivity. */
    protected fun content(editor: Activity) = ContentNoteBinding.bind(editor.findViewById(R.id.layout_content_note))

    /** Runs the editor that [caller] started for a result, lets [use] finish it, and hands its result back. */
    protected fun <T : Activity> runEditor(caller: Activity, editor: Class<T>, use: (T) -> Unit) {
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(editor.name, started.intent.component!!.className)
        val activity = Robolectric.buildActivity(editor, started.intent).setup().get()
        use(activity)
        assertTrue(activity.isFinishing)
        shadowOf(caller).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }
}

/** Types [text] into EntryActivity and taps the entry button; gives the class of the activity that it opened, if any. */
fun enter(activity: EntryActivity, text: String): String? {
    activity.findViewById<EditText>(R.id.edtPassword).setText(text)
    activity.findViewById<Button>(R.id.btnEntry).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(activity).nextStartedActivity?.component?.className
}
