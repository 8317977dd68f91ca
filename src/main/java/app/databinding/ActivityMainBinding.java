/*
 * Binds the main activity layout, whose root is a DrawerLayout holding a bottom navigation bar and
 * an included mini media player. The included player is wrapped in its own MediaCardBinding, so
 * callers reach its inner views through miniMediaPlayer rather than through this class. bind
 * returns only when every required view is present, and otherwise throws, naming the first one
 * that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import app.mediaplayer.binding.MediaCardBinding;
import com.gheseland.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main, written as the generated ones are.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * drawer is the root itself, so this field and getRoot return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final MediaCardBinding miniMediaPlayer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull DrawerLayout drawer, @NonNull MediaCardBinding miniMediaPlayer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawer = drawer;
    this.miniMediaPlayer = miniMediaPlayer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // drawer needs no lookup because it comes from casting the root, so a root of another type
      // throws ClassCastException before the player lookup runs.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.mini_media_player;
      View miniMediaPlayer_view = rootView.findViewById(id);
      if (miniMediaPlayer_view == null) {
        break missingId;
      }
      // Only the root of the include is checked here; the views inside it are resolved by
      // MediaCardBinding.bind.
      MediaCardBinding miniMediaPlayer = MediaCardBinding.bind(miniMediaPlayer_view);

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, drawer, miniMediaPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
