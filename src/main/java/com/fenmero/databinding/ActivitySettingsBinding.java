/*
 * Collects the views of one inflated layout into a single object whose public final fields hold
 * them, so callers avoid repeated id lookups. inflate builds the tree from a fixed layout
 * resource, optionally adds it to a parent, then passes the root to bind. bind checks 28 required
 * views one by one in a fixed order and throws at the first absent one, so a returned binding
 * never holds null. Several views are app-specific types such as ClickableRow and IconButton; bind
 * only finds and casts them, and the caller configures them. The root must be a CoordinatorLayout,
 * which getRoot returns.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.ClickableRow;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;
import com.fenmero.rankedin.common.views.IconButton;
import com.fenmero.rankedin.ui.common.AvatarView;

/**
 * Instances come only from bind through the private constructor, and every field is final, so the
 * views stay the same once bound.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button logoutButton;

  /**
   * The ClickableRow fields hold whatever view sits under each id; bind casts it to ClickableRow,
   * and a view of another class there fails with a ClassCastException.
   */
  @NonNull
  public final ClickableRow accountRow;

  /**
   * accountInfoButton and helpButton are IconButton views, checked and cast the same way as the
   * rows.
   */
  @NonNull
  public final IconButton accountInfoButton;

  @NonNull
  public final ClickableRow notificationsRow;

  @NonNull
  public final IconButton helpButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ClickableRow profileRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ClickableRow languageRow;

  @NonNull
  public final ClickableRow privacyRow;

  @NonNull
  public final TextView emailText;

  /**
   * FullScreenProgressBar and AvatarView are app view classes; this binding only stores them and
   * calls none of their methods.
   */
  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final ClickableRow passwordRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * regionSpinner is stored with no adapter or listener set; the caller must supply both after
   * bind returns.
   */
  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView timezoneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ClickableRow streamRow;

  @NonNull
  public final TextView streamTitleText;

  @NonNull
  public final TextView streamSubtitleText;

  @NonNull
  public final TextView streamDetailText;

  @NonNull
  public final ClickableRow deleteRow;

  @NonNull
  public final TextView deleteNoteText;

  /**
   * Arguments are matched by position, and ten of them are TextViews and eight are ClickableRows,
   * so swapping two of the same type would still compile but store the wrong views.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button logoutButton,
      @NonNull ClickableRow accountRow, @NonNull IconButton accountInfoButton,
      @NonNull ClickableRow notificationsRow, @NonNull IconButton helpButton,
      @NonNull LinearLayout footerLayout, @NonNull TextView versionText,
      @NonNull ClickableRow profileRow, @NonNull TextView nameText,
      @NonNull ClickableRow languageRow, @NonNull ClickableRow privacyRow,
      @NonNull TextView emailText, @NonNull FullScreenProgressBar progressBar,
      @NonNull AvatarView avatarView, @NonNull TextView usernameText,
      @NonNull ClickableRow passwordRow, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull Spinner regionSpinner, @NonNull TextView countryText,
      @NonNull TextView timezoneText, @NonNull TextView statusText, @NonNull ClickableRow streamRow,
      @NonNull TextView streamTitleText, @NonNull TextView streamSubtitleText,
      @NonNull TextView streamDetailText, @NonNull ClickableRow deleteRow,
      @NonNull TextView deleteNoteText) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.accountRow = accountRow;
    this.accountInfoButton = accountInfoButton;
    this.notificationsRow = notificationsRow;
    this.helpButton = helpButton;
    this.footerLayout = footerLayout;
    this.versionText = versionText;
    this.profileRow = profileRow;
    this.nameText = nameText;
    this.languageRow = languageRow;
    this.privacyRow = privacyRow;
    this.emailText = emailText;
    this.progressBar = progressBar;
    this.avatarView = avatarView;
    this.usernameText = usernameText;
    this.passwordRow = passwordRow;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.regionSpinner = regionSpinner;
    this.countryText = countryText;
    this.timezoneText = timezoneText;
    this.statusText = statusText;
    this.streamRow = streamRow;
    this.streamTitleText = streamTitleText;
    this.streamSubtitleText = streamSubtitleText;
    this.streamDetailText = streamDetailText;
    this.deleteRow = deleteRow;
    this.deleteNoteText = deleteNoteText;
  }

  /**
   * Returns the same object bind received and cast, not a new view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and attachToParent false, so the root is inflated without a parent's layout params.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent, if given, only supplies layout params for the
    // root's layout attributes.
    View root = inflater.inflate(2131558446, parent, false);
    // True with a null parent throws a NullPointerException at addView, so callers must pass a
    // parent when they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it contains every required id and is a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks out to the error code after this block. Success returns from inside,
    // so code after the block runs only when a view is missing.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id of the view
      // that came back null.
      id = 2131361997;
      // The lookup's result type comes from the variable, so a view of another class under this id
      // throws a ClassCastException rather than taking the missing-view path.
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = 2131362036;
      ClickableRow accountRow = ViewBindings.findChildViewById(rootView, id);
      if (accountRow == null) {
        break missingId;
      }

      id = 2131362037;
      IconButton accountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoButton == null) {
        break missingId;
      }

      id = 2131362041;
      ClickableRow notificationsRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRow == null) {
        break missingId;
      }

      id = 2131362055;
      IconButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = 2131362083;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362117;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131362145;
      ClickableRow profileRow = ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }

      id = 2131362152;
      // Only the first missing view is reported: if nameText and emailText were both absent, the
      // break here would end the checks and emailText would never be looked up.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362177;
      ClickableRow languageRow = ViewBindings.findChildViewById(rootView, id);
      if (languageRow == null) {
        break missingId;
      }

      id = 2131362256;
      ClickableRow privacyRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyRow == null) {
        break missingId;
      }

      id = 2131362320;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131362395;
      // Same cast rule as the other app views: the object under this id must be a
      // FullScreenProgressBar.
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362500;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362526;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = 2131362584;
      ClickableRow passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = 2131362707;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362878;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363064;
      // A Spinner is checked like any other view: if it is absent, bind throws and no binding is
      // returned.
      Spinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = 2131363115;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = 2131363167;
      TextView timezoneText = ViewBindings.findChildViewById(rootView, id);
      if (timezoneText == null) {
        break missingId;
      }

      id = 2131363227;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363253;
      ClickableRow streamRow = ViewBindings.findChildViewById(rootView, id);
      if (streamRow == null) {
        break missingId;
      }

      id = 2131363256;
      TextView streamTitleText = ViewBindings.findChildViewById(rootView, id);
      if (streamTitleText == null) {
        break missingId;
      }

      id = 2131363257;
      TextView streamSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (streamSubtitleText == null) {
        break missingId;
      }

      id = 2131363258;
      TextView streamDetailText = ViewBindings.findChildViewById(rootView, id);
      if (streamDetailText == null) {
        break missingId;
      }

      id = 2131363271;
      ClickableRow deleteRow = ViewBindings.findChildViewById(rootView, id);
      if (deleteRow == null) {
        break missingId;
      }

      id = 2131363330;
      // This is the last of the 28 checks; once it passes, every constructor argument is non-null.
      TextView deleteNoteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteNoteText == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, so a root of another class that holds
      // every view fails with a ClassCastException, not the missing-view message.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, logoutButton, accountRow,
          accountInfoButton, notificationsRow, helpButton, footerLayout, versionText, profileRow,
          nameText, languageRow, privacyRow, emailText, progressBar, avatarView, usernameText,
          passwordRow, toolbar, titleText, regionSpinner, countryText, timezoneText, statusText,
          streamRow, streamTitleText, streamSubtitleText, streamDetailText, deleteRow,
          deleteNoteText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, e.g. the
    // entry name of whichever view broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
