/*
 * Maps a UDP response name to a class-name string by looking it up among the Response entries of
 * the udp.xml asset. A pull parser reads the asset on the first getClass call, and the singleton
 * keeps the parsed list for later calls.
 */
package com.welnonia.main.udp.help

import android.text.TextUtils
import android.util.Xml
import com.welnonia.main.app.App
import com.blankj.utilcode.util.CloseUtils
import org.xmlpull.v1.XmlPullParser
import java.io.IOException

object UDPResponseXMLHelper {
    /**
     * Cached entries; while this is null, each getClass call reads the asset again.
     */
    private var list: ArrayList<UDPResponse>? = null

    @Throws(IOException::class)
    fun getClass(name: String): String {
        // An empty name returns an empty string without reading the asset.
        if (TextUtils.isEmpty(name)) {
            return ""
        }
        if (list == null) {
            list = readXML()
        }
        val arrayList = list
        if (arrayList != null && arrayList.isNotEmpty()) {
            list?.forEach {
                // The first match wins, so a later entry with a duplicate name is never returned.
                if (it.name == name) {
                    return it.`class`
                }
            }
        }

        // No match, or an empty list, also yields an empty string.
        return ""
    }

    @Throws(IOException::class)
    private fun readXML(): ArrayList<UDPResponse>? {
        val inStream = App.instance.assets.open("udp.xml")
        var rtnList: ArrayList<UDPResponse>? = null
        try {
            val parser = Xml.newPullParser()
            parser.setInput(inStream, "UTF-8")
            var response: UDPResponse? = null
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_DOCUMENT -> {
                        // The list is created only when the START_DOCUMENT event is seen, before
                        // any tag.
                        rtnList = ArrayList()
                    }
                    XmlPullParser.START_TAG -> {
                        if (parser.name == "Response") {
                            val keyName = parser.getAttributeValue(null, "name")
                            val keyClass = parser.getAttributeValue(null, "class")
                            response = UDPResponse(keyName, keyClass)
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // An entry is added only at its closing tag, so a Response cut short by a
                        // parse error is dropped.
                        if (parser.name == "Response" && null != response) {
                            rtnList?.add(response)
                            response = null
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: Exception) {
            // a parse failure keeps whatever entries were read so far
        } finally {
            CloseUtils.closeIO(inStream)
        }
        return rtnList
    }


}
