/*
 * Touch handling around a countdown job kept in the fragment's lockJob field. A press cancels any
 * earlier countdown, swaps the poster for the duration text and launches LockCountdownJob on the
 * main dispatcher. A release swaps the views back, and if the countdown is still running it shows
 * the unlock message and cancels it. Every touch event is reported as consumed.
 */
package app.story.details;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.PlayerScreenBinding;
import app.util.ViewUtilsKt;

import com.lordaza.gogolia.story.R;
import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Press-and-hold handler. A press shows the duration text, hides the poster and starts a countdown
 * job; a release or a cancel reverses the views.
 */
public final class StoryTouchListener implements View.OnTouchListener {
    public final StoryFragment fragment;

    public StoryTouchListener(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // ACTION_CANCEL (a parent took the gesture) ends the press as a release does; every other
        // action changes nothing.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                PlayerScreenBinding binding = this.fragment.binding;
                // The binding is null once the view is gone, so each view is checked before use.
                View durationText = binding == null ? null : binding.durationText;
                if (durationText != null) {
                    durationText.setVisibility(View.GONE);
                }
                PlayerScreenBinding binding2 = this.fragment.binding;
                View posterImage = binding2 == null ? null : binding2.posterImage;
                if (posterImage != null) {
                    posterImage.setVisibility(View.VISIBLE);
                }
                // Released before the countdown finished: tell the user and stop the countdown
                Job lockJob = this.fragment.lockJob;
                // A countdown that has already completed is no longer active, so releasing after
                // it finishes shows no message.
                if (lockJob != null && lockJob.isActive()) {
                    String message = this.fragment.getString(R.string.unlock_message);
                    View rootView = this.fragment.requireView();
                    ViewUtilsKt.showMessage(rootView, message);
                    Job activeJob = this.fragment.lockJob;
                    if (activeJob != null) {
                        activeJob.cancel((CancellationException) null);
                    }
                }
            }
        } else {
            // Cancelling first keeps at most one countdown alive when presses repeat or a release
            // was never delivered.
            Job lockJob = this.fragment.lockJob;
            if (lockJob != null) {
                lockJob.cancel((CancellationException) null);
            }
            PlayerScreenBinding binding = this.fragment.binding;
            View durationText = binding == null ? null : binding.durationText;
            if (durationText != null) {
                durationText.setVisibility(View.VISIBLE);
            }
            PlayerScreenBinding binding2 = this.fragment.binding;
            View posterImage = binding2 == null ? null : binding2.posterImage;
            if (posterImage != null) {
                posterImage.setVisibility(View.GONE);
            }
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            // The new job replaces the field, so the release branch acts on this countdown; in the
            // lifecycle scope it also stops when the fragment is destroyed.
            this.fragment.lockJob = BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LockCountdownJob(this.fragment, null));
        }
        // Consuming the down event is what lets this view go on receiving the matching up or
        // cancel.
        return true;
    }
}
