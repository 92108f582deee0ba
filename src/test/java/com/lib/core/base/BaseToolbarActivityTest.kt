/*
 * Builds a minimal page on BaseToolbarActivity under Robolectric and checks two things: the title
 * reaches the title bar, and the data-bound layout is placed inside the toolbar container.
 */
package com.lib.core.base

import android.os.Bundle
import com.lib.core.R
import com.lib.core.databinding.ActivityWebBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseToolbarActivityTest {

    class TitledPage : BaseToolbarActivity<ActivityWebBinding, DefaultViewModel>() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Theme and title are set before super.onCreate, which builds the toolbar layout with
            // them.
            setTheme(R.style.AppTheme)
            title = "港口管理"
            super.onCreate(savedInstanceState)
        }

        override fun attachLayoutRes() = R.layout.activity_web

        override fun useEventBus() = false
    }

    @Test
    fun thePageIsBoundInsideTheToolbarLayoutUnderItsTitle() {
        val page = Robolectric.buildActivity(TitledPage::class.java).setup().get()

        assertEquals("港口管理", page.titleBar.centerTextView.text.toString())
        val container = page.findViewById<android.widget.LinearLayout>(R.id.id_container)!!
        // The bound page is the container's second child, at index 1.
        assertSame(page.dataBinding.root, container.getChildAt(1))
        // The view found by id is the same one the binding holds.
        assertSame(page.findViewById(R.id.id_web_container), page.dataBinding.idWebContainer)
    }
}
