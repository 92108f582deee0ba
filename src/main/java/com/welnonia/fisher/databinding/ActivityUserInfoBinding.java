/*
 * Abstract binding for the activity_user_info layout. It exposes twelve of the layout's views as
 * final fields: five RelativeLayouts, one RoundImageView and six TextViews. It also holds a
 * UserInfoViewModel that the subclass stores. Callers either inflate the layout or bind an
 * existing root view; every overload reaches ViewDataBinding.inflateInternal or bind with the
 * activity_user_info id, and the default component is used when none is passed. The fields are
 * final and marked non-null, so each named id has to be present in the layout for the cast in the
 * subclass to supply a view.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.UserInfoViewModel;
import com.welnonia.fisher.weight.RoundImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * identifyLayout through txtSex are the layout's views with ids, named from those ids.
   */
  @NonNull
  public final RelativeLayout identifyLayout;

  /**
   * A RoundImageView from this project rather than a platform ImageView, so the subclass casts it
   * to that type.
   */
  @NonNull
  public final RoundImageView imgHeadF;

  @NonNull
  public final RelativeLayout lyBirthday;

  @NonNull
  public final RelativeLayout lyName;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final RelativeLayout lySex;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtCardver;

  @NonNull
  public final TextView txtNikename;

  @NonNull
  public final TextView txtSex;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * The twelve views are passed in alphabetical order of their field names, and the subclass must
   * keep that order when it reads them from its slot array.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout identifyLayout, RoundImageView imgHeadF, RelativeLayout lyBirthday,
      RelativeLayout lyName, RelativeLayout lyRoot, RelativeLayout lySex, TextView tvLine,
      TextView txtAccount, TextView txtBirthday, TextView txtCardver, TextView txtNikename,
      TextView txtSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyLayout = identifyLayout;
    this.imgHeadF = imgHeadF;
    this.lyBirthday = lyBirthday;
    this.lyName = lyName;
    this.lyRoot = lyRoot;
    this.lySex = lySex;
    this.tvLine = tvLine;
    this.txtAccount = txtAccount;
    this.txtBirthday = txtBirthday;
    this.txtCardver = txtCardver;
    this.txtNikename = txtNikename;
    this.txtSex = txtSex;
  }

  /**
   * Whether storing the model triggers a rebind is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout becomes a child of root; with false, root only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_user_info layout.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
