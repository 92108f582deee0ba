/*
 * Binds to a firewall service in another app over AIDL and lets two buttons set, then read back,
 * the firewall status of one fixed package by its uid. onCreate starts the binding, the connection
 * callback stores the remote interface, and both helper methods use it only once it is non-null.
 * onDestroy unbinds if the bind call succeeded.
 */
package com.welnonia.fisher.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.fisher.R
import com.blankj.utilcode.util.AppUtils
import me.jessyan.autosize.internal.CancelAdapt

class AidlTestActivity : AppCompatActivity(), CancelAdapt {
    /**
     * Remote interface; stays null until onServiceConnected, so calls made earlier are skipped.
     */
    private var mIFireWallForOtherAppStub: IFireWallForOtherApp? = null
    private  var mBound: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aidl_test)
        val btnOpen: Button = findViewById(R.id.btn_open)
        btnOpen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sets status 0 and immediately reads it back through the same uid lookup; before
                // the connection arrives the set is skipped and the log shows -1.
                setFireWallStatusByPkgName("com.tencent.android.qqdownloader", 0)
                Log.e("debug", "status1:${getFireWallStatusByPkgName("com.tencent.android.qqdownloader")}")
            }
        })

        val btnClose: Button = findViewById(R.id.btn_close)
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setFireWallStatusByPkgName("com.tencent.android.qqdownloader", 1)
                Log.e("debug", "status2:${getFireWallStatusByPkgName("com.tencent.android.qqdownloader")}")
            }
        })

        val intent = Intent("")
            intent.setClassName("com.welnonia.trafficmanager", "com.welnonia.trafficmanager.FireWallForOtherAppService")
        mBound = bindService(intent, mWifiServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The same connection object must be passed to unbindService in onDestroy.
     */
    var mWifiServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {

        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // mBound is already set when bindService succeeds, so onDestroy unbinds even before a
            // connection arrives.
            mBound = true
            mIFireWallForOtherAppStub = IFireWallForOtherApp.Stub.asInterface(service)
        }

    }

    /**
     * Returns -1 when the service is not yet connected or when the uid lookup or remote call
     * throws; otherwise returns whatever the service reports for that uid.
     */
    fun getFireWallStatusByPkgName(pkgName: String?): Int {
        var status = -1
        if (mIFireWallForOtherAppStub != null) {
            try {
                val appUid: Int = AppUtils.getAppUid(pkgName)
                status = mIFireWallForOtherAppStub!!.getFireWallStatusByAppUid(appUid)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        return status
    }

    /**
     * Does nothing while unconnected; exceptions are printed, not rethrown, so callers cannot tell
     * whether the status was applied.
     */
    fun setFireWallStatusByPkgName(pkgName: String?, status: Int) {
        if (mIFireWallForOtherAppStub != null) {
            try {
                val appUid: Int = AppUtils.getAppUid(pkgName)
                mIFireWallForOtherAppStub!!.setFireWallStatusByAppUid(appUid, status)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBound) {
            // Cleared before unbinding so a second onDestroy pass would not unbind twice.
            mBound = false
            unbindService(mWifiServiceConnection)
        }
    }
}
