// Stand-in for the ad SDK's reload coroutine: asks the ad unit's config again, skipping the rejected ones.
package ad.loading;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.ObjectRef;

public final class ReloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeldeRoAd ad;
    public final String id;
    public final List<String> rejectList;
    public final ObjectRef requestRef;

    public ReloadTask(WeldeRoAd ad, String id, List<String> rejectList, ObjectRef requestRef, Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
        this.id = id;
        this.rejectList = rejectList;
        this.requestRef = requestRef;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReloadTask(ad, id, rejectList, requestRef, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReloadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        WeldeRoAd.requestAdConfig((AdRequest) requestRef.element, ad, id, new ArrayList<>(rejectList));
        return Unit.INSTANCE;
    }
}
