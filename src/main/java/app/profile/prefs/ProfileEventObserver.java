/*
 * Turns each navigation event from the profile screen's view model into an action on the fragment.
 * An event can navigate to username editing, finish the activity, or open one of three dialogs,
 * for logout, server address or app theme. Events that match none of these fall through to a
 * generic navigateTo helper. Dialog choices are handled by listener objects that keep the
 * fragment. The event value is reset to null before any action, so it is not acted on twice.
 */
package app.profile.prefs;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.navigation.Destination;

import com.lordaza.gogolia.profile.R;
import com.lordaza.gogolia.profile.ui.fragments.ProfileFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEventObserver implements Observer {

    /**
     * The screen whose view model, resources, context and navigation controller the branches below
     * use.
     */
    public final ProfileFragment fragment;

    public ProfileEventObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final ProfileFragment fragment = this.fragment;
        Destination event = (Destination) o;
        // Each event is handled once: it is cleared here, so a view created again (back from
        // another screen, or after a theme change) neither repeats a navigation nor reopens a dialog.
        if (event == null) return;
        // Setting null calls this method again with null, which the check above ends. Clearing
        // before the branches means even the theme branch's early return leaves no stale event
        // behind.
        fragment.getViewModel().navigationEvent.setValue(null);

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(event, "it");

        // Each destination is a singleton object, so equality picks the branch; the final else
        // takes every destination not matched above.
        if (Intrinsics.areEqual(event, Destination.Route.EditUsername.INSTANCE)) {
            NavController navController = FragmentKt.findNavController(fragment);
            NavDirections direction = new ActionOnlyNavDirections(R.id.profile_to_edit_username);

            navController.navigate(direction);
        } else if (Intrinsics.areEqual(event, Destination.Initial.INSTANCE)) {
            // Destination.Initial ends the hosting activity rather than navigating inside it.
            fragment.requireActivity().finish();
        } else if (Intrinsics.areEqual(event, Destination.Route.Logout.INSTANCE)) {
            Context context = fragment.requireContext();
            // Logout confirmation. Only the negative button, labelled yes, runs
            // LogoutConfirmClickListener.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.label_logout)
                    .setMessage(R.string.message_info_confirm_logout)
                    .setNegativeButton(R.string.label_yes, new LogoutConfirmClickListener(fragment))
                    .setPositiveButton(R.string.label_no, CancelDialogClickListener.INSTANCE)
                    .show();
        } else if (Intrinsics.areEqual(event, Destination.Route.ServerBaseUrl.INSTANCE)) {
            String[] labels = fragment.getResources().getStringArray(R.array.server_base_url_entries);
            Intrinsics.checkNotNullExpressionValue(labels, "resources.getStringArray(R.array.server_base_url_entries)");
            String[] values = fragment.getResources().getStringArray(R.array.server_base_url_entry_values);
            Intrinsics.checkNotNullExpressionValue(values, "resources.getStringArray(R.array.server_base_url_entry_values)");
            // Labels and values are parallel arrays, so index i names value i. The row whose value
            // equals the stored base URL is preselected; indexOf gives -1 when the URL is not
            // listed, and then no row is checked.
            int checkedItem = kotlin.collections.ArraysKt.indexOf(values, fragment.getViewModel().appPreferences.getBaseUrl());

            Context context = fragment.requireContext();
            // A tapped row goes to ServerUrlClickListener together with the values array, so the
            // clicked index can be mapped to its URL; Close only dismisses.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.label_server_base_url)
                    .setSingleChoiceItems(labels, checkedItem, new ServerUrlClickListener(fragment, values))
                    .setNeutralButton(R.string.label_close, CancelDialogListener.instance)
                    .show();
        } else if (Intrinsics.areEqual(event, Destination.Route.AppTheme.INSTANCE)) {
            String[] labels = fragment.getResources().getStringArray(R.array.app_theme_entries);
            Intrinsics.checkNotNullExpressionValue(labels, "resources.getStringArray(R.array.app_theme_entries)");
            int[] values = fragment.getResources().getIntArray(R.array.app_theme_entry_values);
            Intrinsics.checkNotNullExpressionValue(values, "resources.getIntArray(R.array.app_theme_entry_values)");
            Integer theme = (Integer) fragment.getViewModel().themeIndex.getValue();
            int checkedItem;
            if (theme != null) {
                int themeValue = theme.intValue();
                // index of the current theme among the entry values, or -1 if absent
                checkedItem = -1;
                // For example, with values {1, 2, 3} and theme 2, the loop stops at i = 1, which
                // checks the second row.
                for (int i = 0; i < values.length; i++) {
                    if (themeValue == values[i]) {
                        checkedItem = i;
                        break;
                    }
                }
            } else {
                // With no theme index, no dialog is shown, and the event, already cleared above,
                // is dropped.
                return;
            }

            Context context = fragment.requireContext();
            new MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.label_app_theme)
                    .setSingleChoiceItems(labels, checkedItem, new ThemeClickListener(fragment, values))
                    .setNeutralButton(R.string.label_close, CloseDialogListener.instance)
                    .show();
        } else {
            // Any other destination goes to the shared navigateTo helper.
            app.ui.util.ViewUtilsKt.navigateTo(fragment, event);
        }
    }
}
