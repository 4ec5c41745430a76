/*
 * Binds the item_event_layout_search_activity layout, the largest here with seventeen child views:
 * texts, guidelines, icons, two constraint groups, an inner content layout and a VerticalTextView.
 * inflate builds the tree and passes its root to bind. bind looks up every child in a fixed order
 * and constructs the binding only after all seventeen are found. The first missing child ends
 * binding with an exception naming its ID, so a partly filled binding never reaches callers.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.VerticalTextView;

public final class ItemEventLayoutSearchActivityBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; it is distinct from content, which is a second
   * ConstraintLayout found inside the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * group and detailsGroup are ConstraintLayout helpers whose visibility carries over to the views
   * they reference; bind finds them by ID like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView venueText;

  /**
   * Guidelines only help position other views, yet both are required, so a layout without
   * start_guideline or end_guideline fails to bind.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Found under R.id.event_content, a child ConstraintLayout separate from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final VerticalTextView verticalText;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  /**
   * Parameter order must match the call in bind, where all seventeen views are passed by position;
   * several share a type, so swapping two TextViews or ImageViews would still compile but bind the
   * wrong views.
   */
  private ItemEventLayoutSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull Group group, @NonNull TextView dateText,
      @NonNull TextView venueText, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull ConstraintLayout content, @NonNull Group detailsGroup,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull VerticalTextView verticalText, @NonNull ImageView badge,
      @NonNull TextView firstValue, @NonNull TextView secondValue) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.group = group;
    this.dateText = dateText;
    this.venueText = venueText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.content = content;
    this.detailsGroup = detailsGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.verticalText = verticalText;
    this.badge = badge;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it before
   * bind.
   */
  @NonNull
  public static ItemEventLayoutSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_layout_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several fields use IDs with other names: titleText from event_title_text, content from
   * event_content and verticalText from event_vertical_text.
   */
  @NonNull
  public static ItemEventLayoutSearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    // The labeled block gives all seventeen checks one shared exit; id is reassigned before each
    // lookup, so it names the one that fails.
    missingId: {
      id = R.id.event_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.venue_text;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // Found by ID like the other children, so it must sit somewhere below rootView and cannot be
      // rootView itself.
      id = R.id.event_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.event_vertical_text;
      VerticalTextView verticalText = ViewBindings.findChildViewById(rootView, id);
      if (verticalText == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.first_value;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.second_value;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the rootView cast is the last
      // check.
      return new ItemEventLayoutSearchActivityBinding((ConstraintLayout) rootView, titleText, group,
          dateText, venueText, startGuideline, endGuideline, firstIcon, secondIcon, thirdIcon,
          content, detailsGroup, firstLabel, secondLabel, verticalText, badge, firstValue,
          secondValue);
    }
    // For example, if badge and second_value are both absent, the fourteen lookups before badge
    // pass, id is R.id.badge at the break, and only badge is named even though second_value is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
