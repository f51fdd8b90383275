/*
 * Keeps the latest value from the wrapped provider in adRef, filled by the AdEventHandler2
 * registered in the constructor. a asks that value to refresh and attaches success and failure
 * callbacks for the dialog, or passes null to the dialog if nothing has arrived yet; b registers a
 * new CallbackDispatcher on the provider for each executor and callback.
 */
package app.ads.callbacks;

import c7.l0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.j0_2;

public class AdConfigProvider implements l0_2 {

    public final p7.a_2<v6.a_2> provider;
    public final AtomicReference<v6.a_2> adRef;

    public AdConfigProvider(p7.a_2<v6.a_2> provider) {
        this.provider = provider;
        this.adRef = new AtomicReference<>();
        ((j0_2) provider).a(new AdEventHandler2(this));
    }

    @Override
    public void a(boolean refresh, l0_2.a_2 dialog) {
        v6.a_2 current = adRef.get();
        if(current!=null) {
            current.a(refresh).e(new SuccessCallback(dialog, 1))
                    .c(new FailureCallback(dialog, 1));
        } else {
            ((c7.d_2) dialog).a(null);
        }
    }

    @Override
    public void b(ExecutorService exec, l0_2.b_2 callback) {
        final p7.a_2<v6.a_2> source = this.provider;
        ((j0_2) source)
                .a(new CallbackDispatcher(exec, callback));
    }
}
