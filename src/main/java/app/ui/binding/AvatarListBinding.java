package app.ui.binding;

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
public final class AvatarListBinding implements ViewBinding {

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

  /**
   * appBar and emptyState are taken but not kept. Unlike SearchEmptyBinding, this binding exposes
   * no empty-state field.
   */
  public AvatarListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView avatarView, @NonNull RecyclerView itemsList,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView messageText,
      @NonNull EmptyStateView emptyState) {
    this.root = rootView;
    this.avatarView = avatarView;
    this.itemsList = itemsList;
    this.progressIndicator = progressIndicator;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
