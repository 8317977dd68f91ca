/*
 * Updates the country picker sheet when a country list resource arrives. The loading spinner is
 * hidden on every update, and only a Resource.Success hands its data to the sheet's country
 * adapter.
 */
package app.auth.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.authentication.binding.LoadingListBinding;
import com.lordaza.gogolia.authentication.fragments.SelectCountryBottomSheet;
import com.lordaza.gogolia.network.models.Resource;

import java.util.List;

public final class CountryListObserver implements Observer {

    public final SelectCountryBottomSheet fragment;

    public CountryListObserver(SelectCountryBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        SelectCountryBottomSheet this$0 = this.fragment;
        Resource resource = (Resource) t;
        // A null viewBinding skips the spinner step without error.
        LoadingListBinding loadingListBinding = (LoadingListBinding) this$0.viewBinding;
        View progressBar = loadingListBinding == null ? null : loadingListBinding.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Any other Resource kind leaves the current rows as they were, and the spinner is already
        // hidden by this point.
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            this$0.getCountryAdapter().submitList((List) success.getData());
        }
    }
}
