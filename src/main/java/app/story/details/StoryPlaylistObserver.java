package app.story.details;

import kotlin.collections.CollectionsKt;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.database.models.story.FullStory;
import app.media.download.PlaybackListener;
import app.core.main.player.model.StoryDTO;
import app.story.viewmodel.PlayerViewModel;

import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService;
import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Turns each observed list of full stories into playable entries and hands them to the media
 * player service when one is bound.
 */
public final class StoryPlaylistObserver implements Observer {
    public final StoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StoryFragment storyFragment = this.fragment;
        List fullStories = (List) obj;
        int i = StoryFragment.INIT_MARKER;
        PlayerViewModel playerViewModel = storyFragment.getPlayerViewModel();
        boolean premium = playerViewModel.userPreferences.isPremium();
        ArrayList storiesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fullStories, 10));
        List<StoryDTO> stories = storiesList;
        Iterator iterator = fullStories.iterator();
        while (iterator.hasNext()) {
            FullStory fullStory = (FullStory) iterator.next();
            // Premium users and free stories get the full audio. Everyone else gets the preview
            // URL with the preview flag set.
            boolean access = premium || fullStory.story.free;
            String url = access ? fullStory.story.audioUrl : fullStory.story.previewUrl;
            boolean isPreview = !access;
            storiesList.add(new StoryDTO(fullStory.getStoryId(), fullStory.story.title, fullStory.getNarratorName(), fullStory.story.cover, url, isPreview));
        }
        // A preview playlist only plays its first story.
        if (((StoryDTO) m.r.c.d(stories)).isPreview) {
            stories = storiesList.subList(0, 1);
        }
        MediaPlayerService mediaPlayerService = playerViewModel.mediaPlayerService;
        if (mediaPlayerService != null) {
            // The view model is registered as listener before any reload, so the progress and
            // start callbacks below reach it.
            mediaPlayerService.storyListener = playerViewModel;
        }
        if (mediaPlayerService != null) {
            // Holding the service's monitor keeps the check and the swap of its list and player
            // together for code locking the same object.
            synchronized (mediaPlayerService) {
                // A reload happens only when the service has no list or player, or its current
                // story no longer matches the new list. Otherwise playback continues untouched.
                if (mediaPlayerService.stories == null || !Objects.equals(m.r.c.d(stories), mediaPlayerService.getCurrentStory()) || mediaPlayerService.player == null) {
                    mediaPlayerService.initNotificationManager();
                    b.f.a.b.n1.e0.F(mediaPlayerService, new Intent(mediaPlayerService, MediaPlayerService.class));
                    mediaPlayerService.initPlayer();
                    if (mediaPlayerService.stories != null) {
                        boolean changed = !Objects.equals(m.r.c.d(stories), m.r.c.d(mediaPlayerService.stories));
                        b.f.a.b.u0 player = mediaPlayerService.player;
                        if (changed && player != null) {
                            // Progress of the outgoing story is reported only when it was not a
                            // preview.
                            if (!(mediaPlayerService.stories.get(mediaPlayerService.getCurrentIndex())).isPreview) {
                                PlaybackListener currentListener = mediaPlayerService.storyListener;
                                if (currentListener != null) {
                                    // Float division never throws. A zero divisor yields NaN or
                                    // Infinity instead.
                                    float playbackProgress = ((float) player.N()) / ((float) player.E());
                                    currentListener.onProgressChanged(mediaPlayerService.stories.get(mediaPlayerService.getCurrentIndex()), playbackProgress);
                                }
                            }
                        }
                    }
                    // The new list is stored before the player is prepared and before the start
                    // callback indexes into it.
                    mediaPlayerService.stories = stories;
                    b.f.a.b.u0 player2 = mediaPlayerService.player;
                    if (player2 != null) {
                        b.f.a.b.l1.g notificationManager = mediaPlayerService.notificationManager;
                        if (notificationManager != null) {
                            notificationManager.d(player2);
                        }
                        mediaPlayerService.preparePlayer(stories);
                    }
                    PlaybackListener startedListener = mediaPlayerService.storyListener;
                    if (startedListener != null) {
                        // A preview list holds one entry, so any current index but 0 would throw
                        // here.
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
