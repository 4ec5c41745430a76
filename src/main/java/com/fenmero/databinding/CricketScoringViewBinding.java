/*
 * Holds typed references to 38 required child views of one inflated layout rooted in a
 * ConstraintLayout. They are five nested ConstraintLayout rows, seven guidelines, two dividers,
 * twelve icons and twelve labels. inflate builds the tree and passes it to bind. bind resolves
 * every child by id in ascending id order and stops at the first absent one; only when all 38
 * resolve does it call the private constructor, whose long parameter list is filled by position.
 * The field declarations, the constructor parameters and the lookups all follow the same order,
 * and the ordinal names only tell same-typed fields apart in the code.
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

public final class CricketScoringViewBinding implements ViewBinding {
  /**
   * The view passed to bind. The five row fields are separate nested layouts, because
   * findChildViewById never returns the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first five of twelve ImageView fields. The numbering continues from sixthIcon on further
   * down, mixed in with labels, guidelines and rows according to where each id falls in lookup
   * order.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  /**
   * The labels follow the same pattern as the icons: firstLabel and secondLabel come here, and the
   * rest appear between other kinds of view, in lookup order.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Holding a Guideline lets code change its position at runtime through ConstraintLayout APIs.
   * Each of the seven guidelines must exist in the layout, or bind fails.
   */
  @NonNull
  public final Guideline firstGuideline;

  /**
   * The row fields are typed as ConstraintLayout. A view under a row id that is another kind of
   * ViewGroup fails the lookup with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final ImageView ninthIcon;

  @NonNull
  public final ImageView tenthIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  /**
   * Bound as a plain View, so only base View methods are available through this field without a
   * further cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView eighthLabel;

  /**
   * eleventhIcon and twelfthIcon sit among labels and guidelines rather than next to the first ten
   * icons, which matches where their ids fall in the ascending lookup order.
   */
  @NonNull
  public final ImageView eleventhIcon;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final Guideline fifthGuideline;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final ImageView twelfthIcon;

  @NonNull
  public final Guideline sixthGuideline;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final Guideline seventhGuideline;

  /**
   * The last field and the last lookup. A layout missing only this view still runs all 37 earlier
   * lookups before bind fails.
   */
  @NonNull
  public final ConstraintLayout fifthRow;

  /**
   * Takes all 38 children in declaration order. Many parameters share a type, so swapping two
   * ImageViews or two TextViews in bind's call would still compile and silently bind the wrong
   * views.
   */
  private CricketScoringViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull Guideline firstGuideline,
      @NonNull ConstraintLayout firstRow, @NonNull Guideline secondGuideline,
      @NonNull ImageView sixthIcon, @NonNull ImageView seventhIcon, @NonNull ImageView eighthIcon,
      @NonNull ImageView ninthIcon, @NonNull ImageView tenthIcon, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull Guideline thirdGuideline,
      @NonNull ConstraintLayout secondRow, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull TextView seventhLabel, @NonNull View firstDivider,
      @NonNull TextView eighthLabel, @NonNull ImageView eleventhIcon,
      @NonNull Guideline fourthGuideline, @NonNull ConstraintLayout thirdRow,
      @NonNull Guideline fifthGuideline, @NonNull TextView ninthLabel, @NonNull View secondDivider,
      @NonNull TextView tenthLabel, @NonNull ImageView twelfthIcon, @NonNull Guideline sixthGuideline,
      @NonNull ConstraintLayout fourthRow, @NonNull TextView eleventhLabel,
      @NonNull TextView twelfthLabel, @NonNull Guideline seventhGuideline,
      @NonNull ConstraintLayout fifthRow) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstGuideline = firstGuideline;
    this.firstRow = firstRow;
    this.secondGuideline = secondGuideline;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.tenthIcon = tenthIcon;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.thirdGuideline = thirdGuideline;
    this.secondRow = secondRow;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.firstDivider = firstDivider;
    this.eighthLabel = eighthLabel;
    this.eleventhIcon = eleventhIcon;
    this.fourthGuideline = fourthGuideline;
    this.thirdRow = thirdRow;
    this.fifthGuideline = fifthGuideline;
    this.ninthLabel = ninthLabel;
    this.secondDivider = secondDivider;
    this.tenthLabel = tenthLabel;
    this.twelfthIcon = twelfthIcon;
    this.sixthGuideline = sixthGuideline;
    this.fourthRow = fourthRow;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.seventhGuideline = seventhGuideline;
    this.fifthRow = fifthRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout so callers can use
    // constraint-specific APIs without a cast.
    return rootView;
  }

  @NonNull
  public static CricketScoringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout's own root,
    // which bind requires, and not parent.
    View root = inflater.inflate(2131558479, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All 38 lookups finish before anything is constructed, so a failure never leaves a partly
   * filled binding behind.
   */
  @NonNull
  public static CricketScoringViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Control leaves this block only by a break, since its last statement returns. The code after
    // the block is therefore reached only when a lookup has failed.
    missingId: {
      // Ids ascend from here to fifthRow's 2131363302. The first missing view in this order is
      // thus also the lowest-numbered missing id.
      id = 2131361873;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131361878;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131361887;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131361890;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131361891;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = 2131361940;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131361942;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131361943;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = 2131361944;
      // Resolved after the nine lookups before it. If firstRow and firstIcon are both absent,
      // firstIcon at 2131361873 is the one reported.
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131362376;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = 2131362639;
      ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = 2131362645;
      ImageView seventhIcon = ViewBindings.findChildViewById(rootView, id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = 2131362651;
      ImageView eighthIcon = ViewBindings.findChildViewById(rootView, id);
      if (eighthIcon == null) {
        break missingId;
      }

      id = 2131362654;
      ImageView ninthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ninthIcon == null) {
        break missingId;
      }

      id = 2131362655;
      ImageView tenthIcon = ViewBindings.findChildViewById(rootView, id);
      if (tenthIcon == null) {
        break missingId;
      }

      id = 2131362782;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131362785;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131362786;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = 2131362787;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131362913;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = 2131362919;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = 2131362942;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = 2131362943;
      // With T inferred as View, any view class under this id satisfies the lookup; only a missing
      // view stops it.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131362944;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = 2131362945;
      ImageView eleventhIcon = ViewBindings.findChildViewById(rootView, id);
      if (eleventhIcon == null) {
        break missingId;
      }

      id = 2131362946;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = 2131362947;
      ConstraintLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = 2131363017;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = 2131363150;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = 2131363152;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131363154;
      TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = 2131363155;
      ImageView twelfthIcon = ViewBindings.findChildViewById(rootView, id);
      if (twelfthIcon == null) {
        break missingId;
      }

      id = 2131363156;
      Guideline sixthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sixthGuideline == null) {
        break missingId;
      }

      id = 2131363157;
      ConstraintLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = 2131363298;
      TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = 2131363300;
      TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
      if (twelfthLabel == null) {
        break missingId;
      }

      id = 2131363301;
      Guideline seventhGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seventhGuideline == null) {
        break missingId;
      }

      id = 2131363302;
      ConstraintLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      // A positional call with 39 arguments. rootView is cast only here, after every lookup
      // succeeds.
      return new CricketScoringViewBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          thirdIcon, fourthIcon, fifthIcon, firstLabel, secondLabel, firstGuideline, firstRow,
          secondGuideline, sixthIcon, seventhIcon, eighthIcon, ninthIcon, tenthIcon, thirdLabel,
          fourthLabel, thirdGuideline, secondRow, fifthLabel, sixthLabel, seventhLabel,
          firstDivider, eighthLabel, eleventhIcon, fourthGuideline, thirdRow, fifthGuideline,
          ninthLabel, secondDivider, tenthLabel, twelfthIcon, sixthGuideline, fourthRow,
          eleventhLabel, twelfthLabel, seventhGuideline, fifthRow);
    }
    // Example: if only twelfthLabel is absent, the 35 earlier lookups succeed and id is left at
    // 2131363300. That value is resolved to its resource name here, and the lookups for
    // seventhGuideline and fifthRow never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
