/*
 * Declares the data-binding holder for the sand_billing layout: eleven final view references of
 * mixed types that a subclass supplies through the protected constructor. The static inflate and
 * bind methods delegate to ViewDataBinding, passing R.layout.sand_billing and a binding component.
 * The overloads without a component use DataBindingUtil's default component, while the deprecated
 * overloads take one explicitly.
 */
package mom.morre.melodimelodi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mom.morre.melodimelodi.R;

/**
 * Abstract because the binding logic, such as executeBindings, lives in a subclass that fills
 * these fields.
 */
public abstract class SandBillingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mgButton;

  @NonNull
  public final ConstraintLayout mgConstr;

  @NonNull
  public final VideoView mgVideo;

  @NonNull
  public final ScrollView mtrlv;

  @NonNull
  public final ImageView roshen;

  @NonNull
  public final TextView tvMgAnd;

  @NonNull
  public final TextView tvMgButton;

  @NonNull
  public final TextView tvMgFullchea;

  @NonNull
  public final TextView tvMgPrivacy;

  @NonNull
  public final TextView tvMgTerms;

  @NonNull
  public final TextView tvMgTitle;

  /**
   * The first three arguments go straight to ViewDataBinding; the remaining eleven are stored in
   * the matching public fields, in the order the subclass passes them.
   */
  protected SandBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mgButton, ConstraintLayout mgConstr, VideoView mgVideo, ScrollView mtrlv,
      ImageView roshen, TextView tvMgAnd, TextView tvMgButton, TextView tvMgFullchea,
      TextView tvMgPrivacy, TextView tvMgTerms, TextView tvMgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgButton = mgButton;
    this.mgConstr = mgConstr;
    this.mgVideo = mgVideo;
    this.mtrlv = mtrlv;
    this.roshen = roshen;
    this.tvMgAnd = tvMgAnd;
    this.tvMgButton = tvMgButton;
    this.tvMgFullchea = tvMgFullchea;
    this.tvMgPrivacy = tvMgPrivacy;
    this.tvMgTerms = tvMgTerms;
    this.tvMgTitle = tvMgTitle;
  }

  @NonNull
  public static SandBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SandBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sand_billing using root and attachToRoot; the explicit
    // type argument types its result as SandBillingBinding.
    return ViewDataBinding.<SandBillingBinding>inflateInternal(inflater, R.layout.sand_billing, root, attachToRoot, component);
  }

  @NonNull
  public static SandBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SandBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<SandBillingBinding>inflateInternal(inflater, R.layout.sand_billing, null, false, component);
  }

  public static SandBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SandBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for view and R.layout.sand_billing to
    // this type.
    return (SandBillingBinding)bind(component, view, R.layout.sand_billing);
  }
}
