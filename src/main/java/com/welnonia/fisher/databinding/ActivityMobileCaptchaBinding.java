/*
 * Declares the binding for the mobile captcha layout, giving direct access to the captcha and
 * phone inputs, the tips text, the confirm and send-captcha buttons, and the
 * MobileCaptchaViewModel variable. A concrete subclass fills these fields and performs the
 * binding. Every static inflate and bind method goes through ViewDataBinding with
 * activity_mobile_captcha. They use DataBindingUtil's default component unless one is passed to
 * the deprecated overloads.
 */
package com.welnonia.fisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnonia.fisher.R;
import com.welnonia.fisher.ui.viewmodel.MobileCaptchaViewModel;
import com.welnonia.fisher.weight.ClearMobileEditText;

public abstract class ActivityMobileCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCaptcha;

  @NonNull
  public final ClearMobileEditText edtTel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSendCaptcha;

  @Bindable
  protected MobileCaptchaViewModel mViewModel;

  /**
   * The views arrive already cast from the array mapBindings built, in the order the subclass
   * passes them; the fields are final, so they always refer to those same views.
   */
  protected ActivityMobileCaptchaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCaptcha, ClearMobileEditText edtTel, TextView tvTips,
      TextView txtOk, TextView txtSendCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCaptcha = edtCaptcha;
    this.edtTel = edtTel;
    this.tvTips = tvTips;
    this.txtOk = txtOk;
    this.txtSendCaptcha = txtSendCaptcha;
  }

  /**
   * Implementations store the model and request a rebind; getViewModel returns the last value set,
   * which may be null.
   */
  public abstract void setViewModel(@Nullable MobileCaptchaViewModel viewModel);

  @Nullable
  public MobileCaptchaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMobileCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileCaptchaBinding>inflateInternal(inflater, R.layout.activity_mobile_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, so layout params that depend on a parent
    // are not resolved.
    return ViewDataBinding.<ActivityMobileCaptchaBinding>inflateInternal(inflater, R.layout.activity_mobile_captcha, null, false, component);
  }

  public static ActivityMobileCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_mobile_captcha, and the cast assumes the
    // binding found for it is of this type.
    return (ActivityMobileCaptchaBinding)bind(component, view, R.layout.activity_mobile_captcha);
  }
}
