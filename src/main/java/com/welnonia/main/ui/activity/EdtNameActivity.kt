/*
 * Lets the user edit a nickname. launch opens this screen for a result with the current name. The
 * save menu item returns the trimmed new name under the "NikeName" key with RESULT_OK. Blank input
 * is refused with a toast, and the screen stays open.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.welnonia.main.R
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.ext.showToast

import kotlinx.android.synthetic.main.activity_edt_name.*

import me.jessyan.autosize.internal.CancelAdapt

// 昵称编辑界面

class EdtNameActivity: BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(), CancelAdapt {

    companion object {
        private const val EXTRA_NAME = "EXTRA_NAME"

        // 启动界面
        fun launch(context: Context, name: String, requestCode:Int) {
            val intent = Intent(context, EdtNameActivity::class.java)
            intent.putExtra(EXTRA_NAME, name)
            // context must be an Activity or the cast throws. The caller receives the edited name
            // in its onActivityResult under requestCode.
            ActivityUtils.startActivityForResult(context as Activity, intent, requestCode)
        }
    }

    override fun createPresenter(): DefaultContract.Presenter {
        return DefaultPresenter(this)
    }


    private var nickName:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edt_name)
        setTitle("编辑昵称")

        nickName=intent.getStringExtra(EXTRA_NAME)

        // If the passed name equals this fixed text, it is not copied into the field, so the user
        // starts with an empty input.
        if ("未填写" != nickName){
            edt_name.setText(nickName)
        }
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.edit_name,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item!!.itemId==R.id.save){
           var newNickName=edt_name.text.toString().trim()
            if(newNickName.isEmpty()){
                showToast(this,"请输入姓名")
            }else{
               var intent= Intent()
                intent.putExtra("NikeName",newNickName)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
            // Returns true for save even when the input was blank, so the menu event is consumed
            // either way.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
