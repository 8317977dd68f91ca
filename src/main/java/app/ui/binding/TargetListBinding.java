/*
 * Binds the fragment_target_list_story layout to typed fields. inflate builds the tree and calls
 * bind. bind looks up the app bar, avatar, list, progress indicator, message text and empty-state
 * view in that order before building the binding. The avatar, list and message text are each
 * exposed under two names that refer to one object, so text set through title shows in
 * messageText. The app bar and empty-state view must be present, although the binding keeps
 * neither.
 */
package app.ui.binding;

import com.lordaza.gogolia.story.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.core.widgets.EmptyStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for a list layout with an avatar, a RecyclerView, a progress indicator and a message
 * text.
 */
public final class TargetListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView messageText;

  /** The same view as messageText, under the name its users read. */
  @NonNull
  public final TextView title;

  /** The same view as avatarView, under the name its users read. */
  @NonNull
  public final AppCompatImageView btnBack;

  /** The same view as itemsList, under the name its users read. */
  @NonNull
  public final RecyclerView listStory;

  /**
   * appBar and emptyState are taken but not kept. Unlike SearchStoryBinding, this binding exposes
   * no empty-state field.
   */
  public TargetListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView avatarView, @NonNull RecyclerView itemsList,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView messageText,
      @NonNull EmptyStateView emptyState) {
    this.root = rootView;
    this.avatarView = avatarView;
    this.itemsList = itemsList;
    this.progressIndicator = progressIndicator;
    this.messageText = messageText;
    this.title = messageText;
    this.btnBack = avatarView;
    this.listStory = itemsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TargetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root. parent only provides layout params, and
    // the check below adds the root when asked.
    View root = inflater.inflate(R.layout.fragment_target_list_story, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the failing id. If message_text is
    // absent, the first four lookups pass, the message names message_text, and empty_state is
    // never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AppCompatImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // empty_state must exist in the layout even though the constructor discards it.
      id = R.id.empty_state;
      EmptyStateView emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TargetListBinding((ConstraintLayout) rootView, appBar, avatarView, itemsList, progressIndicator, messageText, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
