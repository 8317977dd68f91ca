/*
 * A no-argument callback over a StoryFragment's view model with two actions chosen by index. Index
 * 0 emits a Route.StoryText carrying the previewed story's id, title and content. Index 1 builds a
 * share message, logs a "story/share" analytics event with the title and emits an
 * Intent.ShareText. Both publish through the view model's mutableStoryState and do nothing while
 * no story preview is loaded. Any other index throws.
 */
package unnamed;

import com.lordaza.gogolia.story.R;
import com.lordaza.gogolia.story.details.StoryFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.database.models.story.FullStory;
import app.database.models.story.Story;
import app.story.details.StoryViewModel;
import app.navigation.Destination.Intent;
import app.navigation.Destination.Route;
import app.ui.util.StringResolver;

public final class ShareStoryAction extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final Object fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int action = this.index;
        String title = null;
        // Index 1 is the share path; index 0 takes the else branch.
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            StoryFragment storyFragment = (StoryFragment) this.fragment;
            int fragmentIndex = StoryFragment.index;
            StoryViewModel viewModel = storyFragment.getViewModel();
            FullStory value = viewModel.storyPreview.getValue();
            // title stays null when no preview is loaded or getTitle returns null, and then
            // sharing is skipped entirely.
            if (value != null) {
                title = value.getStory().getTitle();
            }
            if (title != null) {
                String storyId = viewModel.storyId;
                // storyId must be non-null; the check reports it as "storyID" in its error.
                Intrinsics.checkNotNullParameter(storyId, "storyID");
                StringResolver stringResolver = viewModel.resourceProvider;
                int messageRes = R.string.message_info_share_story;
                // The preview is read a second time; checkNotNull throws if it is null on this
                // read.
                FullStory currentStory = viewModel.storyPreview.getValue();
                Intrinsics.checkNotNull(currentStory);
                // The message resource is formatted with three arguments in order: the audio
                // preview, the title, and a link made by appending "stories/" and the id to a
                // fixed base. For id "42", the link ends in "stories/42".
                String formattedString = stringResolver.getFormattedString(messageRes, currentStory.getStory().getAudioFilePreview(), title, Intrinsics.stringPlus("https://www.storyapp.example/", Intrinsics.stringPlus("stories/", storyId)));
                // Analytics receives only the title, under the key "title".
                viewModel.analyticLogger.logEvent("story/share", kotlin.collections.MapsKt.mapOf(new Pair<>("title", title)));
                // Publishing ShareText through mutableStoryState hands the message and resource
                // provider to whatever observes that state.
                viewModel.mutableStoryState.setValue(new Intent.ShareText(viewModel.resourceProvider, formattedString));
            }
        } else {
            StoryFragment storyFragment = (StoryFragment) this.fragment;
            int fragmentIndex = StoryFragment.index;
            StoryViewModel viewModel = storyFragment.getViewModel();
            FullStory value = viewModel.storyPreview.getValue();
            // With no preview loaded, this branch does nothing.
            if (value != null) {
                String storyId = value.getStoryId();
                Story story = value.getStory();
                viewModel.mutableStoryState.setValue(new Route.StoryText(storyId, story.getTitle(), story.getContent()));
            }
        }
        return Unit.INSTANCE;
    }

    public ShareStoryAction(int index, Object fragment) {
        // Arity 0, matching Function0.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
}
