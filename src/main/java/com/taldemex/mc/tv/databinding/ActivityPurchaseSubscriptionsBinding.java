/*
 * Holds typed references to every required view of the activity_purchase_subscriptions layout,
 * built once when the layout is inflated or bound. The inflate overloads create the tree from the
 * layout resource and pass it to bind. bind looks up seventeen children by id in a fixed order,
 * casts each to its widget class, and constructs the binding only when all of them are present.
 * The root must be a ConstraintLayout; it is held privately and exposed through getRoot, while the
 * children are public final fields set once in the constructor.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.taldemex.mc.tv.R;
import com.taldemex.mc.tv.ui.widget.LinkTextView;

public final class ActivityPurchaseSubscriptionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is not among the looked-up children, because
   * ViewBindings.findChildViewById only searches below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button annualSubsBtn;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The three guidelines are bound like the other views, so removing one of them from the layout
   * makes bind fail.
   */
  @NonNull
  public final Guideline guidelineVertical40Percent;

  @NonNull
  public final Guideline guidelineVertical45Percent;

  @NonNull
  public final Guideline guidelineVertical5Percent;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final LinkTextView legalLinkTv;

  @NonNull
  public final TextView marqueeTv;

  @NonNull
  public final Button monthlySubsBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView purchaseLoadingTv;

  @NonNull
  public final ConstraintLayout purchaseProcessingLoadingLayout;

  @NonNull
  public final ProgressBar purchaseProcessingPb;

  @NonNull
  public final ConstraintLayout purchasesLoadingLayout;

  /**
   * Typed as plain View with no cast in bind, so whatever widget carries the id view is accepted.
   */
  @NonNull
  public final View view;

  private ActivityPurchaseSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button annualSubsBtn, @NonNull TextView bodyTv,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guidelineVertical40Percent, @NonNull Guideline guidelineVertical45Percent,
      @NonNull Guideline guidelineVertical5Percent, @NonNull TextView headerTv,
      @NonNull LinkTextView legalLinkTv, @NonNull TextView marqueeTv,
      @NonNull Button monthlySubsBtn, @NonNull PlayerView playerView,
      @NonNull TextView purchaseLoadingTv,
      @NonNull ConstraintLayout purchaseProcessingLoadingLayout,
      @NonNull ProgressBar purchaseProcessingPb,
      @NonNull ConstraintLayout purchasesLoadingLayout, @NonNull View view) {
    // The constructor only stores references; bind, its sole caller, has already checked every
    // argument for null.
    this.rootView = rootView;
    this.annualSubsBtn = annualSubsBtn;
    this.bodyTv = bodyTv;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.guidelineVertical40Percent = guidelineVertical40Percent;
    this.guidelineVertical45Percent = guidelineVertical45Percent;
    this.guidelineVertical5Percent = guidelineVertical5Percent;
    this.headerTv = headerTv;
    this.legalLinkTv = legalLinkTv;
    this.marqueeTv = marqueeTv;
    this.monthlySubsBtn = monthlySubsBtn;
    this.playerView = playerView;
    this.purchaseLoadingTv = purchaseLoadingTv;
    this.purchaseProcessingLoadingLayout = purchaseProcessingLoadingLayout;
    this.purchaseProcessingPb = purchaseProcessingPb;
    this.purchasesLoadingLayout = purchasesLoadingLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params for the root. attachToParent is
    // honoured by the explicit addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_purchase_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the new tree already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSubscriptionsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each step records the id, then looks it up and casts the result. A view found under that
      // id but of another class throws ClassCastException here instead of reaching the
      // missing-view error.
      id = R.id.annualSubsBtn;
      Button annualSubsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (annualSubsBtn == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      TextView bodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      // findChildViewById calls findViewById on each child, which searches that child's whole
      // subtree, so a view nested inside another container is still found.
      ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_40_percent;
      Guideline guidelineVertical40Percent = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical40Percent == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_45_percent;
      Guideline guidelineVertical45Percent = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical45Percent == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_5_percent;
      Guideline guidelineVertical5Percent = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical5Percent == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.legalLinkTv;
      // The layout must declare this id with LinkTextView or a subclass of it for the cast to
      // pass.
      LinkTextView legalLinkTv = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (legalLinkTv == null) {
        break missingId;
      }

      id = R.id.marqueeTv;
      TextView marqueeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = R.id.monthlySubsBtn;
      Button monthlySubsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (monthlySubsBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.purchaseLoadingTv;
      TextView purchaseLoadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseLoadingTv == null) {
        break missingId;
      }

      id = R.id.purchaseProcessingLoadingLayout;
      ConstraintLayout purchaseProcessingLoadingLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchaseProcessingLoadingLayout == null) {
        break missingId;
      }

      id = R.id.purchaseProcessingPb;
      ProgressBar purchaseProcessingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (purchaseProcessingPb == null) {
        break missingId;
      }

      id = R.id.purchasesLoadingLayout;
      ConstraintLayout purchasesLoadingLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchasesLoadingLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so the only way this step can fail is if the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The root is cast to ConstraintLayout only now, so any
      // other root class fails at this last step, after every child check.
      return new ActivityPurchaseSubscriptionsBinding((ConstraintLayout) rootView, annualSubsBtn,
          bodyTv, buttonLayout, contentLayout, guidelineVertical40Percent,
          guidelineVertical45Percent, guidelineVertical5Percent, headerTv, legalLinkTv, marqueeTv,
          monthlySubsBtn, playerView, purchaseLoadingTv, purchaseProcessingLoadingLayout,
          purchaseProcessingPb, purchasesLoadingLayout, view);
    }
    // Only the first absent id in lookup order is reported. For example, if both bodyTv and
    // headerTv are gone the message names bodyTv, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
