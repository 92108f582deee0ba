/*
 * Shows the result of a real-name check with the person's name and ID number partly masked, and
 * closes when the OK button is tapped. launch passes both values as Intent extras. onCreate masks
 * each value with a regular expression before display: the name loses its first character, and the
 * ID keeps only its first and last word characters.
 */
package com.welnonia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.welnonia.main.R
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.blankj.utilcode.util.ActivityUtils

import kotlin.text.Regex

import kotlinx.android.synthetic.main.activity_cer_success_info.*

import me.jessyan.autosize.internal.CancelAdapt

class CerSuccessInfoActivity : BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(),DefaultContract.View,CancelAdapt {
    override fun createPresenter(): DefaultContract.Presenter = DefaultPresenter(this)

    companion object {
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        private const val EXTRA_NAME = "EXTRA_NAME"

        fun launch(context: Context, cardId: String, name: String) {
            val intent = Intent(context, CerSuccessInfoActivity::class.java)
            intent.putExtra("EXTRA_CARD_ID", cardId)
            intent.putExtra("EXTRA_NAME", name)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cer_success_info)

        title="实名认证"


        // Both values are expected from launch, which always puts both extras.
        var  name= intent.getStringExtra(EXTRA_NAME)
        var  cardId= intent.getStringExtra(EXTRA_CARD_ID)

        // mask the first character of the name
        var newname=name.replaceFirst(Regex("."),"*")
        txt_name.text=newname


        // This pattern needs at least three word characters. "A12345678B" becomes
        // "A****************B", always sixteen stars whatever the length. An input of two
        // characters or fewer is left unchanged.
        var regex = "(\\w{1})(\\w+)(\\w{1})"
        var newCardId=cardId.replace(Regex(regex),"$1****************$3")
        txt_idcard.text=newCardId

        txt_ok.setOnClickListener {
            // The OK button only closes this screen.
            ActivityUtils.finishActivity(this)
        }




    }


}
