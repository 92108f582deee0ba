/*
 * Toggles an EditText between plain and masked text each time an eye icon is tapped, swapping the
 * icon image to match. One isChecked flag holds the state per instance and starts true, so the
 * first tap always reveals the text whatever mode the field was in.
 */
package com.welnonia.fisher.utils

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.welnonia.fisher.R

class PwdEyeUtils {
    private  var isChecked:Boolean=true
    /**
     * Each call replaces the icon's click listener, but every listener from one instance shares
     * the same flag.
     */
    fun change(eyeView:ImageView,editText:EditText){
        eyeView.setOnClickListener { v ->
            //记录光标位置
            val newSetSelect= editText.selectionStart
            if (isChecked) {
                //设置show明文显示
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isChecked = false
                eyeView.setImageResource(R.mipmap.login_password_on)
            } else {
                //设置pwd密文显示
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                isChecked  = true
                eyeView.setImageResource(R.mipmap.login_password_off)
            }
            //恢复光标位置
            editText.setSelection(newSetSelect)
        }
    }
}
