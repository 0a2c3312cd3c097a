/*
 * Opens SettingsActivity from MainActivity's bottom bar, using the intent MainActivity started. It
 * switches on the gold background and the lock, and sets the password and the answer through the
 * preference objects. It then builds a new MainActivity and new EntryActivity instances to check
 * that each reads those values.
 */
package com.selvonex.digitalnote

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : DatabaseTest() {

    @Test
    fun settingsScreenTurnsOnTheGoldBackgroundAndTheLock() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_settings
        // The intent MainActivity recorded is used to build the settings screen, so the test
        // follows the real navigation.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val screen = settings.supportFragmentManager.findFragmentById(R.id.preference_content) as PreferenceFragmentCompat
        // Each click flips the switch, and the new value is written to the default shared
        // preferences.
        screen.findPreference<SwitchPreferenceCompat>("key_gold_background")!!.performClick()
        screen.findPreference<SwitchPreferenceCompat>("key_secure")!!.performClick()
        // Setting text on an EditTextPreference also saves it to the default shared preferences.
        screen.findPreference<EditTextPreference>("key_password")!!.text = "Secret"
        screen.findPreference<EditTextPreference>("key_security_question")!!.text = "blue"

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(app.getColor(R.color.my_gold_color), (again.findViewById<View>(R.id.rvCoordinatorLayout).background as ColorDrawable).color)

        // Each try builds a new EntryActivity, so it reads the saved lock values and shows the
        // password field.
        fun unlock(text: String): String? {
            val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
            assertEquals(View.VISIBLE, entry.findViewById<EditText>(R.id.edtPassword).visibility)
            return enter(entry, text)
        }
        // A wrong entry is refused. The password and the answer each open MainActivity.
        assertNull(unlock("wrong"))
        assertEquals(MainActivity::class.java.name, unlock("Secret"))
        assertEquals(MainActivity::class.java.name, unlock("blue"))
    }
}
