package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import app.mediaplayer.binding.MediaCardBinding;

import com.gheseland.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main: the drawer root, the bottom navigation and the mini player card.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final MediaCardBinding miniMediaPlayer;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavigationView bottomNavigation,
                                @NonNull MediaCardBinding miniMediaPlayer) {
        this.rootView = rootView;
        this.drawer = rootView;
        this.bottomNavigation = bottomNavigation;
        this.miniMediaPlayer = miniMediaPlayer;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return new ActivityMainBinding((DrawerLayout) view,
                (BottomNavigationView) view.findViewById(R.id.bottom_navigation),
                MediaCardBinding.bind(view.findViewById(R.id.mini_media_player)));
    }
}
