/*
 * Coroutine body that initializes the Google Mobile Ads SDK with the app context and reports the
 * outcome to a LoadCallback. It never suspends and returns Unit. A missing context and any
 * exception thrown inside the try, including one thrown by onSuccess itself, both end in
 * onFailure, so onFailure can follow onSuccess.
 */
package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

public final class InitMobileAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadCallback $service;

    public InitMobileAdsCoroutine(LoadCallback service, Continuation continuation) {
        super(2, continuation);
        this.$service = service;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitMobileAdsCoroutine(this.$service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitMobileAdsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        LoadCallback service = this.$service;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Sits outside the try, so a failed resume value is thrown rather than reported to the
        // callback.
        ResultKt.throwOnFailure(obj);
        try {
            Context appContext = AdsContext.getAppContext();
            // Stays null only when no context was found, which selects the failure branch below.
            Unit unit = null;
            if (appContext != null) {
                MobileAds.initialize(appContext);
                service.onSuccess();
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                service.onFailure("init error by context is null");
            }
        } catch (Throwable th) {
            // getMessage can be null, so onFailure may receive a null message.
            service.onFailure(th.getMessage());
        }
        return Unit.INSTANCE;
    }
}
