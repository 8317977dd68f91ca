package app.auth;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.authentication.AuthenticationActivity;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Each time the observed value changes, a new start call is queued on the activity's client. The
 * cast value is not otherwise read.
 */
public final class SmsRetrieverObserver implements Observer {
    public final AuthenticationActivity activity;

    public SmsRetrieverObserver(AuthenticationActivity authenticationActivity) {
        this.activity = authenticationActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AuthenticationActivity authenticationActivity = this.activity;
        Unit initialValue = (Unit) obj;
        Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
        SmsRetrieverClient client = authenticationActivity.client;
        // The client must be set before the first change. A null here fails with an uninitialized
        // "smsRetrieverClient" error, and the throw below is never reached.
        if (client != null) {
            // Starts the SMS retriever through the client's public call. The call runs later on
            // Play services, so onChanged returns before it completes.
            client.startSmsRetriever();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("smsRetrieverClient");
        throw null;
    }
}
