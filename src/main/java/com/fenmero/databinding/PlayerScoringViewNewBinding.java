/*
 * Binds a scoring layout whose ConstraintLayout root holds twenty-five required children. They are
 * a header, three icon images and three value texts, a nested scoreLayout, two plain dividers, two
 * labels and a LinearLayout button row. The rest are a total text, four status images, a
 * PlayerColorView, two action images, three counter texts and a center guideline. inflate creates
 * the tree and passes it to bind, which resolves the children one at a time in a fixed order. The
 * binding is built only after every lookup succeeds; the first null result raises a
 * NullPointerException naming that child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.shared.views.PlayerColorView;

public final class PlayerScoringViewNewBinding implements ViewBinding {
  /**
   * Kept apart from the children; getRoot returns it, and it is the same object that was passed to
   * bind.
   */
  private final ConstraintLayout rootLayout;

  public final TextView headerText;

  public final ImageView firstIconImage;

  public final ImageView secondIconImage;

  public final ImageView thirdIconImage;

  public final TextView firstValueText;

  public final TextView secondValueText;

  public final TextView thirdValueText;

  /**
   * A second ConstraintLayout, distinct from rootLayout because it is found by its own ID; both
   * are exposed, so callers must pick the right one when changing constraints.
   */
  public final ConstraintLayout scoreLayout;

  /**
   * Both dividers are typed as plain View, so any view class at their IDs is accepted.
   */
  public final View firstDividerView;

  public final View secondDividerView;

  public final TextView firstLabelText;

  public final TextView secondLabelText;

  /**
   * bind casts the view at this ID to LinearLayout, so it must be a LinearLayout or a subclass.
   */
  public final LinearLayout buttonRow;

  public final TextView totalText;

  public final ImageView firstStatusImage;

  public final ImageView secondStatusImage;

  public final ImageView thirdStatusImage;

  public final ImageView fourthStatusImage;

  /**
   * PlayerColorView is a project view class; bind casts the found view to it.
   */
  public final PlayerColorView colorView;

  public final ImageView firstActionImage;

  public final ImageView secondActionImage;

  public final TextView firstCounterText;

  public final TextView secondCounterText;

  public final TextView thirdCounterText;

  public final Guideline centerGuideline;

  /**
   * Private and positional: there are twenty-six arguments, many sharing a type. Reordering two of
   * the same type, for example firstIconImage and secondIconImage, still compiles but binds each
   * field to the other's view, so the call in bind must match this order.
   */
  private PlayerScoringViewNewBinding(final ConstraintLayout rootLayout,
      final TextView headerText, final ImageView firstIconImage, final ImageView secondIconImage,
      final ImageView thirdIconImage, final TextView firstValueText, final TextView secondValueText,
      final TextView thirdValueText, final ConstraintLayout scoreLayout,
      final View firstDividerView, final View secondDividerView, final TextView firstLabelText,
      final TextView secondLabelText, final LinearLayout buttonRow, final TextView totalText,
      final ImageView firstStatusImage, final ImageView secondStatusImage,
      final ImageView thirdStatusImage, final ImageView fourthStatusImage,
      final PlayerColorView colorView, final ImageView firstActionImage,
      final ImageView secondActionImage, final TextView firstCounterText,
      final TextView secondCounterText, final TextView thirdCounterText,
      final Guideline centerGuideline) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
    this.thirdIconImage = thirdIconImage;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.scoreLayout = scoreLayout;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.buttonRow = buttonRow;
    this.totalText = totalText;
    this.firstStatusImage = firstStatusImage;
    this.secondStatusImage = secondStatusImage;
    this.thirdStatusImage = thirdStatusImage;
    this.fourthStatusImage = fourthStatusImage;
    this.colorView = colorView;
    this.firstActionImage = firstActionImage;
    this.secondActionImage = secondActionImage;
    this.firstCounterText = firstCounterText;
    this.secondCounterText = secondCounterText;
    this.thirdCounterText = thirdCounterText;
    this.centerGuideline = centerGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  public static PlayerScoringViewNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout parameters; addView below attaches
    // only when attachToParent is true, and parent must then be non-null.
    final View root = inflater.inflate(2131558639, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerScoringViewNewBinding bind(@NonNull final View rootView) {
    // Reassigned before each findChildViewById call, so after a null result it still identifies
    // the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several children are
      // missing only the earliest one in this order is reported.
      id = 2131361874;
      final TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText != null) {
        id = 2131361875;
        final ImageView firstIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (firstIconImage != null) {
          id = 2131361880;
          final ImageView secondIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (secondIconImage != null) {
            id = 2131361881;
            final ImageView thirdIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdIconImage != null) {
              id = 2131361882;
              final TextView firstValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (firstValueText != null) {
                id = 2131361884;
                final TextView secondValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondValueText != null) {
                  id = 2131361885;
                  final TextView thirdValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (thirdValueText != null) {
                    id = 2131362066;
                    // Found from rootView like every other child; the lookups after it still
                    // search from rootView, not from scoreLayout.
                    final ConstraintLayout scoreLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (scoreLayout != null) {
                      id = 2131362068;
                      // There is no cast here, so this lookup can fail only by returning null.
                      final View firstDividerView = ViewBindings.findChildViewById(rootView, id);
                      if (firstDividerView != null) {
                        id = 2131362206;
                        final View secondDividerView = ViewBindings.findChildViewById(rootView, id);
                        if (secondDividerView != null) {
                          id = 2131362397;
                          final TextView firstLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (firstLabelText != null) {
                            id = 2131362399;
                            final TextView secondLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondLabelText != null) {
                              id = 2131362552;
                              // A view at this ID that is not a LinearLayout throws
                              // ClassCastException here instead of the missing-view exception, and
                              // the lookups after it never run.
                              final LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                              if (buttonRow != null) {
                                id = 2131362640;
                                final TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (totalText != null) {
                                  id = 2131362641;
                                  final ImageView firstStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                  if (firstStatusImage != null) {
                                    id = 2131362647;
                                    final ImageView secondStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (secondStatusImage != null) {
                                      id = 2131362648;
                                      final ImageView thirdStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                      if (thirdStatusImage != null) {
                                        id = 2131362649;
                                        final ImageView fourthStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (fourthStatusImage != null) {
                                          id = 2131362830;
                                          // The same rule holds for PlayerColorView: the found
                                          // view must be that class or a subclass.
                                          final PlayerColorView colorView = (PlayerColorView) ViewBindings.findChildViewById(rootView, id);
                                          if (colorView != null) {
                                            id = 2131362831;
                                            final ImageView firstActionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (firstActionImage != null) {
                                              id = 2131362832;
                                              final ImageView secondActionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                              if (secondActionImage != null) {
                                                id = 2131362833;
                                                final TextView firstCounterText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (firstCounterText != null) {
                                                  id = 2131362839;
                                                  final TextView secondCounterText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                  if (secondCounterText != null) {
                                                    id = 2131362842;
                                                    final TextView thirdCounterText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdCounterText != null) {
                                                      id = 2131363202;
                                                      // Last lookup; once it succeeds, every argument
                                                      // passed to the constructor is non-null.
                                                      final Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                      if (centerGuideline != null) {
                                                        // The root cast runs only after all children are
                                                        // found, so a rootView that is not a
                                                        // ConstraintLayout fails with ClassCastException
                                                        // only when its children are all present.
                                                        return new PlayerScoringViewNewBinding((ConstraintLayout) rootView, headerText, firstIconImage, secondIconImage, thirdIconImage, firstValueText, secondValueText, thirdValueText, scoreLayout, firstDividerView, secondDividerView, firstLabelText, secondLabelText, buttonRow, totalText, firstStatusImage, secondStatusImage, thirdStatusImage, fourthStatusImage, colorView, firstActionImage, secondActionImage, firstCounterText, secondCounterText, thirdCounterText, centerGuideline);
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Leaves the labeled block for any failure after the header; a missing header skips its if
        // and also ends at the throw below.
        break missingId;
      }
    }
    // The message comes from the resource name of the remembered ID; for example, if the first
    // fourteen lookups succeed and firstStatusImage is not found, id holds that image's ID and the
    // message names it. Callers see an unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
