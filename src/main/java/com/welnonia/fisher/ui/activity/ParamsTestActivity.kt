/*
 * Shows the extras the launching intent carried, one key and value per line, so the passed
 * parameters can be read on screen.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.fisher.R
import com.blankj.utilcode.util.SpanUtils

class ParamsTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_params_test)
        // A missing key shows its fallback: -1 for the int and long keys, -1.0 for the double,
        // false for the boolean, and null for the string. A value stored under another type, such
        // as an int under longTest, is also read back as the fallback.
        findViewById<TextView>(R.id.tv_result).text = SpanUtils()
            .append("intTest:").append("${intent.getIntExtra("intTest", -1)}").append("\n")
            .append("booleanTest:").append("${intent.getBooleanExtra("booleanTest", false)}").append("\n")
            .append("longTest:").append("${intent.getLongExtra("longTest", -1L)}").append("\n")
            .append("longTest1:").append("${intent.getLongExtra("longTest1", -1L)}").append("\n")
            .append("doubleTest:").append("${intent.getDoubleExtra("doubleTest", -1.0)}").append("\n")
            .append("stringTest:").append("${intent.getStringExtra("stringTest")}").append("\n")
            .create()
    }
}
