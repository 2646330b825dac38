package com.mc.core.error;

import ch.f_2;
import ch.k_2;

import com.mc.utils.api.error.RetrofitException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import jm.a0_2;
import jm.b0_2;
import jm.c_2;

import km.h_2;

import nh.g_2;
import nh.o_2;

import oh.d;

/**
 * Call adapter factory that wraps every adapter produced by originalFactory, so failed calls
 * surface as RetrofitException.
 */
public class RxErrorHandlerFactory extends c_2.a_2 {

    private final h_2 originalFactory;

    /**
     * Private; instances come only from create().
     */
    private RxErrorHandlerFactory() {
        originalFactory = new h_2();
    }

    public static class RxCallAdapterWrapper implements c_2 {

        private final c_2 callAdapter;
        private final b0_2 retrofit;

        public RxCallAdapterWrapper(b0_2 retrofit, c_2 callAdapter) {
            this.retrofit = retrofit;
            this.callAdapter = callAdapter;
        }

        @Override
        public Type responseType() {
            return callAdapter.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(jm.b_2 call) {
            // The delegate adapts first, and the runtime type of its result picks the wrapper. Any
            // type not listed below throws.
            Object adaptedObservable = callAdapter.adapt(call);
            if (adaptedObservable instanceof ch.a_2) {
                return new lh.c_2();
            }
            if (adaptedObservable instanceof k_2) {
                return new d<>((k_2) adaptedObservable, new ResponseMapFunction(this));
            }
            if (adaptedObservable instanceof f_2) {
                return new o_2<>((f_2) adaptedObservable, new ErrorMapFunction(this));
            }
            throw new RuntimeException("Observable Type not supported");
        }

        public static ch.h_2 mapError(RxCallAdapterWrapper wrapper, Throwable input) {
            return wrapper.mapSingleError(input);
        }

        /**
         * Fails with a NullPointerException reading "exception is null" if the conversion yields
         * null.
         */
        private ch.h_2 mapSingleError(Throwable throwable) {
            final RetrofitException ex = asRetrofitException(throwable);
            Objects.requireNonNull(ex, "exception is null");
            final ih.a_2.f_2 exResult = new ih.a_2.f_2<>(ex);
            return new g_2<>(exResult);
        }

        public static Object mapResponse(RxCallAdapterWrapper wrapper, Object input) {
            return wrapper.mapFlowableError(input);
        }

        private Object mapFlowableError(Object input) {
            final RetrofitException ex = asRetrofitException((Throwable) input);
            Objects.requireNonNull(ex, "exception is null");
            final ih.a_2.f_2 exResult = new ih.a_2.f_2<>(ex);
            return new oh.a_2<>(exResult);
        }


        private ch.b_2 mapCompletableError(Throwable throwable) {
            final RetrofitException ex = asRetrofitException(throwable);
            Objects.requireNonNull(ex, "error is null");
            return new lh.a_2();
        }

        /**
         * A jm.h_2 goes through getHttpException using its response. Any other IOException becomes
         * a network exception. Everything else is an unknown exception.
         */
        private RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof jm.h_2) {
                final jm.h_2 ex = (jm.h_2) throwable;
                final a0_2 response = ex.x;
                return RetrofitException.Companion.getHttpException(response.a.v.a.i, response, retrofit);
            }

            if (throwable instanceof IOException) {
                return RetrofitException.Companion.getNetworkException((IOException) throwable);
            }

            return RetrofitException.Companion.getUnknownException(throwable);
        }
    }

    @Override
    public c_2 get(Type returnType, Annotation[] annotations, b0_2 retrofit) {
        // A raw type of jm.b_2 is declined by returning null. Every other return type gets a
        // wrapped adapter.
        final Class<?> rawType = getRawType(returnType);
        if (jm.b_2.class == rawType) {
            return null;
        }
        return new RxCallAdapterWrapper(retrofit, originalFactory.get(returnType, annotations, retrofit));
    }

    public static c_2.a_2 create() {
        return new RxErrorHandlerFactory();
    }

}
