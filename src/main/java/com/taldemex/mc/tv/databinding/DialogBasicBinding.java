/*
 * Collects the seven required children of the dialog_basic layout, three text views, two buttons
 * and two guidelines, into public final fields alongside a ConstraintLayout root. Inflating goes
 * through the three-argument inflate, which builds the tree and calls bind; bind can also wrap a
 * tree inflated elsewhere. bind looks the children up by id one after another and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

public final class DialogBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicDialogAdditionalTv;

  @NonNull
  public final TextView basicDialogBodyTv;

  /**
   * Guidelines are required like the visible widgets, so a layout without basicDialogEndGuideline
   * or basicDialogStartGuideline makes bind fail.
   */
  @NonNull
  public final Guideline basicDialogEndGuideline;

  @NonNull
  public final TextView basicDialogHeaderTv;

  @NonNull
  public final Button basicDialogPrimaryBtn;

  @NonNull
  public final Button basicDialogSecondaryBtn;

  @NonNull
  public final Guideline basicDialogStartGuideline;

  private DialogBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicDialogAdditionalTv, @NonNull TextView basicDialogBodyTv,
      @NonNull Guideline basicDialogEndGuideline, @NonNull TextView basicDialogHeaderTv,
      @NonNull Button basicDialogPrimaryBtn, @NonNull Button basicDialogSecondaryBtn,
      @NonNull Guideline basicDialogStartGuideline) {
    this.rootView = rootView;
    this.basicDialogAdditionalTv = basicDialogAdditionalTv;
    this.basicDialogBodyTv = basicDialogBodyTv;
    this.basicDialogEndGuideline = basicDialogEndGuideline;
    this.basicDialogHeaderTv = basicDialogHeaderTv;
    this.basicDialogPrimaryBtn = basicDialogPrimaryBtn;
    this.basicDialogSecondaryBtn = basicDialogSecondaryBtn;
    this.basicDialogStartGuideline = basicDialogStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens in the addView below before
    // bind runs, so a bind failure leaves the tree already attached.
    View root = inflater.inflate(R.layout.dialog_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each found view is cast to its declared class. An id present with the wrong widget class
      // throws ClassCastException instead of the missing-view error.
      id = R.id.basicDialogAdditionalTv;
      TextView basicDialogAdditionalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicDialogAdditionalTv == null) {
        break missingId;
      }

      id = R.id.basicDialogBodyTv;
      TextView basicDialogBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicDialogBodyTv == null) {
        break missingId;
      }

      id = R.id.basicDialogEndGuideline;
      Guideline basicDialogEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (basicDialogEndGuideline == null) {
        break missingId;
      }

      id = R.id.basicDialogHeaderTv;
      TextView basicDialogHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicDialogHeaderTv == null) {
        break missingId;
      }

      id = R.id.basicDialogPrimaryBtn;
      Button basicDialogPrimaryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (basicDialogPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.basicDialogSecondaryBtn;
      Button basicDialogSecondaryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (basicDialogSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.basicDialogStartGuideline;
      Guideline basicDialogStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (basicDialogStartGuideline == null) {
        break missingId;
      }

      // The root cast comes last, after all seven child checks, so a root that is not a
      // ConstraintLayout fails only once every child is present.
      return new DialogBasicBinding((ConstraintLayout) rootView, basicDialogAdditionalTv,
          basicDialogBodyTv, basicDialogEndGuideline, basicDialogHeaderTv, basicDialogPrimaryBtn,
          basicDialogSecondaryBtn, basicDialogStartGuideline);
    }
    // For example, if basicDialogPrimaryBtn and basicDialogSecondaryBtn are both absent, the
    // checks break at the primary button and the message names only id/basicDialogPrimaryBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
