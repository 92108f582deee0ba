/*
 * Fills eight TextViews of the item_typhoon layout from a TyphoonBean. The public constructor has
 * mapBindings collect 20 views into an array: slots 0–8 hold the root and the views with
 * expressions, and slots 9–19 hold id-only views listed in sViewsWithIds. The private constructor
 * then passes those slots to the superclass in field order. setInfo, invalidateAll and
 * executeBindings share the mDirtyFlags bit mask under synchronized(this): bit 0x1 means the info
 * variable changed and 0x2 means everything must be redrawn. executeBindings takes and clears the
 * mask, builds display strings from the bean plus string resources, and writes them to the views.
 */
package com.welnonia.fisher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;

public class ItemTyphoonBindingImpl extends ItemTyphoonBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to wire.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots for views that carry no binding expression, so mapBindings
        // finds them by id. The slots run from 9 to 19 and must not collide with slots 0–8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typhoon_icon, 9);
        sViewsWithIds.put(R.id.location_title, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.wind_speed_title, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.wind_power_title, 14);
        sViewsWithIds.put(R.id.typhoon_direction_title, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.typhoon_speed_title, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.pressure_title, 19);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTyphoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must exceed the highest slot used, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTyphoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange
        // always returns false. Each cast picks the slot for the matching constructor parameter:
        // for example, bindings[11] becomes line1, bindings[3] becomes locationContent and
        // bindings[9] becomes typhoonIcon.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings read to find each bound view, so those tags no longer
        // hold binding markers.
        this.locationContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pressureContent.setTag(null);
        this.typhoonDirectionContent.setTag(null);
        this.typhoonName.setTag(null);
        this.typhoonSpeedContent.setTag(null);
        this.typhoonTime.setTag(null);
        this.windPowerContent.setTag(null);
        this.windSpeedContent.setTag(null);
        // Links this binding to the root view so that later lookups on that root return this
        // instance.
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them; 0x2 alone still passes the
                // 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that exists until the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9, which tells the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 9 is the binding id of the "info" variable
        if (9 == variableId) {
            setInfo((com.welnonia.fisher.bean.TyphoonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welnonia.fisher.bean.TyphoonBean Info) {
        // The bean is stored before the flag is set, so a pass triggered by requestRebind reads
        // the new bean. notifyPropertyChanged(9) then tells observers of the info property.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setInfo call that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCname = null;
        java.lang.String infoMd = null;
        java.lang.String infoWns = null;
        java.lang.String infoPrs = null;
        java.lang.String infoGrade = null;
        java.lang.String infoMs = null;
        java.lang.Long infoTime = null;
        java.lang.String infoLon = null;
        java.lang.String infoWindPower = null;
        java.lang.String infoLat = null;
        java.lang.String windSpeedText = null;
        java.lang.String typhoonSpeedText = null;
        java.lang.String locationText = null;
        java.lang.String pressureText = null;
        java.lang.String windPowerText = null;
        java.lang.String typhoonNameText = null;
        java.lang.String typhoonTimeText = null;
        com.welnonia.fisher.bean.TyphoonBean Info = mInfo;

        // Mask 0x3 covers both a new bean and a full invalidation. Every text depends on the bean,
        // so either case recomputes all of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value stays null. Concatenation then turns each null into
                // the text "null", so windSpeedText becomes "null" plus the meters-per-second
                // string. safeUnbox turns a null time into 0, which is then formatted with the
                // mm_dd_HH pattern.
                if (Info != null) {
                    // read Info.cname
                    infoCname = Info.getCname();
                    // read Info.md
                    infoMd = Info.getMd();
                    // read Info.wns
                    infoWns = Info.getWns();
                    // read Info.prs
                    infoPrs = Info.getPrs();
                    // read Info.grade
                    infoGrade = Info.getGrade();
                    // read Info.ms
                    infoMs = Info.getMs();
                    // read Info.time
                    infoTime = Info.getTime();
                    // read Info.lon
                    infoLon = Info.getLon();
                    // read Info.windPower
                    infoWindPower = Info.getWindPower();
                    // read Info.lat
                    infoLat = Info.getLat();
                }

                // read Info.wns + windSpeedContent.getResources().getString(R.string.meters_per_second)
                windSpeedText = infoWns + windSpeedContent.getResources().getString(R.string.meters_per_second);
                // read Info.prs + pressureContent.getResources().getString(R.string.pa)
                pressureText = infoPrs + pressureContent.getResources().getString(R.string.pa);
                // read Info.ms + typhoonSpeedContent.getResources().getString(R.string.km_s)
                typhoonSpeedText = infoMs + typhoonSpeedContent.getResources().getString(R.string.km_s);
                // read Info.lon + lon unit + Info.lat + lat unit
                locationText = infoLon + locationContent.getResources().getString(R.string.lon) + infoLat
                        + locationContent.getResources().getString(R.string.lat);
                // read Info.windPower + windPowerContent.getResources().getString(R.string.level)
                windPowerText = infoWindPower + windPowerContent.getResources().getString(R.string.level);
                // read Info.grade + " " + Info.cname
                typhoonNameText = infoGrade + " " + infoCname;
                // read TimeUtils.millis2String(Info.time, typhoonTime.getResources().getString(R.string.mm_dd_HH))
                typhoonTimeText = com.blankj.utilcode.util.TimeUtils.millis2String(androidx.databinding.ViewDataBinding.safeUnbox(infoTime), typhoonTime.getResources().getString(R.string.mm_dd_HH));
        }
        // The same mask test separates computing the values from writing them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationContent, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressureContent, pressureText);
            // The direction string is shown as is, with no unit resource appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typhoonDirectionContent, infoMd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typhoonName, typhoonNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typhoonSpeedContent, typhoonSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typhoonTime, typhoonTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windPowerContent, windPowerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSpeedContent, windSpeedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
