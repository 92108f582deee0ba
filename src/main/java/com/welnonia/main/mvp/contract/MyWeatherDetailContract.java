/*
 * Groups the model, view and presenter interfaces for the weather-detail screen. The presenter is
 * asked to sort by a type, and the view's callback receives the sorted list together with that
 * same type.
 */
package com.welnonia.main.mvp.contract;

import com.welnonia.fisher.bean.ResWeatherList;
import com.lib.core.base.IModel;
import com.lib.core.base.IPresenter;
import com.lib.core.base.IView;

import java.util.List;

public interface MyWeatherDetailContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void onSortFinished(List<ResWeatherList> weatherList, int sortType);
    }

    interface Presenter extends IPresenter<View> {
        void sort(int sortType);
    }
}
