package com.welnonia.fisher.screens

import android.content.Intent
import android.widget.RadioGroup
import android.widget.TextView
import com.welnonia.fisher.enums.EnvInfo
import com.welnonia.fisher.utils.mmkv.EnvUtils
import org.junit.Assert.assertEquals
import com.welnonia.fisher.DownloadTestActivity
import com.welnonia.fisher.R
import com.welnonia.fisher.activity.AidlTestActivity
import com.welnonia.fisher.ui.activity.EnvActivity
import com.welnonia.fisher.ui.activity.FollowTencentIsuxActivity
import com.welnonia.fisher.ui.activity.ParamsTestActivity
import com.welnonia.fisher.ui.activity.YourOnlyServiceActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemainingScreensTest {

    @Test
    fun theParamsTestScreenShowsTheIntentExtras() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ParamsTestActivity::class.java)
            .putExtra("intTest", 7).putExtra("stringTest", "hello")
        val activity = Robolectric.buildActivity(ParamsTestActivity::class.java, intent).setup().get()
        val text = activity.findViewById<TextView>(R.id.tv_result)!!.text.toString()
        assertTrue(text, text.contains("intTest:7") && text.contains("stringTest:hello"))
    }

}
