/*
 * Lists net-controller ship master entries through `BaseAdapter` with the
 * `item_net_controll_shipmasetr` layout, adding no binding logic of its own.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.NetControllerShipMasterInfo
import com.welnonia.fisher.databinding.ItemNetControllShipmasetrBinding
import com.lib.core.base.BaseAdapter

class NetworkControllerOfShipMasterAdapter : BaseAdapter<NetControllerShipMasterInfo,ItemNetControllShipmasetrBinding>(R.layout.item_net_controll_shipmasetr){
    override fun getBeanVariableId(): Int {
        return 9
    }

}
