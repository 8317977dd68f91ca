/*
 * Binds the gift-code screen, finding each of its views by id in one inflated root: an app bar,
 * the code text, an image, a back button, a card, a share button and two labels. Three of these
 * views are exposed twice, under their layout names and under giftCodeText, backButton and
 * shareButton. The constructor sets each pair from one argument, so the two names can never point
 * at different views. Unlike most bindings here, the constructor is public, so a binding can also
 * be built straight from views with no lookup and no null check.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gheseland.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_gift_code, written as the generated ones are.
 */
public final class FragmentGiftCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBarLayout2, imageView2, materialCardView and textView10 are required by bind like every
   * other view, so removing any of them from the layout makes the whole bind throw.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final TextView giftCode;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvToolbarTitle;

  /** The same view as giftCode, under the name its users read. */
  @NonNull
  public final TextView giftCodeText;

  /** The same view as imgBackButton, under the name its users read. */
  @NonNull
  public final ImageView backButton;

  /** The same view as share, under the name its users read. */
  @NonNull
  public final MaterialButton shareButton;

  public FragmentGiftCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout2, @NonNull TextView giftCode, @NonNull ImageView imageView2, @NonNull ImageView imgBackButton, @NonNull MaterialCardView materialCardView, @NonNull MaterialButton share, @NonNull TextView textView10, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.giftCode = giftCode;
    this.imageView2 = imageView2;
    this.imgBackButton = imgBackButton;
    this.materialCardView = materialCardView;
    this.share = share;
    this.textView10 = textView10;
    this.tvToolbarTitle = tvToolbarTitle;
    // The alias fields are assigned last from the same parameters, so after construction
    // giftCodeText == giftCode, backButton == imgBackButton and shareButton == share always hold.
    this.giftCodeText = giftCode;
    this.backButton = imgBackButton;
    this.shareButton = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCodeBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order. For example, if only share and tv_toolbar_title are
    // missing, the error names share, because its check comes first.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.giftCode;
      TextView giftCode = rootView.findViewById(id);
      if (giftCode == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Lookup results go straight to the constructor, and the aliases are never looked up a
      // second time.
      return new FragmentGiftCodeBinding((ConstraintLayout) rootView, appBarLayout2, giftCode, imageView2, imgBackButton, materialCardView, share, textView10, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
