/*
 * Lets the user edit a name and returns it to the caller as an activity result. launch casts its
 * context to Activity, so it must be given one, and starts this screen for a result with the given
 * request code, passing the current name in EXTRA_NAME. Pressing the title bar's right-hand "保存"
 * text checks the trimmed input. When it is non-empty, the screen finishes with RESULT_OK and the
 * name under the "NikeName" extra.
 */
package com.welnonia.fisher.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityEdtNameBinding
import com.welnonia.fisher.ui.viewmodel.EdtNameViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.ext.showToast

class EdtNameActivity : BaseToolbarActivity<ActivityEdtNameBinding, EdtNameViewModel>() {
    private var nickName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edt_name)
        // Throws if the activity is started without EXTRA_NAME; launch always supplies it.
        nickName = intent.getStringExtra(EXTRA_NAME)!!
        setupTitlebar()
        // The placeholder "未填写" is not copied into the field, so the user starts from an empty
        // input.
        if ("未填写" != nickName) {
            dataBinding.edtName.setText(nickName)
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    private fun setupTitlebar() {
        titleBar.apply {
            // 1: right side shows a text view
            initMainRightViews(1)
            rightTextView.apply {
                text = "保存"
                setTextColor(Color.WHITE)
                textSize = 14f
            }
            setListener { _, action, _ ->
                // 3: right text clicked
                if (action == 3) {
                    // Trimmed first, so a name of only spaces counts as empty and shows the toast
                    // instead of returning.
                    val nikeName = dataBinding.edtName.text.toString().trim()
                    when {
                        nikeName.isEmpty() -> this@EdtNameActivity.showToast("请输入姓名")
                        else -> {
                            val bundle = Intent()
                            // Callers must read the result under this exact key.
                            bundle.putExtra("NikeName", nikeName)
                            setResult(RESULT_OK, bundle)
                            this@EdtNameActivity.finish()
                        }
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<EdtNameViewModel> {
        return EdtNameViewModel::class.java
    }

    companion object {
        private const val EXTRA_NAME = "EXTRA_NAME"
        fun launch(context: Context, name: String, requestCode: Int) {
            ActivityUtils.startActivityForResult(
                context as Activity, Intent(
                    context,
                    EdtNameActivity::class.java
                ).apply {
                    putExtra(EXTRA_NAME, name)
                }, requestCode
            )
        }
    }

}
