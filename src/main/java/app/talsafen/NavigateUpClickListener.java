/*
 * Click handler on FragmentTalsaFen that moves the fragment's NavController up one level; the
 * clicked view is ignored.
 */
package app.talsafen;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.lordaza.gogolia.talsaFen.FragmentTalsaFen;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final FragmentTalsaFen fragment;

    public NavigateUpClickListener(FragmentTalsaFen fragmentTalsaFen) {
        this.fragment = fragmentTalsaFen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fails before navigation if the constructor received null, rather than inside
        // findNavController.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentKt.findNavController(this.fragment).navigateUp();
    }
}
