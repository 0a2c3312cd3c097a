/*
 * Checks that each control on MainActivity leads where it should. Home gives a "you are here"
 * toast. Search and settings on the bottom bar, the toolbar's new-note and settings items, and the
 * floating button each start one activity. Robolectric's shadow records each started intent, and
 * opened() reads the class it targets. DatabaseTest supplies `app`.
 */
package com.selvonex.digitalnote

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : DatabaseTest() {

    @Test
    fun bottomBarAndToolbarMenuOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        val menu = main.findViewById<MaterialToolbar>(R.id.toolbar).menu
        // Each call takes the next recorded start off the queue, so the checks must follow the
        // order in which the starts happen.
        fun opened() = shadowOf(main).nextStartedActivity.component!!.className

        bar.selectedItemId = R.id.bottom_nav_home
        assertEquals(app.getString(R.string.toast_you_are_here), ShadowToast.getTextOfLatestToast())
        bar.selectedItemId = R.id.bottom_nav_search
        assertEquals(SearchResultActivity::class.java.name, opened())
        bar.selectedItemId = R.id.bottom_nav_settings
        assertEquals(SettingsActivity::class.java.name, opened())

        // Queued main-thread work runs before the toolbar menu is used, as NotesTest also does.
        ShadowLooper.idleMainLooper()
        // The flags of 0 run the item as an ordinary menu selection.
        menu.performIdentifierAction(R.id.action_new_note, 0)
        assertEquals(NoteActivity::class.java.name, opened())
        menu.performIdentifierAction(R.id.action_settings, 0)
        assertEquals(SettingsActivity::class.java.name, opened())
        main.findViewById<View>(R.id.fab).performClick()
        assertEquals(NoteActivity::class.java.name, opened())
    }
}
