/*
 * Wraps Retrofit's RxJava 3 call adapters so that errors from Completable, Single and Observable
 * calls come out as RetrofitException. get builds each stock adapter through
 * RxJava3CallAdapterFactory and hands it, with the Retrofit instance, to RxCallAdapterWrapper.
 * adapt then attaches onErrorResumeNext to the adapted stream: Completable uses a method
 * reference, Single goes through ResponseMapFunction and Observable through ErrorMapFunction. All
 * three paths meet in asRetrofitException, which sorts the Throwable into HTTP, network or unknown
 * failures.
 */
package com.mc.core.error;

import com.mc.utils.api.error.RetrofitException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class RxErrorHandlerFactory extends CallAdapter.Factory {

    /**
     * Stock RxJava 3 factory whose adapters do the actual conversion; it is created once in the
     * constructor and reused for every call.
     */
    private final RxJava3CallAdapterFactory originalFactory;

    /**
     * Private, so instances come only from create().
     */
    private RxErrorHandlerFactory() {
        originalFactory = RxJava3CallAdapterFactory.create();
    }

    /**
     * Delegates responseType and adapt to the stock adapter and changes only how the adapted
     * stream fails.
     */
    public static class RxCallAdapterWrapper implements CallAdapter {

        private final CallAdapter callAdapter;
        private final Retrofit retrofit;

        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter callAdapter) {
            this.retrofit = retrofit;
            this.callAdapter = callAdapter;
        }

        @Override
        public Type responseType() {
            return callAdapter.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call call) {
            // The stock adapter picks the reactive type from the declared return type; each branch
            // below replaces only its error path and leaves successful values untouched.
            Object adaptedObservable = callAdapter.adapt(call);
            if (adaptedObservable instanceof Completable) {
                return ((Completable) adaptedObservable).onErrorResumeNext(this::mapCompletableError);
            }
            if (adaptedObservable instanceof Single) {
                return ((Single) adaptedObservable).onErrorResumeNext(new ResponseMapFunction(this));
            }
            if (adaptedObservable instanceof Observable) {
                return ((Observable) adaptedObservable).onErrorResumeNext(new ErrorMapFunction(this));
            }
            // Any other adapted type, such as Flowable or Maybe, fails here at the moment the
            // service method is invoked.
            throw new RuntimeException("Observable Type not supported");
        }

        /**
         * Static entry used by ErrorMapFunction; it forwards to the instance method, so the
         * function object needs only the wrapper.
         */
        public static ObservableSource mapError(RxCallAdapterWrapper wrapper, Throwable input) {
            return wrapper.mapSingleError(input);
        }

        private ObservableSource mapSingleError(Throwable throwable) {
            final RetrofitException ex = asRetrofitException(throwable);
            Objects.requireNonNull(ex, "exception is null");
            return Observable.error(ex);
        }

        public static Object mapResponse(RxCallAdapterWrapper wrapper, Object input) {
            return wrapper.mapFlowableError(input);
        }

        /**
         * Casts input to Throwable, so it expects only the error objects that
         * Single.onErrorResumeNext supplies.
         */
        private Object mapFlowableError(Object input) {
            final RetrofitException ex = asRetrofitException((Throwable) input);
            Objects.requireNonNull(ex, "exception is null");
            return Single.error(ex);
        }


        private CompletableSource mapCompletableError(Throwable throwable) {
            final RetrofitException ex = asRetrofitException(throwable);
            Objects.requireNonNull(ex, "error is null");
            return Completable.error(ex);
        }

        /**
         * An HttpException goes through getHttpException using its response. Any other IOException becomes
         * a network exception. Everything else is an unknown exception.
         */
        private RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                final HttpException ex = (HttpException) throwable;
                final Response response = ex.response();
                // The URL comes from the request behind the raw OkHttp response of the failed
                // call, and it is passed with the Response and the Retrofit instance.
                return RetrofitException.Companion.getHttpException(response.raw().request().url().toString(), response, retrofit);
            }

            // Any IOException, for example a timeout or a dropped connection, becomes a network
            // exception.
            if (throwable instanceof IOException) {
                return RetrofitException.Companion.getNetworkException((IOException) throwable);
            }

            return RetrofitException.Companion.getUnknownException(throwable);
        }
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A raw type of Call is declined by returning null. Every other return type gets a
        // wrapped adapter.
        final Class<?> rawType = getRawType(returnType);
        if (Call.class == rawType) {
            return null;
        }
        // Forwards the same return type, annotations and Retrofit instance to the stock factory
        // and wraps whatever adapter it returns.
        return new RxCallAdapterWrapper(retrofit, originalFactory.get(returnType, annotations, retrofit));
    }

    /**
     * The only way to obtain an instance, since the constructor is private.
     */
    public static CallAdapter.Factory create() {
        return new RxErrorHandlerFactory();
    }

}
