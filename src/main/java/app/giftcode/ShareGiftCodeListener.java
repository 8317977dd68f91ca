/*
 * Click handler that shares the current user's gift code as plain text through the system share
 * chooser. It builds the message from the session's code and takes the chooser title from the
 * fragment's string resolver.
 */
package app.giftcode;

import android.content.Intent;
import android.view.View;

import app.ui.util.StringResolver;

import com.lordaza.gogolia.core.R;
import com.lordaza.gogolia.giftCode.GiftCodeFragment;

public final class ShareGiftCodeListener implements View.OnClickListener {
    public final GiftCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        String code = fragment.getUserSession().getGiftCode();
        // The code is placed between a fixed leading text and a fixed trailing text. A null code
        // would appear as the literal text null, because Java string concatenation writes it that
        // way.
        String message = "\u0633\u0644\u0627\u0645\n\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0642\u0635\u0647\u200c\u06af\u0648\u06cc\u06cc ExampleApp \u0631\u0648 \u0628\u06af\u06cc\u0631 \u0648 \u06a9\u064f\u062f\u0650 \u0645\u0646 \u0631\u0648 \u0628\u0632\u0646 \u062a\u0627 \u0647\u0631\u062f\u0648\u062a\u0627\u0645\u0648\u0646 \u0627\u0639\u062a\u0628\u0627\u0631 \u0631\u0627\u06cc\u06af\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u0645\n\u06a9\u062f: "
                + code
                + "\n\u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f: http://storyapp.example";
        StringResolver resourceProvider = fragment.getStringResolver();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        // Wrapping the send intent in a chooser makes the user pick the target app each time
        // instead of using a default.
        Intent chooserIntent = Intent.createChooser(intent, resourceProvider.getString(R.string.label_share));
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(chooserIntent);
    }

    public ShareGiftCodeListener(GiftCodeFragment fragment) {
        this.fragment = fragment;
    }
}
