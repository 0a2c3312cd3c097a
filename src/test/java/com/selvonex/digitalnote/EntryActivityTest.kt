/*
 * Checks EntryActivity's lock screen under Robolectric. lock() writes the secure flag, the
 * password and the answer into the default shared preferences before each activity is built.
 * enter(activity, text) is compared with MainActivity's class name when entry should open and with
 * null when it should be refused. The tests cover a launch with no lock, a password and an answer
 * matched regardless of case, and the hint and forgot-password changes on the third and fourth
 * wrong tries.
 */
package com.selvonex.digitalnote

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * commit() writes at once, unlike apply(), so the activity built next reads the lock.
     */
    private fun lock(password: String, answer: String) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_secure", true)
            .putString("key_password", password).putString("key_security_question", answer).commit()
    }

    @Test
    fun launcherStartsEntryWhichOpensMainWithoutALock() {
        // The intent comes from the manifest's launcher entry; !! fails the test if the package
        // has none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(EntryActivity::class.java, launch).setup().get()
        assertEquals(EntryActivity::class.java.name, launch.component!!.className)
        // With no lock, the password field is gone, and empty text is enough to open MainActivity.
        assertEquals(View.GONE, activity.findViewById<EditText>(R.id.edtPassword).visibility)
        assertEquals(MainActivity::class.java.name, enter(activity, ""))
    }

    @Test
    fun lockOpensForThePasswordInAnyCaseOrTheAnswer() {
        lock("Secret", "Blue sky")
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<EditText>(R.id.edtPassword).visibility)

        // A wrong password starts nothing and shows the incorrect-password toast.
        assertNull(enter(activity, "wrong"))
        assertEquals(app.getString(R.string.incorrect_password_toast), ShadowToast.getTextOfLatestToast())
        // "sECRET" differs from "Secret" only in case and is accepted.
        assertEquals(MainActivity::class.java.name, enter(activity, "sECRET"))
        // A fresh EntryActivity accepts the answer "Blue sky" typed as "blue SKY".
        assertEquals(MainActivity::class.java.name, Robolectric.buildActivity(EntryActivity::class.java).setup().get()
            .let { enter(it, "blue SKY") })
    }

    @Test
    fun thirdAndFourthWrongTriesPointToTheAnswerAndHideThePassword() {
        lock("Secret", "blue")
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val password = activity.findViewById<EditText>(R.id.edtPassword)
        val forgot = activity.findViewById<TextView>(R.id.txvForgotPassword)

        // Tries one and two leave the forgot link hidden.
        repeat(2) { assertNull(enter(activity, "wrong")) }
        assertEquals(View.INVISIBLE, forgot.visibility)
        // Tries three and four each change the hint, show the link and show the forgot_password
        // snackbar, found through Material's snackbar_text id.
        repeat(2) {
            assertNull(enter(activity, "wrong"))
            assertEquals(app.getString(R.string.entry_hint_change), password.hint.toString())
            assertEquals(View.VISIBLE, forgot.visibility)
            assertEquals(app.getString(R.string.forgot_password),
                activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        }
        // The fifth wrong try puts back the normal hint and hides the link again.
        assertNull(enter(activity, "wrong"))
        assertEquals(app.getString(R.string.enter_your_password), password.hint.toString())
        assertEquals(View.INVISIBLE, forgot.visibility)
    }
}
