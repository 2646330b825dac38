/*
 * Holds typed references to the seventeen views the activity_create_account layout declares under
 * its ConstraintLayout root: two TvEditText fields, a LinkTextView, a CheckBox, a Button, five
 * TextViews, four nested ConstraintLayouts, a LinearLayout and two guidelines. inflate and bind
 * share one path: inflate creates the root, then bind resolves every child by id and calls the
 * private constructor. An instance exists only when all seventeen were found; otherwise bind
 * throws, naming the first missing id.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;
import com.taldemex.mc.tv.ui.widget.LinkTextView;
import com.taldemex.mc.tv.ui.widget.TvEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountErrorTv;

  /**
   * Nested ConstraintLayouts distinct from rootView: lookups search only below the root, so none
   * of these four can resolve to the root itself.
   */
  @NonNull
  public final ConstraintLayout createAccountFormLayout;

  @NonNull
  public final ConstraintLayout createAccountLoadingLayout;

  @NonNull
  public final Button createAccountSubmitBtn;

  /**
   * Declared as the project's TvEditText, so the layout must use that class, or a subclass, for
   * this id; a plain EditText here makes bind throw ClassCastException.
   */
  @NonNull
  public final TvEditText emailEt;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final ConstraintLayout gdprAndButtonLayout;

  @NonNull
  public final ConstraintLayout gdprLoadingLayout;

  @NonNull
  public final Guideline guideline30Percent;

  @NonNull
  public final Guideline guideline70Percent;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final CheckBox optInCb;

  @NonNull
  public final LinearLayout optInLayout;

  @NonNull
  public final TextView optInTv;

  @NonNull
  public final TvEditText passwordEt;

  @NonNull
  public final TextView passwordLabelTv;

  /**
   * Same rule for LinkTextView: the view under privacyAndTermsTv must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinkTextView privacyAndTermsTv;

  /**
   * Called only from bind once all seventeen lookups have returned views; its parameter order
   * matches the field order, which the call in bind must mirror.
   */
  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createAccountErrorTv,
      @NonNull ConstraintLayout createAccountFormLayout,
      @NonNull ConstraintLayout createAccountLoadingLayout,
      @NonNull Button createAccountSubmitBtn, @NonNull TvEditText emailEt,
      @NonNull TextView emailLabelTv, @NonNull ConstraintLayout gdprAndButtonLayout,
      @NonNull ConstraintLayout gdprLoadingLayout, @NonNull Guideline guideline30Percent,
      @NonNull Guideline guideline70Percent, @NonNull TextView headerTv, @NonNull CheckBox optInCb,
      @NonNull LinearLayout optInLayout, @NonNull TextView optInTv, @NonNull TvEditText passwordEt,
      @NonNull TextView passwordLabelTv, @NonNull LinkTextView privacyAndTermsTv) {
    this.rootView = rootView;
    this.createAccountErrorTv = createAccountErrorTv;
    this.createAccountFormLayout = createAccountFormLayout;
    this.createAccountLoadingLayout = createAccountLoadingLayout;
    this.createAccountSubmitBtn = createAccountSubmitBtn;
    this.emailEt = emailEt;
    this.emailLabelTv = emailLabelTv;
    this.gdprAndButtonLayout = gdprAndButtonLayout;
    this.gdprLoadingLayout = gdprLoadingLayout;
    this.guideline30Percent = guideline30Percent;
    this.guideline70Percent = guideline70Percent;
    this.headerTv = headerTv;
    this.optInCb = optInCb;
    this.optInLayout = optInLayout;
    this.optInTv = optInTv;
    this.passwordEt = passwordEt;
    this.passwordLabelTv = passwordLabelTv;
    this.privacyAndTermsTv = privacyAndTermsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout root rather than the parent,
    // which bind needs; the parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // With attachToParent true a null parent makes this addView throw NullPointerException, so
    // those two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in field order and stops at the first absent one. A root that is not a
   * ViewGroup has no children, so the very first lookup returns null and the error names
   * createAccountErrorTv; the root is cast to ConstraintLayout only on success.
   */
  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Every break below jumps past the return at the end of this block to the throw that follows
    // it.
    missingId: {
      id = R.id.createAccountErrorTv;
      // findChildViewById returns null when no view below rootView has the id, and casts a found
      // view to the variable's type.
      TextView createAccountErrorTv = ViewBindings.findChildViewById(rootView, R.id.createAccountErrorTv);
      if (createAccountErrorTv == null) {
        break missingId;
      }

      id = R.id.createAccountFormLayout;
      ConstraintLayout createAccountFormLayout = ViewBindings.findChildViewById(rootView, R.id.createAccountFormLayout);
      if (createAccountFormLayout == null) {
        break missingId;
      }

      id = R.id.createAccountLoadingLayout;
      ConstraintLayout createAccountLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.createAccountLoadingLayout);
      if (createAccountLoadingLayout == null) {
        break missingId;
      }

      id = R.id.createAccountSubmitBtn;
      Button createAccountSubmitBtn = ViewBindings.findChildViewById(rootView, R.id.createAccountSubmitBtn);
      if (createAccountSubmitBtn == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TvEditText emailEt = ViewBindings.findChildViewById(rootView, R.id.emailEt);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLabelTv;
      TextView emailLabelTv = ViewBindings.findChildViewById(rootView, R.id.emailLabelTv);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.gdprAndButtonLayout;
      ConstraintLayout gdprAndButtonLayout = ViewBindings.findChildViewById(rootView, R.id.gdprAndButtonLayout);
      if (gdprAndButtonLayout == null) {
        break missingId;
      }

      id = R.id.gdprLoadingLayout;
      ConstraintLayout gdprLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.gdprLoadingLayout);
      if (gdprLoadingLayout == null) {
        break missingId;
      }

      id = R.id.guideline_30_percent;
      Guideline guideline30Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_30_percent);
      if (guideline30Percent == null) {
        break missingId;
      }

      id = R.id.guideline_70_percent;
      Guideline guideline70Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_70_percent);
      if (guideline70Percent == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, R.id.headerTv);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.optInCb;
      CheckBox optInCb = ViewBindings.findChildViewById(rootView, R.id.optInCb);
      if (optInCb == null) {
        break missingId;
      }

      id = R.id.optInLayout;
      LinearLayout optInLayout = ViewBindings.findChildViewById(rootView, R.id.optInLayout);
      if (optInLayout == null) {
        break missingId;
      }

      id = R.id.optInTv;
      TextView optInTv = ViewBindings.findChildViewById(rootView, R.id.optInTv);
      if (optInTv == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      TvEditText passwordEt = ViewBindings.findChildViewById(rootView, R.id.passwordEt);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.passwordLabelTv;
      TextView passwordLabelTv = ViewBindings.findChildViewById(rootView, R.id.passwordLabelTv);
      if (passwordLabelTv == null) {
        break missingId;
      }

      id = R.id.privacyAndTermsTv;
      LinkTextView privacyAndTermsTv = ViewBindings.findChildViewById(rootView, R.id.privacyAndTermsTv);
      if (privacyAndTermsTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; because many neighbours share a type,
      // such as the four ConstraintLayouts, a swap would compile and silently store views in the
      // wrong fields.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, createAccountErrorTv,
          createAccountFormLayout, createAccountLoadingLayout, createAccountSubmitBtn, emailEt,
          emailLabelTv, gdprAndButtonLayout, gdprLoadingLayout, guideline30Percent,
          guideline70Percent, headerTv, optInCb, optInLayout, optInTv, passwordEt, passwordLabelTv,
          privacyAndTermsTv);
    }
    // id holds whichever id was set just before the failed lookup; for example if optInCb is
    // absent after the eleven earlier lookups succeed, getResourceName gives its
    // package:type/entry name ending in :id/optInCb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
