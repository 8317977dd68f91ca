/*
 * Reads the category and description typed on the bug-report form and launches an asynchronous
 * send in the fragment's lifecycle scope. Both values are taken from the fragment's current view
 * binding, turned into plain strings, and handed with the fragment to SendReportCoroutine. Because
 * the coroutine runs in the lifecycle scope, it is cancelled when that lifecycle is destroyed.
 */
package app.contact.listeners;

import app.util.coroutines.ViewModelExtensionsKt;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.feature.databinding.ReportBugBinding;
import com.lordaza.gogolia.contactUs.ReportBugFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class ReportBugSubmitClickListener implements View.OnClickListener {

    public final ReportBugFragment fragment;

    public ReportBugSubmitClickListener(ReportBugFragment reportBugFragment) {
        this.fragment = reportBugFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AutoCompleteTextView autoCompleteTextView;
        Editable categoryText;
        EditText editText;
        ReportBugFragment reportBugFragment = this.fragment;
        ReportBugBinding viewBinding = (ReportBugBinding) reportBugFragment.viewBinding;
        Editable descriptionText = null;
        // A null binding or dropdown leaves categoryText null instead of throwing.
        if (viewBinding == null || (autoCompleteTextView = viewBinding.categoryDropdown) == null) {
            categoryText = null;
        } else {
            categoryText = autoCompleteTextView.getText();
        }
        // String.valueOf on a null Editable yields the four-character text "null", not "". A
        // missing field is therefore sent as that literal, and the description follows the same
        // rule.
        String category = String.valueOf(categoryText);
        // The binding is fetched again, and every step of the description lookup is null-checked.
        ReportBugBinding currentBinding = (ReportBugBinding) reportBugFragment.viewBinding;
        TextInputLayout textInputLayout = currentBinding == null ? null : currentBinding.descriptionInputLayout;
        // getEditText returns null when the layout holds no EditText, which also leaves
        // descriptionText null.
        if (!(textInputLayout == null || (editText = textInputLayout.getEditText()) == null)) {
            descriptionText = editText.getText();
        }
        // Sends the report in the fragment's lifecycle scope
        ViewModelExtensionsKt.launch(LifecycleOwnerKt.getLifecycleScope(reportBugFragment), new SendReportCoroutine(reportBugFragment, category, String.valueOf(descriptionText)));
    }
}
