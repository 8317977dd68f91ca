/*
 * Click listener for the mini player's close control. On each click it reads the
 * MediaPlayerService held by MainActivity's player view model and asks it to stop and release.
 */
package app.main;

import android.view.View;

import com.lordaza.gogolia.main.MainActivity;
import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stops and releases the player (the mini player's close button).
 */
public final class StopPlayerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StopPlayerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The service is read at click time rather than at construction, so the service current at
        // the moment of the tap is the one stopped.
        MediaPlayerService mediaPlayerService = mainActivity.getPlayerViewModel().mediaPlayerService;
        // If the view model holds no player service, the click does nothing.
        if (mediaPlayerService != null) {
            mediaPlayerService.stopAndRelease();
        }
    }
}
