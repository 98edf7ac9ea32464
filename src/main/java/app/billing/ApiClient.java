/*
 * Sends a PurchaseRecord as a JSON POST to the host and path held in BillingState, and reports the
 * parsed CountHolder reply to a caller's consumer. enqueue builds the call through postJson, which
 * takes its shared OkHttpClient from getClient. Transport failures, unreadable bodies and replies
 * whose value is 20001 all go through retryCall. retryCall re-posts a fresh copy of the call after
 * one second while the shared retry budget lasts, then reports a CountHolder with value -123.
 * Every request passes through SignatureInterceptor, which adds the signed headers.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class ApiClient {

    public static OkHttpClient httpClient;

    /**
     * Any failure while building the request, such as a host and path that do not form a valid
     * URL, is printed and becomes a null return instead of an exception.
     */
    public static Call postJson(PurchaseRecord data) {
        try {
            Request.Builder builder = new Request.Builder();
            BillingState s = BillingState.instance;
            builder.url(s.apiHost + s.apiPath);
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, new Gson().toJson(data));
            builder.post(body);
            return getClient().newCall(builder.build());
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the one shared client lazily under the class lock; the second null check stops two
     * threads that both saw null from each building a client.
     */
    public static OkHttpClient getClient() {
        if (httpClient == null) {
            synchronized (ApiClient.class) {
                if (httpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.retryOnConnectionFailure(true);
                    builder.connectTimeout(10, TimeUnit.SECONDS);
                    builder.readTimeout(30, TimeUnit.SECONDS);
                    builder.writeTimeout(30, TimeUnit.SECONDS);
                    builder.addInterceptor(new SignatureInterceptor());
                    httpClient = builder.build();
                }
            }
        }
        return httpClient;
    }

    public static void enqueue(PurchaseRecord data, Consumer<CountHolder> callback) {
        if (data == null) {
            callback.accept(null);
            return;
        }
        // Shared by every attempt of this request: getAndDecrement lets the values 3, 2 and 1
        // through, so at most three retries follow the first attempt before the -123 result is
        // reported.
        final AtomicInteger retryCount = new AtomicInteger(3);

        Callback innerCb = new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    String body = response.body().string();
                    CountHolder res = new Gson().fromJson(body, CountHolder.class);
                    if (res.value == 20001) {
                        // The clone is needed because an OkHttp call can be executed only once;
                        // reusing this same callback keeps the retry on the same budget.
                        retryCall(((RealCall) call).clone(), this, retryCount, callback);
                    } else {
                        callback.accept(res);
                    }
                } catch (Throwable th) {
                    // A missing body, JSON that Gson cannot read and a null parse result all end
                    // up here and are retried like a network failure.
                    retryCall(((RealCall) call).clone(), this, retryCount, callback);
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                retryCall(((RealCall) call).clone(), this, retryCount, callback);
            }
        };

        try {
            Call call = postJson(data);
            call.enqueue(innerCb);
        } catch (Exception e) {
            e.printStackTrace();
            Call call = postJson(data);
            retryCall(call, innerCb, retryCount, callback);
        }
    }

    /**
     * The delayed re-enqueue runs through the main handler, but the final -123 result is delivered
     * on whichever thread called retryCall, usually OkHttp's callback thread.
     */
    public static void retryCall(Call call, Callback cb, AtomicInteger retryCount, Consumer callback) {
        if (retryCount.getAndDecrement() > 0) {
            PayUtils.mainHandler.postDelayed(() -> call.enqueue(cb), 1000L);
        } else {
            CountHolder error = new CountHolder();
            error.value = -123;
            callback.accept(error);
        }
    }
}
