/*
 * Handles a tap on the mini player by opening the full audio screen for the story currently held
 * in the player view model's mediaState.
 */
package app.main;

import android.net.Uri;
import android.view.View;

import androidx.navigation.ActivityKt;

import app.story.event.StoryDTO;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PlayAudioClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlayAudioClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // mediaState is read once at tap time. The second element of its pair is the current
        // story.
        Pair value = mainActivity.getPlayerViewModel().mediaState.getValue();
        StoryDTO storyDTO2 = null;
        if (value != null) {
            storyDTO2 = (StoryDTO) value.getSecond();
        }
        // If there is no media state or no story in it, the tap does nothing.
        if (storyDTO2 != null) {
            // A null storyId throws here before any URI is built.
            Intrinsics.checkNotNullParameter(storyDTO2.storyId, "mediaUrl");
            Uri parse = Uri.parse(Intrinsics.stringPlus("gheseland://", Intrinsics.stringPlus("audio/", storyDTO2.storyId)));
            Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(this)");
            ActivityKt.findNavController(mainActivity, R.id.my_nav_host_fragment).navigate(parse);
        }
    }
}
