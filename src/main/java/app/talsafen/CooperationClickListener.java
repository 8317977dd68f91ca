/*
 * Click handler on FragmentTalsaFen that opens a fixed cooperation page with an ACTION_VIEW
 * intent, leaving it to an installed app that handles web links; the fragment does not navigate.
 */
package app.talsafen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lordaza.gogolia.talsaFen.FragmentTalsaFen;

import kotlin.jvm.internal.Intrinsics;

public final class CooperationClickListener implements View.OnClickListener {
    public final FragmentTalsaFen fragment;

    public CooperationClickListener(FragmentTalsaFen fragmentTalsaFen) {
        this.fragment = fragmentTalsaFen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // A constant address with no query parameters, so every click opens the same page.
        Uri uri = Uri.parse("https://shop.example/cooperation.aspx");
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
