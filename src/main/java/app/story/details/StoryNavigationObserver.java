/*
 * Observer that routes each emitted Destination: a StoryText route becomes ShowStoryText
 * directions built from its id, name and text and passed to the fragment's nav controller, and any
 * other destination goes to the shared navigateTo helper.
 */
package app.story.details;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import app.navigation.Destination;
import app.ui.util.ViewUtilsKt;

import com.lordaza.gogolia.story.details.StoryFragment;

public final class StoryNavigationObserver implements Observer {
    public final StoryFragment fragment;

    public StoryNavigationObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        Destination route = (Destination) object;
        // Checked first, so a StoryText route never reaches navigateTo.
        if (route instanceof Destination.Route.StoryText) {
            Destination.Route.StoryText textRoute = (Destination.Route.StoryText) route;
            String string2 = textRoute.storyID;
            String string3 = textRoute.storyName;
            String text = textRoute.storyText;
            ShowStoryText directions = new ShowStoryText(string2, string3, text);
            FragmentKt.findNavController(this.fragment).navigate(directions);
        } else {
            ViewUtilsKt.navigateTo(this.fragment, route);
        }
    }
}
