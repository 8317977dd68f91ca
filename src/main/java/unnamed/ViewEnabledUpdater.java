/*
 * A one-argument callback that enables the given view only while the owning MainActivity's session
 * holds an access token, and disables it otherwise. Indexes 0 and 1 run the same steps, and any
 * other index throws. The owner is held as Object and cast on each call.
 */
package unnamed;

import android.view.View;

import com.lordaza.gogolia.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewEnabledUpdater extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final Object owner;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        switch (this.index) {
            case 0:
                // Kotlin's parameter check rejects a null view before it is touched.
                Intrinsics.checkNotNullParameter(view, "$this$deepForEach");
                View target = view;
                MainActivity mainActivity = (MainActivity) this.owner;
                // The session is queried on every call, so each invocation reflects the current
                // token state, not one captured at construction.
                target.setEnabled(mainActivity.getSession().hasAccessToken());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "$this$deepForEach");
                View otherTarget = view;
                MainActivity otherActivity = (MainActivity) this.owner;
                otherTarget.setEnabled(otherActivity.getSession().hasAccessToken());
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ViewEnabledUpdater(int index, Object owner) {
        // Arity 1, matching Function1 of View to Unit.
        super(1);
        this.index = index;
        this.owner = owner;
    }
}
