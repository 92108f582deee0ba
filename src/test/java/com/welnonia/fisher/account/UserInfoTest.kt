/*
 * Exercises the user info screen and real-name certification reached from the My tab. userInfo
 * logs in a fresh account, opens MainActivity on the My tab and launches UserInfoActivity. Each
 * screen started for a result is answered by hand: the name editor is launched and its result
 * passed back, and pickers get a 2048-byte file through Steps.answer. The checks read
 * UserCacheUtils to see that each change reached the cached user and that later edits keep earlier
 * ones.
 */
package com.welnonia.fisher.account

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps.click
import com.welnonia.fisher.account.Steps.type
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.bean.MenuItemInfo
import com.welnonia.fisher.home.Home
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.fragment.home.menu.MenuAdapter
import com.welnonia.fisher.ui.activity.CerSuccessInfoActivity
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.fisher.ui.activity.EdtNameActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.UserInfoActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** User info (nickname, avatar) and real-name certification from the My tab. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @Before
    fun setUp() {
        servers.Servers.startAll()
        Device.networkUp(false)
        Steps.settle()
    }

    /**
     * Drains the starts from the MainActivity launch so launchNext returns only what the use_info
     * click opens.
     */
    private fun userInfo(): UserInfoActivity {
        Steps.loggedIn()
        val main = Steps.launch(MainActivity::class.java, Intent().putExtra("EXTRA_SELECTED_INDEX", 3))
        Steps.started()
        click(main, R.id.use_info)
        return Steps.launchNext() as UserInfoActivity
    }

    @Test
    fun nicknameAndAvatar() {
        val info = userInfo()
        click(info, R.id.ly_name)
        // The name row starts EdtNameActivity for a result; the test launches it from that same
        // intent and later feeds its result back.
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = Steps.launch(EdtNameActivity::class.java, request.intent)
        Steps.clickText(edit.window.decorView, "保存")
        // Saving an empty name is refused; toast(text) polls up to 15 s for that toast.
        assertEquals("请输入姓名", Steps.toast("请输入姓名"))
        type(edit, R.id.edt_name, "老王")
        Steps.clickText(edit.window.decorView, "保存")
        assertTrue(edit.isFinishing)
        // Hands the editor's own result code and intent back to UserInfoActivity, as the system
        // would when it finishes.
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        Steps.settle()
        assertEquals("老王", info.findViewById<TextView>(R.id.txt_nikename)!!.text.toString())
        assertEquals("老王", UserCacheUtils.getUserInfo()!!.nickname)

        click(info, R.id.ly_root)
        // Answers the avatar pick with a 2048-byte file; the upload's URL then lands in the cached
        // user.
        Steps.answer(info, Intent().setData(Uri.fromFile(Steps.picture("avatar.jpg"))))
        val url = UserCacheUtils.getUserInfo()!!.headImageUrl!!
        // Downloading the stored URL gives all 2048 bytes, so the file went up whole.
        assertEquals(2048, URL(url).readBytes().size)
        // The avatar update must keep the nickname set before it.
        assertEquals("老王", UserCacheUtils.getUserInfo()!!.nickname)

        click(info, R.id.ly_sex)
        // The sex dialog's option is found by its shown text, not an id.
        Steps.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "女")
        assertTrue(Steps.waitFor { info.findViewById<TextView>(R.id.txt_sex)!!.text.toString() == "女" })
        // The sex change keeps the new nickname and avatar.
        assertEquals("老王", UserCacheUtils.getUserInfo()!!.nickname)
        assertEquals(url, UserCacheUtils.getUserInfo()!!.headImageUrl)
    }

    /** The tools the home tab shows. */
    private fun tools(main: MainActivity) =
        ((Home.homeTab(main).toolsMenu.binding.root as RecyclerView).adapter as MenuAdapter).data.map(MenuItemInfo::menuName)

    @Test
    fun certificationUploadsThreePhotos() {
        val info = userInfo()
        val home = Home.main()
        // Before certification the home tab's tools list still offers it; home is kept to check
        // again at the end.
        assertTrue(tools(home).contains("实名认证"))
        // Drains earlier starts so launchNext returns only the certification screen.
        Steps.started()
        click(info, R.id.txt_cardver)
        val cer = Steps.launchNext()
        assertTrue(cer is CertificationActivity)

        click(cer, R.id.txt_save)
        // Saving with no photo asks first for the ID card's front.
        assertEquals("请上传身份证正面照片", Steps.toast("请上传身份证正面照片"))

        // Each photo slot opens a sheet whose album button starts a picker that answer() fills
        // with a picture file.
        click(cer, R.id.ly_add_zmpic)
        click(cer, R.id.albumBtn)
        Steps.answer(cer, Intent().setData(Uri.fromFile(Steps.picture("front.jpg"))))
        click(cer, R.id.ly_add_fmpic)
        click(cer, R.id.albumBtn)
        Steps.answer(cer, Intent().setData(Uri.fromFile(Steps.picture("back.jpg"))))
        click(cer, R.id.ly_add_headpic)
        // The hand-held photo goes through the camera button, so CAMERA is granted before it is
        // clicked.
        shadowOf(cer.application).grantPermissions(android.Manifest.permission.CAMERA)
        click(cer, R.id.takePhotoLayout)
        // The camera result carries no data; the photo is whatever was copied into the
        // EXTRA_OUTPUT file before the result is delivered.
        Steps.answer(cer, null) { camera ->
            // The camera writes the photo into the file the app gave it.
            val out = camera.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            Steps.picture("hand.jpg").copyTo(java.io.File(out.path!!), overwrite = true)
        }
        click(cer, R.id.txt_save)
        // With three photos saved, the cached user is certified and CerSuccessInfoActivity is the
        // last screen started.
        assertEquals(true, UserCacheUtils.getUserInfo()!!.isAuth)
        assertEquals(CerSuccessInfoActivity::class.java.name, Steps.started().last())
        // Once certified, the home tab's tools no longer offer it.
        assertTrue(Steps.waitFor { !tools(home).contains("实名认证") })
    }
}
