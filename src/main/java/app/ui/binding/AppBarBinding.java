package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout with two buttons, a close icon and two RecyclerViews.
 */
public final class AppBarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * appBar, guideline, contentLayout and titleText are passed in but dropped. Only the two
   * buttons, the close icon and the two lists are kept as fields.
   */
  public AppBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull Guideline guideline, @NonNull AppCompatImageView closeIcon,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView firstList,
      @NonNull AppCompatTextView titleText, @NonNull RecyclerView secondList) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.closeIcon = closeIcon;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
