/*
 * Dialog button handler whose click does nothing. The single INSTANCE can be shared by every
 * caller because it holds no state.
 */
package app.rateus;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
