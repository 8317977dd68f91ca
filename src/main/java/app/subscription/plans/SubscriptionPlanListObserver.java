/*
 * Fills the plan picker on the subscription plans screen. Each time the plan list changes, the
 * plan titles are put into an ArrayAdapter, which is set on the binding's planInput dropdown.
 * Nothing happens for a null list, or when the fragment has no view binding at that moment.
 */
package app.subscription.plans;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import b.a.a.subscription.ui.binding.SubscriptionPlansBinding;


import com.lordaza.gogolia.network.models.subscription.PlanPackage;
import com.lordaza.gogolia.subscription.plans.SubscriptionPlansFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SubscriptionPlanListObserver implements Observer {
    public final SubscriptionPlansFragment fragment;

    public SubscriptionPlanListObserver(SubscriptionPlansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SubscriptionPlansFragment fragment = this.fragment;
        List<PlanPackage> result = (List<PlanPackage>) o;

        int defaultValue = SubscriptionPlansFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        // A null list leaves the dropdown with whatever adapter it already had.
        if (result != null) {
            Context context = fragment.requireContext();
            // The capacity is the list's size. Titles keep the list's order, so row i of the
            // dropdown is plan i: plans titled Gold and Silver show as two rows in that order.
            ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
            for (PlanPackage planPackage : result) {
                titles.add(planPackage.getPakageTitle());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles);

            // viewBinding can be null, and then the new adapter is dropped and the dropdown is not
            // touched.
            Object object = fragment.viewBinding;
            SubscriptionPlansBinding binding = (SubscriptionPlansBinding) object;
            if (binding != null) {
                AutoCompleteTextView autoCompleteTextView = binding.planInput;
                if (autoCompleteTextView != null) {
                    autoCompleteTextView.setAdapter(arrayAdapter);
                }
            }

        }

    }
}
