package app.story.list;

import android.view.View;

import app.ui.LoadingState;

/**
 * Click listener that sets the shared loading flag to true. Having no state, one instance serves
 * every view.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public static final RefreshClickListener instance = new RefreshClickListener();

    @Override
    public final void onClick(View view) {
        LoadingState.isLoading.setValue(Boolean.TRUE);
    }
}
