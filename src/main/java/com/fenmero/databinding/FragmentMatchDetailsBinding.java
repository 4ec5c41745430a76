/*
 * Resolves thirty required child views of one inflated ConstraintLayout tree into typed final
 * fields. The fields mix plain widgets, circular image views, nested ConstraintLayouts and the
 * layout's Group, Barrier and Guideline helpers. inflate builds the tree from a layout resource
 * and forwards the root to bind, which does one id lookup per field in a fixed order and calls the
 * private constructor only when every lookup succeeded. A missing child ends bind with a
 * NullPointerException naming the first absent resource, so a caller never holds a partly bound
 * instance.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.VerticalTextView;
import com.fenmero.rankedin.common.views.YoutubeSquareButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Several ids here are the same numbers looked up in FragmentCourtDetailsBinding, for example
 * those of the Button, the ImageButton and the trailing custom button, so one resource id names
 * views in both layouts.
 */
public final class FragmentMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * A Barrier places itself at the outermost edge of the views it references, so views constrained
   * to it move as those views grow or shrink; it is bound like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView homeNameText;

  @NonNull
  public final TextView homeScoreText;

  @NonNull
  public final TextView awayNameText;

  @NonNull
  public final ImageButton menuButton;

  /**
   * CircleImageView extends ImageView, so code that accepts an ImageView can take these fields.
   */
  @NonNull
  public final CircleImageView homeImage;

  @NonNull
  public final TextView homeLabelText;

  @NonNull
  public final CircleImageView awayImage;

  @NonNull
  public final TextView awayLabelText;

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
   * A nested ConstraintLayout; its own children are still found by the search from the root,
   * because the lookup descends into each child view group.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  /**
   * A Group applies its visibility to the views it lists, so those members should be toggled
   * through the group rather than one by one.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final VerticalTextView verticalText;

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final TextView firstAvatarText;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final TextView secondAvatarText;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies the lookup; unlike the
   * other children, it cannot fail with a ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView venueText;

  @NonNull
  public final YoutubeSquareButton youtubeButton;

  private FragmentMatchDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Barrier barrier, @NonNull TextView homeNameText, @NonNull TextView homeScoreText,
      @NonNull TextView awayNameText, @NonNull ImageButton menuButton,
      @NonNull CircleImageView homeImage, @NonNull TextView homeLabelText,
      @NonNull CircleImageView awayImage, @NonNull TextView awayLabelText,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ConstraintLayout firstLayout, @NonNull Group firstGroup,
      @NonNull ConstraintLayout secondLayout, @NonNull Barrier secondBarrier,
      @NonNull Group secondGroup, @NonNull VerticalTextView verticalText,
      @NonNull CircleImageView firstAvatar, @NonNull TextView firstAvatarText,
      @NonNull CircleImageView secondAvatar, @NonNull TextView secondAvatarText,
      @NonNull View divider, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView venueText, @NonNull YoutubeSquareButton youtubeButton) {
    // The constructor only copies references and checks nothing, relying on bind to reject every
    // null before the call.
    this.rootView = rootView;
    this.button = button;
    this.barrier = barrier;
    this.homeNameText = homeNameText;
    this.homeScoreText = homeScoreText;
    this.awayNameText = awayNameText;
    this.menuButton = menuButton;
    this.homeImage = homeImage;
    this.homeLabelText = homeLabelText;
    this.awayImage = awayImage;
    this.awayLabelText = awayLabelText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLayout = firstLayout;
    this.firstGroup = firstGroup;
    this.secondLayout = secondLayout;
    this.secondBarrier = secondBarrier;
    this.secondGroup = secondGroup;
    this.verticalText = verticalText;
    this.firstAvatar = firstAvatar;
    this.firstAvatarText = firstAvatarText;
    this.secondAvatar = secondAvatar;
    this.secondAvatarText = secondAvatarText;
    this.divider = divider;
    this.dateText = dateText;
    this.timeText = timeText;
    this.venueText = venueText;
    this.youtubeButton = youtubeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent forced to false lets the inflater build layout parameters
    // from the parent without adding the view; the explicit addView below attaches it when asked.
    View root = inflater.inflate(2131558526, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException here, so a caller
    // without a parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Thirty lookups follow in a fixed sequence; the first null breaks out with id still set, so
      // if both the date and venue views are missing, only the date id reaches the message.
      id = 2131361966;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131361976;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362138;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }

      id = 2131362169;
      TextView homeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreText == null) {
        break missingId;
      }

      id = 2131362188;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }

      id = 2131362314;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = 2131362353;
      CircleImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = 2131362354;
      TextView homeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (homeLabelText == null) {
        break missingId;
      }

      id = 2131362355;
      CircleImageView awayImage = ViewBindings.findChildViewById(rootView, id);
      if (awayImage == null) {
        break missingId;
      }

      id = 2131362356;
      TextView awayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (awayLabelText == null) {
        break missingId;
      }

      id = 2131362412;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362417;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362448;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362449;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131362453;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131362595;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362596;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131362597;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362799;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = 2131362800;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = 2131362922;
      VerticalTextView verticalText = ViewBindings.findChildViewById(rootView, id);
      if (verticalText == null) {
        break missingId;
      }

      // Avatars and their texts are looked up in pairs, each under its own id; the image fields
      // are typed as CircleImageView, so a plain ImageView under these ids throws a
      // ClassCastException instead of reaching the missing-view message.
      id = 2131362994;
      CircleImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = 2131362995;
      TextView firstAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarText == null) {
        break missingId;
      }

      id = 2131362996;
      CircleImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = 2131362997;
      TextView secondAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarText == null) {
        break missingId;
      }

      id = 2131363029;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363208;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363219;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363275;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      id = 2131363325;
      YoutubeSquareButton youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      // The root cast runs only after all thirty children were found, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException rather than a missing-view error.
      return new FragmentMatchDetailsBinding((ConstraintLayout) rootView, button, barrier,
          homeNameText, homeScoreText, awayNameText, menuButton, homeImage, homeLabelText,
          awayImage, awayLabelText, startGuideline, endGuideline, firstIcon, secondIcon, thirdIcon,
          firstLayout, firstGroup, secondLayout, secondBarrier, secondGroup, verticalText,
          firstAvatar, firstAvatarText, secondAvatar, secondAvatarText, divider, dateText, timeText,
          venueText, youtubeButton);
    }
    // This variable shares its name with the block label without conflict, because Java keeps
    // labels and variables in separate namespaces; getResourceName turns the remembered id into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
