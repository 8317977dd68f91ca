/*
 * Click listener that hands a fixed title to a one-argument callback. Both are captured at
 * construction, and a null listener or title only fails on click, with a NullPointerException,
 * before the callback runs.
 */
package app.story.details.more;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitledListenerClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final String title;

    public TitledListenerClickListener(Function1 listener, String title) {
        this.listener = listener;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener = this.listener;
        String title = this.title;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(title, "$title");
        listener.invoke(title);
    }
}
