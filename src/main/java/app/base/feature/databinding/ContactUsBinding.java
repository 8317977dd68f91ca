/*
 * Gives the contact-us screen typed access to its four text rows, its back button and a container
 * view, all resolved once from the inflated layout. The constructor is private, so an instance
 * only comes from inflate or bind, and bind either finds every required view or throws. Lookups
 * run in the same order as the fields, and that order decides which id the error reports when
 * several views are missing.
 */
package app.base.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gheseland.android.R;

/**
 * Binding for fragment_contact_us, written as the generated ones are.
 */
public final class ContactUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentContactUsTvEmail;

  @NonNull
  public final TextView fragmentContactUsTvInstagram;

  @NonNull
  public final TextView fragmentContactUsTvPhone;

  @NonNull
  public final TextView fragmentContactUsTvWeb;

  @NonNull
  public final ImageView imgBackButton;

  /**
   * Typed as LinearLayout, so the layout's view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout telegramContainer;

  private ContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fragmentContactUsTvEmail, @NonNull TextView fragmentContactUsTvInstagram, @NonNull TextView fragmentContactUsTvPhone, @NonNull TextView fragmentContactUsTvWeb, @NonNull ImageView imgBackButton, @NonNull LinearLayout telegramContainer) {
    this.rootView = rootView;
    this.fragmentContactUsTvEmail = fragmentContactUsTvEmail;
    this.fragmentContactUsTvInstagram = fragmentContactUsTvInstagram;
    this.fragmentContactUsTvPhone = fragmentContactUsTvPhone;
    this.fragmentContactUsTvWeb = fragmentContactUsTvWeb;
    this.imgBackButton = imgBackButton;
    this.telegramContainer = telegramContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are ignored, because no container is there
    // to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the parent's type produce layout params for the
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still holding the failed lookup. For example, a missing
    // fragment_contact_us_tv_phone leaves id at that value, so the message names it.
    missingId: {
      id = R.id.fragment_contact_us_tv_email;
      TextView fragmentContactUsTvEmail = rootView.findViewById(id);
      if (fragmentContactUsTvEmail == null) {
        break missingId;
      }

      id = R.id.fragment_contact_us_tv_instagram;
      TextView fragmentContactUsTvInstagram = rootView.findViewById(id);
      if (fragmentContactUsTvInstagram == null) {
        break missingId;
      }

      id = R.id.fragment_contact_us_tv_phone;
      TextView fragmentContactUsTvPhone = rootView.findViewById(id);
      if (fragmentContactUsTvPhone == null) {
        break missingId;
      }

      id = R.id.fragment_contact_us_tv_web;
      TextView fragmentContactUsTvWeb = rootView.findViewById(id);
      if (fragmentContactUsTvWeb == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.telegram_container;
      LinearLayout telegramContainer = rootView.findViewById(id);
      if (telegramContainer == null) {
        break missingId;
      }

      return new ContactUsBinding((ConstraintLayout) rootView, fragmentContactUsTvEmail, fragmentContactUsTvInstagram, fragmentContactUsTvPhone, fragmentContactUsTvWeb, imgBackButton, telegramContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
