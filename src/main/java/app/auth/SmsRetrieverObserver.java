package app.auth;

import android.os.Handler;

import androidx.lifecycle.Observer;

import b.f.a.c.c.g.l.a0;
import b.f.a.c.c.g.l.i0;
import b.f.a.c.c.g.l.l_2;
import b.f.a.c.c.g.l.n0;
import b.f.a.c.e.a.k_2;
import b.f.a.c.h.i;

import com.lordaza.gogolia.authentication.AuthenticationActivity;
import com.google.android.gms.common.Feature;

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
        int i = AuthenticationActivity.initialValue;
        Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
        b.f.a.c.a.a.d.a client = authenticationActivity.client;
        // The client must be set before the first change. A null here fails with an uninitialized
        // "smsRetrieverClient" error, and the throw below is never reached.
        if (client != null) {
            // Builds the SMS retriever start call and posts it to the client's API manager handler
            b.f.a.c.e.a.b_2 apiClient = (b.f.a.c.e.a.b_2) client;
            l_2.a builder = new l_2.a<>(null);
            builder.a = new k_2(apiClient);
            builder.b = new Feature[]{b.f.a.c.e.a.d.c};
            b.f.a.b.n1.e.d(true, "execute parameter required");
            i0 call = new i0(builder, builder.b, true);
            i taskSource = new i<>();
            b.f.a.c.c.g.l.f manager = apiClient.i;
            b.f.a.c.c.g.l.a apiKey = apiClient.h;
            n0 wrappedCall = new n0<>(1, call, taskSource, apiKey);
            Handler handler = manager.r;
            // sendMessage only enqueues with message code 4. The call runs later on the handler's
            // looper, so onChanged returns before it completes.
            handler.sendMessage(handler.obtainMessage(4, new a0(wrappedCall, manager.m.get(), apiClient)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("smsRetrieverClient");
        throw null;
    }
}
