/*
 * Turns an observed list of FullStory into StoryDTO playback items and hands them to the media
 * player service. A story gets its full audio URL when the user is subscribed or the story is
 * free, otherwise its preview URL and a preview flag. Under the service's lock, the player is
 * rebuilt only when there is no playlist yet, the first story differs from the one currently
 * playing, or no player exists. In that case the outgoing story's progress is reported, the new
 * list is stored and prepared, and the listener is told playback started.
 */
package app.story.details;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.Util;
import kotlin.collections.CollectionsKt;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.database.models.story.FullStory;
import app.media.download.PlaybackListener;
import app.story.event.StoryDTO;
import app.story.viewmodel.PlayerViewModel;

import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService;
import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StoryPlaylistObserver implements Observer {
    public final StoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StoryFragment storyFragment = this.fragment;
        List fullStories = (List) obj;
        PlayerViewModel playerViewModel = storyFragment.getPlayerViewModel();
        boolean premium = playerViewModel.userPreferences.isSubscribed();
        // Capacity is the list's size, or 10 if it is not a Collection; the list must be
        // non-empty, since first() throws NoSuchElementException on an empty one.
        ArrayList storiesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fullStories, 10));
        List<StoryDTO> stories = storiesList;
        Iterator iterator = fullStories.iterator();
        while (iterator.hasNext()) {
            FullStory fullStory = (FullStory) iterator.next();
            // Example: an unsubscribed user with a non-free story gets access false, so the
            // preview URL is used and isPreview is true.
            boolean access = premium || fullStory.getStory().getFree();
            String url = access ? fullStory.getStory().getAudioUrl() : fullStory.getStory().getPreviewUrl();
            boolean isPreview = !access;
            storiesList.add(new StoryDTO(fullStory.getStoryId(), fullStory.getStory().getTitle(), fullStory.getNarratorName(), fullStory.getStory().getCover(), url, isPreview));
        }
        // A preview playlist only plays its first story.
        if (((StoryDTO) CollectionsKt.first(stories)).isPreview) {
            // subList is a view over storiesList holding just index 0.
            stories = storiesList.subList(0, 1);
        }
        MediaPlayerService mediaPlayerService = playerViewModel.mediaPlayerService;
        if (mediaPlayerService != null) {
            // The view model is set as the listener before the lock, so the progress and start
            // callbacks below reach it.
            mediaPlayerService.storyListener = playerViewModel;
        }
        if (mediaPlayerService != null) {
            // Locking on the service keeps this check-and-replace of its playlist and player from
            // interleaving with other code that locks on the same service.
            synchronized (mediaPlayerService) {
                // If the same first story is already current and a player exists, the whole block
                // is skipped and playback continues untouched.
                if (mediaPlayerService.stories == null || !Objects.equals(CollectionsKt.first(stories), mediaPlayerService.getCurrentStory()) || mediaPlayerService.player == null) {
                    mediaPlayerService.initNotificationManager();
                    Util.startForegroundService(mediaPlayerService, new Intent(mediaPlayerService, MediaPlayerService.class));
                    mediaPlayerService.initPlayer();
                    if (mediaPlayerService.stories != null) {
                        // Compared against the first item of the old playlist, not the current
                        // one.
                        boolean changed = !Objects.equals(CollectionsKt.first(stories), CollectionsKt.first(mediaPlayerService.stories));
                        SimpleExoPlayer player = mediaPlayerService.player;
                        if (changed && player != null) {
                            // Progress is reported only for the outgoing story when it was full
                            // audio, never for a preview.
                            if (!(mediaPlayerService.stories.get(mediaPlayerService.getCurrentIndex())).isPreview) {
                                PlaybackListener currentListener = mediaPlayerService.storyListener;
                                if (currentListener != null) {
                                    // Fraction of the story played: 30000 ms of a 120000 ms track
                                    // gives 0.25.
                                    float playbackProgress = ((float) player.getCurrentPosition()) / ((float) player.getDuration());
                                    currentListener.onProgressChanged(mediaPlayerService.stories.get(mediaPlayerService.getCurrentIndex()), playbackProgress);
                                }
                            }
                        }
                    }
                    // Stored before preparePlayer and before the start callback, so
                    // getCurrentIndex then refers to the new list.
                    mediaPlayerService.stories = stories;
                    SimpleExoPlayer player2 = mediaPlayerService.player;
                    if (player2 != null) {
                        PlayerNotificationManager notificationManager = mediaPlayerService.notificationManager;
                        if (notificationManager != null) {
                            notificationManager.setPlayer(player2);
                        }
                        mediaPlayerService.preparePlayer(stories);
                    }
                    PlaybackListener startedListener = mediaPlayerService.storyListener;
                    if (startedListener != null) {
                        startedListener.onPlaybackStarted(mediaPlayerService.player, (StoryDTO) stories.get(mediaPlayerService.getCurrentIndex()));
                    }
                }
            }
        }
    }

    public StoryPlaylistObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
