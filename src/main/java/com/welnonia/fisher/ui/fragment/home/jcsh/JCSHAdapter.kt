/*
 * Binds HomeInfo items to the item_home_jcsh layout through BaseAdapter, reporting 9 as the bean
 * variable id.
 */
package com.welnonia.fisher.ui.fragment.home.jcsh

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeInfo
import com.welnonia.fisher.databinding.ItemHomeJcshBinding
import com.lib.core.base.BaseAdapter

class JCSHAdapter : BaseAdapter<HomeInfo, ItemHomeJcshBinding>(R.layout.item_home_jcsh) {

    override fun getBeanVariableId(): Int {
        return 9
    }
}
