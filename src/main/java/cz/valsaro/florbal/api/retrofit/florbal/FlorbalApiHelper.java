package cz.valsaro.florbal.api.retrofit.florbal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.valsaro.florbal.api.retrofit.RetrofitException;
import cz.valsaro.florbal.util.DateUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the Florbal REST API. The base URL is read from the system
 * property "florbal.api.url" (default: the API stand-in on this machine). Failures of the calls
 * are turned into RetrofitException.
 */
@Singleton
public class FlorbalApiHelper {

    public static final String API_URL_PROPERTY = "florbal.api.url";
    public static final String DEFAULT_API_URL = "http://localhost:8089/";

    private final FlorbalApiServices florbalApiServices;

    @Inject
    public FlorbalApiHelper() {
        // Date fields come as "yyyy-MM-dd HH:mm:ss", the pattern of DateUtils.formatDateTimeAPI.
        Gson gson = new GsonBuilder()
                .setDateFormat(DateUtils.formatDateTimeAPI.toPattern())
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory())
                .build();

        florbalApiServices = retrofit.create(FlorbalApiServices.class);
    }

    public FlorbalApiServices getFlorbalApiServices() {
        return florbalApiServices;
    }

    /**
     * IOException means no response (NETWORK), HttpException a non-2xx response (HTTP); anything
     * else is UNEXPECTED.
     */
    private static RetrofitException asRetrofitException(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        }
        if (throwable instanceof IOException) {
            return new RetrofitException(RetrofitException.Kind.NETWORK, throwable);
        }
        if (throwable instanceof HttpException) {
            return new RetrofitException(RetrofitException.Kind.HTTP, throwable);
        }
        return new RetrofitException(RetrofitException.Kind.UNEXPECTED, throwable);
    }

    /**
     * RxJava2CallAdapterFactory (synchronous calls) whose Observables fail with RetrofitException.
     * FlorbalApiServices returns only Observables.
     */
    private static final class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

        private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
            return adapter == null ? null : new ErrorHandlingCallAdapter<>(adapter);
        }
    }

    private static final class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Object> {

        private final CallAdapter<R, ?> wrapped;

        ErrorHandlingCallAdapter(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            return ((Observable<?>) wrapped.adapt(call))
                    .onErrorResumeNext((Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
        }
    }
}
