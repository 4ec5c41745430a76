/*
 * Wraps an inflated baseball scoring layout whose root is a ConstraintLayout and gives typed
 * access to thirty-five of its descendant views: images, text views, guidelines, nested constraint
 * layouts and one plain divider view. An instance comes either from inflate, which inflates the
 * layout and then delegates, or from bind, which wraps a view tree that already exists. bind
 * resolves every reference once, in a fixed order, and stops at the first view it cannot find, so
 * a binding that gets constructed never holds a null field. Every field is final, so the
 * references stay fixed for the binding's lifetime.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseballScoringViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind fills it by casting the supplied view to
   * ConstraintLayout, so a root of any other type ends in ClassCastException instead of a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four base images, which bind resolves in the order Base1 to Base4. Their ids are not
   * consecutive, so no index arithmetic can derive one base's id from another's.
   */
  @NonNull
  public final ImageView baseBallScoringBase1;

  @NonNull
  public final ImageView baseBallScoringBase2;

  @NonNull
  public final ImageView baseBallScoringBase3;

  @NonNull
  public final ImageView baseBallScoringBase4;

  @NonNull
  public final ImageView baseBallScoringBaseline;

  /**
   * Batter text and title are separate TextViews with separate lookups. The same Text/Title
   * pairing repeats for home runs, innings and outs, and each half of a pair can fail on its own.
   */
  @NonNull
  public final TextView baseBallScoringBatterText;

  @NonNull
  public final TextView baseBallScoringBatterTitle;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing. Exposing it lets
   * callers move it at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline baseBallScoringCenterPoint;

  /**
   * Nested ConstraintLayout, distinct from the root. The lookup searches the whole tree below the
   * root, so it finds this view wherever it sits in the hierarchy, and the Guideline above is
   * found the same way, independently.
   */
  @NonNull
  public final ConstraintLayout baseBallScoringCenterPointLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods, and a view of any class under
   * this id satisfies the lookup.
   */
  @NonNull
  public final View baseBallScoringDivider;

  @NonNull
  public final TextView baseBallScoringHomeRunText;

  @NonNull
  public final TextView baseBallScoringHomeRunTitle;

  @NonNull
  public final Guideline baseBallScoringInningPoint;

  @NonNull
  public final ConstraintLayout baseBallScoringInningPointLayout;

  @NonNull
  public final ImageView baseBallScoringInningsArrowImage;

  /**
   * First of four star images. Their ids are not evenly spaced, so each one is looked up by its
   * own constant in bind, in the order 1 to 4.
   */
  @NonNull
  public final ImageView baseBallScoringInningsStar1Image;

  @NonNull
  public final ImageView baseBallScoringInningsStar2Image;

  @NonNull
  public final ImageView baseBallScoringInningsStar3Image;

  @NonNull
  public final ImageView baseBallScoringInningsStar4Image;

  @NonNull
  public final TextView baseBallScoringInningsText;

  @NonNull
  public final TextView baseBallScoringInningsTitle;

  @NonNull
  public final Guideline baseBallScoringOutPoint;

  @NonNull
  public final ConstraintLayout baseBallScoringOutPointLayout;

  @NonNull
  public final TextView baseBallScoringOutText;

  @NonNull
  public final TextView baseBallScoringOutTitle;

  /**
   * Single ImageView for outs, separate from the out text and title views resolved just before it
   * in bind.
   */
  @NonNull
  public final ImageView baseBallScoringOuts;

  @NonNull
  public final Guideline baseBallScoringScorePoint;

  @NonNull
  public final ConstraintLayout baseBallScoringScorePointLayout;

  /**
   * Three team text views exist but only two title views; team3 has no title field.
   */
  @NonNull
  public final TextView baseBallScoringTeam1;

  @NonNull
  public final TextView baseBallScoringTeam1Title;

  @NonNull
  public final TextView baseBallScoringTeam2;

  @NonNull
  public final TextView baseBallScoringTeam2Title;

  @NonNull
  public final TextView baseBallScoringTeam3;

  /**
   * Together with the layout below, this is resolved last in bind, so reaching these lookups means
   * all thirty-three earlier views were found.
   */
  @NonNull
  public final Guideline baseBallScoringTopPoint;

  @NonNull
  public final ConstraintLayout baseBallScoringTopPointLayout;

  /**
   * Private, so instances come only from bind, which passes non-null views only. The constructor
   * stores references and does no lookup or validation of its own.
   */
  private BaseballScoringViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseBallScoringBase1, @NonNull ImageView baseBallScoringBase2,
      @NonNull ImageView baseBallScoringBase3, @NonNull ImageView baseBallScoringBase4,
      @NonNull ImageView baseBallScoringBaseline, @NonNull TextView baseBallScoringBatterText,
      @NonNull TextView baseBallScoringBatterTitle, @NonNull Guideline baseBallScoringCenterPoint,
      @NonNull ConstraintLayout baseBallScoringCenterPointLayout,
      @NonNull View baseBallScoringDivider, @NonNull TextView baseBallScoringHomeRunText,
      @NonNull TextView baseBallScoringHomeRunTitle, @NonNull Guideline baseBallScoringInningPoint,
      @NonNull ConstraintLayout baseBallScoringInningPointLayout,
      @NonNull ImageView baseBallScoringInningsArrowImage,
      @NonNull ImageView baseBallScoringInningsStar1Image,
      @NonNull ImageView baseBallScoringInningsStar2Image,
      @NonNull ImageView baseBallScoringInningsStar3Image,
      @NonNull ImageView baseBallScoringInningsStar4Image,
      @NonNull TextView baseBallScoringInningsText, @NonNull TextView baseBallScoringInningsTitle,
      @NonNull Guideline baseBallScoringOutPoint,
      @NonNull ConstraintLayout baseBallScoringOutPointLayout,
      @NonNull TextView baseBallScoringOutText, @NonNull TextView baseBallScoringOutTitle,
      @NonNull ImageView baseBallScoringOuts, @NonNull Guideline baseBallScoringScorePoint,
      @NonNull ConstraintLayout baseBallScoringScorePointLayout,
      @NonNull TextView baseBallScoringTeam1, @NonNull TextView baseBallScoringTeam1Title,
      @NonNull TextView baseBallScoringTeam2, @NonNull TextView baseBallScoringTeam2Title,
      @NonNull TextView baseBallScoringTeam3, @NonNull Guideline baseBallScoringTopPoint,
      @NonNull ConstraintLayout baseBallScoringTopPointLayout) {
    this.rootView = rootView;
    this.baseBallScoringBase1 = baseBallScoringBase1;
    this.baseBallScoringBase2 = baseBallScoringBase2;
    this.baseBallScoringBase3 = baseBallScoringBase3;
    this.baseBallScoringBase4 = baseBallScoringBase4;
    this.baseBallScoringBaseline = baseBallScoringBaseline;
    this.baseBallScoringBatterText = baseBallScoringBatterText;
    this.baseBallScoringBatterTitle = baseBallScoringBatterTitle;
    this.baseBallScoringCenterPoint = baseBallScoringCenterPoint;
    this.baseBallScoringCenterPointLayout = baseBallScoringCenterPointLayout;
    this.baseBallScoringDivider = baseBallScoringDivider;
    this.baseBallScoringHomeRunText = baseBallScoringHomeRunText;
    this.baseBallScoringHomeRunTitle = baseBallScoringHomeRunTitle;
    this.baseBallScoringInningPoint = baseBallScoringInningPoint;
    this.baseBallScoringInningPointLayout = baseBallScoringInningPointLayout;
    this.baseBallScoringInningsArrowImage = baseBallScoringInningsArrowImage;
    this.baseBallScoringInningsStar1Image = baseBallScoringInningsStar1Image;
    this.baseBallScoringInningsStar2Image = baseBallScoringInningsStar2Image;
    this.baseBallScoringInningsStar3Image = baseBallScoringInningsStar3Image;
    this.baseBallScoringInningsStar4Image = baseBallScoringInningsStar4Image;
    this.baseBallScoringInningsText = baseBallScoringInningsText;
    this.baseBallScoringInningsTitle = baseBallScoringInningsTitle;
    this.baseBallScoringOutPoint = baseBallScoringOutPoint;
    this.baseBallScoringOutPointLayout = baseBallScoringOutPointLayout;
    this.baseBallScoringOutText = baseBallScoringOutText;
    this.baseBallScoringOutTitle = baseBallScoringOutTitle;
    this.baseBallScoringOuts = baseBallScoringOuts;
    this.baseBallScoringScorePoint = baseBallScoringScorePoint;
    this.baseBallScoringScorePointLayout = baseBallScoringScorePointLayout;
    this.baseBallScoringTeam1 = baseBallScoringTeam1;
    this.baseBallScoringTeam1Title = baseBallScoringTeam1Title;
    this.baseBallScoringTeam2 = baseBallScoringTeam2;
    this.baseBallScoringTeam2Title = baseBallScoringTeam2Title;
    this.baseBallScoringTeam3 = baseBallScoringTeam3;
    this.baseBallScoringTopPoint = baseBallScoringTopPoint;
    this.baseBallScoringTopPointLayout = baseBallScoringTopPointLayout;
  }

  /**
   * Returns the same root object on every call. This is the view a caller adds to a hierarchy or
   * hands back from an inflation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static BaseballScoringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params generated
    // by that parent without attaching it. Attaching is then done below only when asked, so the
    // root is never added twice.
    View root = inflater.inflate(2131558464, parent, false);
    // With attachToParent false, the caller owns adding the returned root. With parent null as
    // well, the root is inflated without parent-generated layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after inflation means a layout missing any required id fails here, before the caller
    // sees a binding.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches below each child of rootView and never
   * matches rootView itself. If rootView is not a ViewGroup, every lookup returns null and the
   * first id is the one reported. The method returns a full binding or throws; there is no partial
   * result.
   */
  @NonNull
  public static BaseballScoringViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing child can be reported.
    int id;
    // Leaving the labeled block by break skips the return and lands at the error path with id
    // still set. For example, if Base1 and Base2 are found but Base3 is not, id holds Base3's
    // constant at the break, and the message names that resource. No later lookup runs.
    missingId: {
      id = 2131361873;
      // The generic return takes the local variable's type, so a view of another class under this
      // id throws ClassCastException at this assignment rather than being reported as missing.
      ImageView baseBallScoringBase1 = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringBase1 == null) {
        break missingId;
      }

      id = 2131361876;
      ImageView baseBallScoringBase2 = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringBase2 == null) {
        break missingId;
      }

      id = 2131361877;
      ImageView baseBallScoringBase3 = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringBase3 == null) {
        break missingId;
      }

      id = 2131361879;
      ImageView baseBallScoringBase4 = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringBase4 == null) {
        break missingId;
      }

      id = 2131361889;
      ImageView baseBallScoringBaseline = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringBaseline == null) {
        break missingId;
      }

      id = 2131361940;
      TextView baseBallScoringBatterText = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringBatterText == null) {
        break missingId;
      }

      id = 2131361942;
      TextView baseBallScoringBatterTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringBatterTitle == null) {
        break missingId;
      }

      id = 2131361943;
      // Guideline is a View subclass, so it is found in the tree like any ordinary widget even
      // though it is never drawn.
      Guideline baseBallScoringCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringCenterPoint == null) {
        break missingId;
      }

      id = 2131361944;
      ConstraintLayout baseBallScoringCenterPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringCenterPointLayout == null) {
        break missingId;
      }

      id = 2131362068;
      // Because the target type is plain View, this lookup can fail only as missing, never with
      // ClassCastException.
      View baseBallScoringDivider = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringDivider == null) {
        break missingId;
      }

      id = 2131362486;
      TextView baseBallScoringHomeRunText = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringHomeRunText == null) {
        break missingId;
      }

      id = 2131362487;
      TextView baseBallScoringHomeRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringHomeRunTitle == null) {
        break missingId;
      }

      id = 2131362488;
      Guideline baseBallScoringInningPoint = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningPoint == null) {
        break missingId;
      }

      id = 2131362490;
      ConstraintLayout baseBallScoringInningPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningPointLayout == null) {
        break missingId;
      }

      id = 2131362639;
      ImageView baseBallScoringInningsArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningsArrowImage == null) {
        break missingId;
      }

      id = 2131362642;
      ImageView baseBallScoringInningsStar1Image = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningsStar1Image == null) {
        break missingId;
      }

      id = 2131362644;
      ImageView baseBallScoringInningsStar2Image = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningsStar2Image == null) {
        break missingId;
      }

      id = 2131362646;
      ImageView baseBallScoringInningsStar3Image = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningsStar3Image == null) {
        break missingId;
      }

      id = 2131362653;
      ImageView baseBallScoringInningsStar4Image = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningsStar4Image == null) {
        break missingId;
      }

      id = 2131362773;
      TextView baseBallScoringInningsText = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningsText == null) {
        break missingId;
      }

      id = 2131362777;
      TextView baseBallScoringInningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringInningsTitle == null) {
        break missingId;
      }

      id = 2131362778;
      Guideline baseBallScoringOutPoint = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringOutPoint == null) {
        break missingId;
      }

      id = 2131362779;
      ConstraintLayout baseBallScoringOutPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringOutPointLayout == null) {
        break missingId;
      }

      id = 2131362823;
      TextView baseBallScoringOutText = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringOutText == null) {
        break missingId;
      }

      id = 2131362825;
      TextView baseBallScoringOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringOutTitle == null) {
        break missingId;
      }

      id = 2131362826;
      ImageView baseBallScoringOuts = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringOuts == null) {
        break missingId;
      }

      id = 2131362827;
      Guideline baseBallScoringScorePoint = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringScorePoint == null) {
        break missingId;
      }

      id = 2131362828;
      ConstraintLayout baseBallScoringScorePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringScorePointLayout == null) {
        break missingId;
      }

      id = 2131362914;
      TextView baseBallScoringTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringTeam1 == null) {
        break missingId;
      }

      id = 2131362915;
      TextView baseBallScoringTeam1Title = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringTeam1Title == null) {
        break missingId;
      }

      id = 2131362916;
      TextView baseBallScoringTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringTeam2 == null) {
        break missingId;
      }

      id = 2131363123;
      TextView baseBallScoringTeam2Title = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringTeam2Title == null) {
        break missingId;
      }

      id = 2131363124;
      TextView baseBallScoringTeam3 = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringTeam3 == null) {
        break missingId;
      }

      id = 2131363125;
      Guideline baseBallScoringTopPoint = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringTopPoint == null) {
        break missingId;
      }

      id = 2131363126;
      // Last lookup. A failure here yields a message naming this layout's id.
      ConstraintLayout baseBallScoringTopPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseBallScoringTopPointLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new BaseballScoringViewBinding((ConstraintLayout) rootView, baseBallScoringBase1,
          baseBallScoringBase2, baseBallScoringBase3, baseBallScoringBase4, baseBallScoringBaseline,
          baseBallScoringBatterText, baseBallScoringBatterTitle, baseBallScoringCenterPoint,
          baseBallScoringCenterPointLayout, baseBallScoringDivider, baseBallScoringHomeRunText,
          baseBallScoringHomeRunTitle, baseBallScoringInningPoint, baseBallScoringInningPointLayout,
          baseBallScoringInningsArrowImage, baseBallScoringInningsStar1Image,
          baseBallScoringInningsStar2Image, baseBallScoringInningsStar3Image,
          baseBallScoringInningsStar4Image, baseBallScoringInningsText, baseBallScoringInningsTitle,
          baseBallScoringOutPoint, baseBallScoringOutPointLayout, baseBallScoringOutText,
          baseBallScoringOutTitle, baseBallScoringOuts, baseBallScoringScorePoint,
          baseBallScoringScorePointLayout, baseBallScoringTeam1, baseBallScoringTeam1Title,
          baseBallScoringTeam2, baseBallScoringTeam2Title, baseBallScoringTeam3,
          baseBallScoringTopPoint, baseBallScoringTopPointLayout);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:type/entry
    // name for the message, so the log shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a missing view rather than a dereference. It names only the
    // first missing view, so several absent views show up one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
