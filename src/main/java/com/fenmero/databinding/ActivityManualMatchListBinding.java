/*
 * Exposes typed references for a layout holding a RecyclerView, two texts, a toolbar, two
 * CardViews and a progress overlay under a CoordinatorLayout root. inflate loads the layout and
 * calls bind. bind resolves the seven children in a fixed order, returning a holder when all are
 * present and otherwise throwing with the name of the first absent id.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class ActivityManualMatchListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * The binding only locates the RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FullScreenProgressBar progressBar;

  /**
   * firstCard and secondCard share a type and are told apart only by the ids bind looks them up
   * with.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances exist only through bind and never hold a missing view.
   */
  private ActivityManualMatchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerView matchList, @NonNull Toolbar toolbar,
      @NonNull FullScreenProgressBar progressBar, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.matchList = matchList;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; if attachToParent is true, it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualMatchListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are checked in this order, so with both the toolbar and the second card absent,
      // only the toolbar's id is reported.
      id = 2131362534;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362587;
      RecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      id = 2131362705;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362879;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362904;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = 2131363112;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = 2131363227;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root of another type fails with
      // ClassCastException here.
      return new ActivityManualMatchListBinding((CoordinatorLayout) rootView, emptyText, matchList,
          toolbar, progressBar, firstCard, secondCard, titleText);
    }
    // getResourceName converts the id saved before the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
