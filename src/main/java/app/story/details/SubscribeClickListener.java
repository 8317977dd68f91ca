/*
 * On click, pushes a navigation destination into the story view model's state: the subscription
 * plans route when the user has an access token, otherwise the authentication screen.
 */
package app.story.details;

import android.view.View;

import app.navigation.Destination;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class SubscribeClickListener implements View.OnClickListener {
    public final StoryFragment fragment;

    public SubscribeClickListener(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onClick(View view) {
        StoryViewModel viewModel = this.fragment.getViewModel();
        // Users without a token are sent to authenticate before they can see plans.
        Destination navigatableRoute = viewModel.userPreferences.hasAccessToken() ? new Destination.Route.SubscriptionPlans(null) : Destination.Intent.Authentication.INSTANCE;
        viewModel.mutableStoryState.setValue(navigatableRoute);
    }
}
