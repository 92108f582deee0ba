package com.lib.core.weight

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoSeparateTextWatcherTest {

    @Test
    fun aMobileNumberIsGroupedThreeFourFourAndReportedPlain() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        val reported = mutableListOf<Pair<String, Boolean>>()
        editText.addTextChangedListener(AutoSeparateTextWatcher(editText).apply {
            setTextChangeCallback(object : TextChangeCallback {
                override fun afterTextChanged(unformatted: String, isPhoneNumberValid: Boolean) {
                    reported += unformatted to isPhoneNumberValid
                }
            })
        })

        editText.setText("1381234")
        assertEquals("138 1234", editText.text.toString())
        assertEquals("1381234" to false, reported.last())

        editText.setText("138-1234-56789")
        assertEquals("138 1234 5678", editText.text.toString())
        assertEquals("13812345678" to true, reported.last())
    }
}
