/*
 * Retrofit call-adapter factory that makes errors from RxJava 2 Single, Observable and Completable
 * calls reach subscribers as RetrofitException. get asks a plain RxJava2CallAdapterFactory for an
 * adapter and, if one exists, wraps it in RxCallAdapterWrapper; adapt then attaches
 * onErrorResumeNext, which routes every failure through mapError before re-emitting it.
 */
package com.fenmero.rankedin.common.network.helpers;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Does the actual return-type matching and Call-to-reactive conversion; this class only
     * decorates its result.
     */
    private final RxJava2CallAdapterFactory rxAdapterFactory = RxJava2CallAdapterFactory.create();

    private RxErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotationArray, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = rxAdapterFactory.get(type, annotationArray, retrofit);
        // Returning null tells Retrofit this factory cannot handle the return type, so Retrofit
        // tries the next registered factory.
        if (adapter == null) {
            return null;
        }
        return new RxCallAdapterWrapper<>(retrofit, adapter);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter delegate;

        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        // Wraps the failure in a RetrofitException according to its kind
        private RetrofitException mapError(Throwable throwable) {
            // Example: a 404 reply arrives as HttpException and becomes an httpError carrying the
            // request URL, the Response and this Retrofit instance; a SocketTimeoutException is an
            // IOException and becomes a networkError; any other throwable becomes an
            // unexpectedError.
            if (throwable instanceof HttpException) {
                Response response = ((HttpException)throwable).response();
                return RetrofitException.Companion.httpError(
                        response.raw().request().url().toString(),
                        response,
                        retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.Companion.networkError((IOException) throwable);
            }
            return RetrofitException.Companion.unexpectedError(throwable);
        }

        @Override
        public Object adapt(Call call) {
            Object invocationResult = delegate.adapt(call);

            if (invocationResult instanceof Single) {
                return ((Single) invocationResult)
                        .onErrorResumeNext(new Function<Throwable, SingleSource>() {
                            @Override
                            public SingleSource apply(Throwable o) {
                                return Single.error(mapError(o));
                            }
                        });
            } else if (invocationResult instanceof Observable) {
                return ((Observable) invocationResult)
                        .onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                            @Override
                            public ObservableSource apply(Throwable o) {
                                return Observable.error(mapError(o));
                            }
                        });
            } else if (invocationResult instanceof Completable) {
                return ((Completable) invocationResult)
                        .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                            @Override
                            public CompletableSource apply(Throwable o) {
                                return Completable.error(mapError(o));
                            }
                        });
            }

            // Other reactive types, such as Flowable or Maybe, are returned as the delegate built
            // them, so their errors are not mapped.
            return invocationResult;
        }

        @Override
        public Type responseType() {
            // Delegated so Retrofit chooses the converter for the same body type the RxJava
            // adapter expects.
            return delegate.responseType();
        }
    }
}
