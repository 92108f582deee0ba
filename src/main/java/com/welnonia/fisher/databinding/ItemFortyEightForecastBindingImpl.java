/*
 * Fills one forecast row from a FortyEightBean. setInfo stores the bean, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead, and the constructor uses it so the first
 * pass runs even without a bean. executeBindings copies and clears the flags under the lock, reads
 * each value from the bean once, and formats the time, weather code and wind grade with resource
 * strings. It then writes them all to the text views and shows or hides the header. Both bits fall
 * inside the 0x3 mask, so any pending change rewrites every view at once.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.FortyEightBean;

public class ItemFortyEightForecastBindingImpl extends ItemFortyEightForecastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three views without a binding expression are listed by id, and they take slots 15
    // to 17. The fourteen views whose tags are cleared below fill slots 1 to 14, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.weather_ll, 15);
    sViewsWithIds.put(R.id.weather_icon, 16);
    sViewsWithIds.put(R.id.wind_ll, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemFortyEightForecastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root, fourteen bound views and three id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemFortyEightForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot. A layout change that moves a view makes the
    // cast throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings found these views by their tags. Once the views are held in fields, the tags are
    // cleared.
    this.mboundView0.setTag(null);
    this.tempTitle.setTag(null);
    this.tempTv.setTag(null);
    this.timeTitle.setTag(null);
    this.timeTv.setTag(null);
    this.titleCl.setTag(null);
    this.visibleTitle.setTag(null);
    this.visibleTv.setTag(null);
    this.waveTitle.setTag(null);
    this.waveTv.setTag(null);
    this.weatherTitle.setTag(null);
    this.weatherTv.setTag(null);
    this.windPowerTv.setTag(null);
    this.windTitle.setTag(null);
    this.windTv.setTag(null);
    setRootTag(root);
    // The initializer's all-ones value is replaced by 0x2. The first executeBindings therefore
    // sees 0x2 & 0x3 = 0x2, which is non-zero, and writes every view even while mInfo is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 is the same id that setInfo passes to notifyPropertyChanged. Any other id is rejected
    // with false and leaves the bean untouched.
    if (9 == variableId) {
      setInfo((com.welnonia.fisher.bean.FortyEightBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable FortyEightBean Info) {
    this.mInfo = Info;
    synchronized(this) {
        // The OR keeps a pending 0x2 from invalidateAll. Either bit alone passes the 0x3 test in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about the change before the rebind is scheduled. The views change
    // only when executeBindings runs later.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String infoTimeHeader = null;
    java.lang.Long infoTime = null;
    java.lang.String infoTem = null;
    java.lang.Integer infoWnsGrd = null;
    java.lang.String infoVis = null;
    java.lang.String infoWnd = null;
    java.lang.String infoWaveHigh = null;
    // mInfo is read once into this local, and every read below goes through it, so one pass never
    // mixes two beans.
    com.welnonia.fisher.bean.FortyEightBean info = mInfo;
    boolean infoShowHeader = false;
    java.lang.String infoTempHeader = null;
    java.lang.String infoWind = null;
    java.lang.String infoWaveHeader = null;
    java.lang.String infoVisHeader = null;
    java.lang.Integer infoWep = null;
    java.lang.String infoWeatherHeader = null;

    synchronized(this) {
        // Copying and then zeroing under the lock means a setInfo arriving after this point sets
        // fresh bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean every local keeps its default: null strings, null boxed numbers and
        // showHeader false.
        if (info != null) {
            // read info.time_header
            infoTimeHeader = info.headerTime();
            // read info.time
            infoTime = info.getTime();
            // read info.tem
            infoTem = info.tem();
            // read info.wns_grd
            infoWnsGrd = info.getWnsGrd();
            // read info.vis
            infoVis = info.vis();
            // read info.wnd
            infoWnd = info.getWnd();
            // read info.wave_high
            infoWaveHigh = info.waveHigh();
            // read info.showHeader
            infoShowHeader = info.getShowHeader();
            // read info.temp_header
            infoTempHeader = info.headerTemp();
            // read info.wind
            infoWind = info.headerWind();
            // read info.wave_header
            infoWaveHeader = info.headerWave();
            // read info.vis_header
            infoVisHeader = info.headerVis();
            // read info.wep
            infoWep = info.getWep();
            // read info.weather_header
            infoWeatherHeader = info.headerWeather();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoShowHeader) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }



        // read (info.wns_grd) + (@string/level)
        java.lang.String infoWnsGrdWindPowerTvAndroidStringLevel = (infoWnsGrd) + (windPowerTv.getResources().getString(R.string.level));
        // read safeUnbox(info.wep)
        int infoWepSafeUnboxWeatherTool = androidx.databinding.ViewDataBinding.safeUnbox(infoWep);
        // read WeatherUtil.INSTANCE.weatherCodeToName(safeUnbox(info.wep))
        java.lang.String infoWepSafeUnboxWeatherToolWeatherTvAndroidStringEmpty = com.welnonia.fisher.utils.WeatherUtil.INSTANCE.weatherCodeToName(infoWepSafeUnboxWeatherTool);
        // read safeUnbox(info.time)
        long infoTimeSafeUnboxTimeTvAndroidStringHh = androidx.databinding.ViewDataBinding.safeUnbox(infoTime);
        // read TimeUtils.millis2String(safeUnbox(info.time),@string/hh) + (@string/hour)
        java.lang.String infoTimeSafeUnboxTimeTvAndroidStringHhTimeTvAndroidStringHour = com.blankj.utilcode.util.TimeUtils.millis2String(infoTimeSafeUnboxTimeTvAndroidStringHh, timeTv.getResources().getString(R.string.hh))
                       + (timeTv.getResources().getString(R.string.hour));

        // Every text view and the header visibility are written together, whichever of the two
        // bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempTitle, infoTempHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempTv, infoTem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTitle, infoTimeHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, infoTimeSafeUnboxTimeTvAndroidStringHhTimeTvAndroidStringHour);
            // showHeader true shows the header block. False, including the null-bean case, uses
            // GONE, so the block takes no space in the layout.
            this.titleCl.setVisibility(infoShowHeader ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleTitle, infoVisHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleTv, infoVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waveTitle, infoWaveHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waveTv, infoWaveHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTitle, infoWeatherHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTv, infoWepSafeUnboxWeatherToolWeatherTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windPowerTv, infoWnsGrdWindPowerTvAndroidStringLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windTitle, infoWind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windTv, infoWnd);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
      flag 2 (0x3L): androidx.databinding.ViewDataBinding.WHEN_DIRTY_LISTENERS
      flag 3 (0x4L): info.getShowHeader() ? View.VISIBLE : View.GONE
      flag 4 (0x8L): info.getShowHeader() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
