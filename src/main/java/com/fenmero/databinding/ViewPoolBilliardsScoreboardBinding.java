/*
 * Binds the pool billiards scoreboard layout's twelve required views by id into final fields under
 * a RoundedConstraintLayout root. Field names, types and lookup order match
 * ViewLongScoreboardBinding; only the inflated layout differs. bind breaks at the first view
 * absent and throws with its resource name, so a returned instance has every field set.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.RoundedConstraintLayout;
import com.fenmero.rankedin.shared.views.ExtChronometer;
import com.fenmero.rankedin.shared.views.PlayerColorView;

/**
 * Holds the views of the pool billiards scoreboard: logo, both players (colour, logo, name), the two
 * tinted bars, the score segments, the chronometer and the period.
 */
public final class ViewPoolBilliardsScoreboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RoundedConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final PlayerColorView firstPlayerColorView;

  @NonNull
  public final ImageView firstPlayerLogoView;

  @NonNull
  public final TextView firstPlayerNameView;

  @NonNull
  public final PlayerColorView secondPlayerColorView;

  @NonNull
  public final ImageView secondPlayerLogoView;

  @NonNull
  public final TextView secondPlayerNameView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout scoresLayoutView;

  @NonNull
  public final ExtChronometer extChronometer;

  @NonNull
  public final TextView periodView;

  /**
   * Private; bind calls it only after all twelve lookups have returned non-null views.
   */
  private ViewPoolBilliardsScoreboardBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ImageView logoView, @NonNull PlayerColorView firstPlayerColorView,
      @NonNull ImageView firstPlayerLogoView, @NonNull TextView firstPlayerNameView,
      @NonNull PlayerColorView secondPlayerColorView, @NonNull ImageView secondPlayerLogoView,
      @NonNull TextView secondPlayerNameView, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayout2, @NonNull LinearLayout scoresLayoutView,
      @NonNull ExtChronometer extChronometer, @NonNull TextView periodView) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.firstPlayerColorView = firstPlayerColorView;
    this.firstPlayerLogoView = firstPlayerLogoView;
    this.firstPlayerNameView = firstPlayerNameView;
    this.secondPlayerColorView = secondPlayerColorView;
    this.secondPlayerLogoView = secondPlayerLogoView;
    this.secondPlayerNameView = secondPlayerNameView;
    this.linearlayout = linearlayout;
    this.linearlayout2 = linearlayout2;
    this.scoresLayoutView = scoresLayoutView;
    this.extChronometer = extChronometer;
    this.periodView = periodView;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoolBilliardsScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent supplies the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoolBilliardsScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the parent only supplies layout parameters; addView
    // below attaches the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_pool_billiards_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoolBilliardsScoreboardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Each lookup sets id before searching and breaks on null, so the code after this block sees
    // the id of the first missing view and later lookups are skipped.
    missingId: {
      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.firstPlayerColorView;
      // The generic lookup casts to PlayerColorView at this assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      PlayerColorView firstPlayerColorView = ViewBindings.findChildViewById(rootView, id);
      if (firstPlayerColorView == null) {
        break missingId;
      }

      id = R.id.firstPlayerLogoView;
      ImageView firstPlayerLogoView = ViewBindings.findChildViewById(rootView, id);
      if (firstPlayerLogoView == null) {
        break missingId;
      }

      id = R.id.firstPlayerNameView;
      TextView firstPlayerNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstPlayerNameView == null) {
        break missingId;
      }

      id = R.id.secondPlayerColorView;
      PlayerColorView secondPlayerColorView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerColorView == null) {
        break missingId;
      }

      id = R.id.secondPlayerLogoView;
      ImageView secondPlayerLogoView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerLogoView == null) {
        break missingId;
      }

      id = R.id.secondPlayerNameView;
      TextView secondPlayerNameView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerNameView == null) {
        break missingId;
      }

      // linearlayout and linearlayout2 are required like every other field; a layout lacking
      // either id fails bind.
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayout2;
      LinearLayout linearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = R.id.scoresLayoutView;
      LinearLayout scoresLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (scoresLayoutView == null) {
        break missingId;
      }

      id = R.id.extChronometer;
      // A view under this id that is not an ExtChronometer throws ClassCastException here, not the
      // missing-view exception.
      ExtChronometer extChronometer = ViewBindings.findChildViewById(rootView, id);
      if (extChronometer == null) {
        break missingId;
      }

      id = R.id.periodView;
      TextView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundedConstraintLayout.
      return new ViewPoolBilliardsScoreboardBinding((RoundedConstraintLayout) rootView, logoView,
          firstPlayerColorView, firstPlayerLogoView, firstPlayerNameView, secondPlayerColorView,
          secondPlayerLogoView, secondPlayerNameView, linearlayout, linearlayout2,
          scoresLayoutView, extChronometer, periodView);
    }
    // If scoresLayoutView is absent, for example, the nine lookups before it pass, id stays at
    // R.id.scoresLayoutView, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
