/*
 * Gates entry to MainActivity behind a password kept in default shared preferences. onCreate reads
 * the secure flag, the password and the security answer, and shows the password field only when
 * security is on and both strings are non-blank. The entry button's listener then compares the
 * input with the password or the security answer. A click counter captured by the listener changes
 * the hint and shows a forgot-password link and snackbar on the third and fourth clicks. With
 * security off, every click opens MainActivity.
 */
package com.selvonex.digitalnote

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.selvonex.digitalnote.databinding.ActivityEntryBinding
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class EntryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEntryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val edtPassword = binding.edtPassword
        val txvForgotPassword = binding.txvForgotPassword

        //retrieve preferences
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        val keySecure = sharedPreferences.getBoolean("key_secure", false)
        // A missing password falls back to the default string, while a missing security question
        // falls back to empty, which keeps the field from being shown below.
        val keyPassword = sharedPreferences.getString("key_password", "****")
        val keySecurityQuestion = sharedPreferences.getString("key_security_question", "")

        // isNotBlank already implies isNotEmpty; when the condition fails, the field keeps the
        // visibility set in its layout.
        if (keySecure && keyPassword.toString().isNotBlank() && keyPassword.toString().isNotEmpty() && keySecurityQuestion.toString().isNotBlank() && keySecurityQuestion.toString().isNotEmpty())
            edtPassword.visibility = View.VISIBLE


        // Counts every click for this activity instance and is never reset, so the hint branch
        // runs only on clicks 3 and 4.
        var clickCount = 0

        binding.btnEntry.setOnClickListener {
            val password = edtPassword.text.toString()
            ++clickCount

            //show password hint after repeated attempts
            when(clickCount) {
                // This comparison is case-sensitive, unlike the check below. Example: stored "Abc"
                // and typed "abc" shows the hint but still opens MainActivity.
                3,4 -> if (password != keyPassword.toString().trim()) {
                    edtPassword.hint = getString(R.string.entry_hint_change)

                    //show forgot password
                    txvForgotPassword.visibility = View.VISIBLE

                    //hide keyboard
                    val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // Dismisses the soft keyboard using the link's window token.
                    imm.hideSoftInputFromWindow(txvForgotPassword.windowToken, 0)

                    // The indefinite length is overridden by a 7000 ms duration.
                    Snackbar.make(view, getString(R.string.forgot_password),
                        Snackbar.LENGTH_INDEFINITE).setDuration(7000).show()
                } else {
                    edtPassword.hint = getString(R.string.enter_your_password)

                    // hide forgot password
                    txvForgotPassword.visibility = View.INVISIBLE
                }
                else -> {
                    edtPassword.hint = getString(R.string.enter_your_password)

                    // hide forgot password
                    txvForgotPassword.visibility = View.INVISIBLE
                }
            }

            // Open MainActivity
            if (keySecure) {
                // Open MainActivity if the password or the security answer is correct
                if (edtPassword.visibility == View.VISIBLE && password.lowercase(Locale.getDefault()) == keyPassword.toString().trim().lowercase(Locale.getDefault()) || password.lowercase(Locale.getDefault()) == keySecurityQuestion.toString().trim().lowercase(Locale.getDefault())){
                    startActivity(Intent(this, MainActivity::class.java))
                    // Clearing the field means a return to this screen starts with empty input.
                    edtPassword.text.clear() // Clear the password
                }

                // Open MainActivity if the password field is hidden
                else if (edtPassword.visibility == View.GONE){
                    startActivity(Intent(this, MainActivity::class.java))
                }

                // Else, don't open MainActivity
                else{
                    // Skips the toast on clicks 3 and 4, where the hint branch above gives the
                    // feedback.
                    if (clickCount != 3 && clickCount != 4)
                        Toast.makeText(this, getString(R.string.incorrect_password_toast), Toast.LENGTH_LONG).show()
                }
            }
            else {
                // With security off, the field is hidden and the input is never checked.
                edtPassword.visibility = View.GONE
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }
}
