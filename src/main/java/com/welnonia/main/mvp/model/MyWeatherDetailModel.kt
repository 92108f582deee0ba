/*
 * Fills the weather-detail contract's model role without making any calls of its own.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.mvp.contract.MyWeatherDetailContract
import com.lib.core.base.BaseModel

class MyWeatherDetailModel : BaseModel(), MyWeatherDetailContract.Model {

}
