/*
 * Handles the submit button on the plans screen. It matches the typed plan title against the view
 * model's plan list to find a plan id, and reads an optional voucher code. With no plan id it
 * posts an error message to the view model. Otherwise it launches the plan submission on the main
 * dispatcher in the view model's scope. Both fields are read from the binding at click time, so
 * the values sent are the ones on screen when the button is pressed.
 */
package app.subscription.plans;

import kotlinx.coroutines.Dispatchers;
import app.util.coroutines.ViewModelExtensionsKt;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import b.a.a.subscription.ui.binding.SubscriptionPlansBinding;


import com.lordaza.gogolia.network.models.subscription.PlanPackage;
import com.lordaza.gogolia.subscription.plans.SubscriptionPlansFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionSubmitListener implements View.OnClickListener {
    public final SubscriptionPlansFragment fragment;
    public final SubscriptionPlansBinding binding;

    public SubscriptionSubmitListener(SubscriptionPlansFragment fragment,
                                      SubscriptionPlansBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        Integer planId;
        SubscriptionPlansFragment fragment = this.fragment;
        SubscriptionPlansBinding binding = this.binding;
        int defaultValue = SubscriptionPlansFragment.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // The plan list currently held by the view model; null when none has been posted, which
        // leaves planId null.
        List<PlanPackage> list = (List<PlanPackage>) fragment.getViewModel().subscriptionPlans.getValue();

        if (list == null) {
            planId = null;
        } else {
            // The first plan whose title exactly equals the typed text wins. With Gold (id 4) and
            // Silver (id 9) and the text Silver, planId becomes 9; text that differs in case or
            // spacing matches no plan.
            Iterator<PlanPackage> it = list.iterator();
            PlanPackage planPackage = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PlanPackage next = it.next();
                if (Intrinsics.areEqual(next.getPakageTitle(), binding.planInput.getText().toString())) {
                    planPackage = next;
                    break;
                }
            }

            if (planPackage == null) {
                planId = null;
            } else {
                planId = planPackage.getId();
            }
        }
        // The voucher code comes from planLayout's edit text, which the binding maps to the
        // input_voucher layout.
        EditText editableText = binding.planLayout.getEditText();
        Editable text = editableText == null ? null : editableText.getText();
        String voucherCode = String.valueOf(text);


        // Empty text becomes null, so no voucher is sent; any non-empty text, spaces included, is
        // kept as typed.
        String voucherNumber = (voucherCode.length() == 0) ^ true ? voucherCode : null;

        SubscriptionPlansViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);


        // Without a matching plan nothing is submitted; only the error message is posted for the
        // screen to show.
        if (planId == null) {
            viewModel.errorMessage.setValue("لطفا ایتمی را انتخاب کنید");
        } else {
            if (voucherNumber != null) {
                // The analytic event is logged only when a voucher was entered.
                viewModel.analyticLogger.trackEvent("subscription/view");
            }

            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);

            Dispatchers dispatchers = Dispatchers.INSTANCE;

            // SubmitPlanLambda carries the view model, plan id and voucher. Running it in
            // viewModelScope ties its lifetime to the view model, not the fragment.
            ViewModelExtensionsKt.launch(viewModelScope, Dispatchers.getMain(), new SubmitPlanLambda(viewModel, planId, voucherNumber, null));

        }

    }
}
