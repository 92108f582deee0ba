/*
 * Shows the app-traffic screen and holds a helper that asks the system network statistics service
 * to refresh its counters by reflection. onCreate only inflates the layout and wires the query
 * button, and it never calls forceUpdate.
 */
package com.welnonia.main.traffic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.main.R
import me.jessyan.autosize.internal.CancelAdapt

class AppTrafficActivity : AppCompatActivity(), CancelAdapt {
    companion object {
        /**
         * Starts the screen with an explicit intent and no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, AppTrafficActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_traffic)
        Log.e("debug","ddd")
        findViewById<Button>(R.id.btn_query_api).setOnClickListener {

        }

    }

    fun forceUpdate(){
        try {
            // The network stats service is hidden, so it is reached through reflection
            val networkStatsService = Class.forName("android.os.ServiceManager")
                .getMethod("getService", String::class.java)
                .invoke(null, "netstats")

            // asInterface wraps the raw binder in a proxy object that implements the service
            // interface, so that its methods can be looked up.
            val stubClass = Class.forName("android.net.INetworkStatsService\$Stub")
            val asInterfaceMethod = stubClass.getDeclaredMethod("asInterface", IBinder::class.java)
            val service = asInterfaceMethod.invoke(null, networkStatsService)

            // getDeclaredMethod searches only the proxy's own class for a forceUpdate that takes
            // no arguments.
            val forceUpdateMethod = service!!.javaClass.getDeclaredMethod("forceUpdate")
            forceUpdateMethod.invoke(service)
        } catch (e: Exception) {
            // Failed lookups and anything the service throws (wrapped by invoke) end up here and
            // are only logged, so callers never see a failure.
            Log.e("wmb", "--forceUpdate has an exception")
            e.printStackTrace()
        }
    }
}
