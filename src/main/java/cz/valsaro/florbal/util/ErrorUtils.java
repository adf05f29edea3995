/*
 * Turns throwables into user-facing text from string resources and classifies them by
 * RetrofitException kind. A Retrofit kind other than UNEXPECTED supplies its own message resource.
 * Any other throwable, or the UNEXPECTED kind, falls back to the caller's default, and
 * getErrorMessageWithPrefix joins a context prefix with that message. Strings come from the
 * Application instance, so it must already exist.
 */
package cz.valsaro.florbal.util;

import androidx.annotation.StringRes;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.api.retrofit.RetrofitException;

public class ErrorUtils {

    private static Integer resolveErrorMessageId(Throwable throwable,
                                                 @StringRes Integer defaultErrorMessage) {
        if (throwable instanceof RetrofitException) {
            return getRetrofitErrorMessageId((RetrofitException) throwable, defaultErrorMessage);
        }

        return defaultErrorMessage;
    }

    private static Integer getRetrofitErrorMessageId(RetrofitException retrofitException,
                                                     @StringRes Integer defaultErrorMessage) {
        // For UNEXPECTED, the caller's default is used instead of the kind's own message.
        if (retrofitException.getKind() == RetrofitException.Kind.UNEXPECTED) {
            return defaultErrorMessage;
        }

        return retrofitException.getKind().getErrorMessage();
    }

    public static RetrofitException.Kind getErrorKind(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            return ((RetrofitException) throwable).getKind();
        }

        return RetrofitException.Kind.UNEXPECTED;
    }

    public static String getErrorMessageWithPrefix(@StringRes Integer prefix, Throwable throwable) {
        return getErrorMessageWithPrefix(prefix, R.string.error_unexpected, throwable);
    }

    public static String getErrorMessageWithPrefix(@StringRes Integer prefix,
                                                   @StringRes Integer defaultErrorMessage,
                                                   Throwable throwable) {
        Integer errorMessageId = resolveErrorMessageId(throwable, defaultErrorMessage);

        // The two strings are joined with no separator, so any spacing has to be part of the
        // prefix resource.
        return ErrorUtils.getErrorString(prefix) + ErrorUtils.getErrorString(errorMessageId);
    }

    public static String getErrorString(@StringRes Integer errorMessageId, Object... formatArgs) {
        // formatArgs fill the placeholders in the resource text.
        return Application.getInstance().getString(errorMessageId, formatArgs);
    }

    /**
     * Only the Retrofit NETWORK and HTTP kinds count as expected. Every other kind, and any
     * throwable that isn't a RetrofitException, counts as unexpected.
     */
    public static Boolean isErrorUnexpected(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) throwable;
            switch (exception.getKind()) {
                case NETWORK:
                case HTTP:
                    return false;
                default:
                    return true;
            }
        }

        return true;
    }

    /**
     * Only an HTTP-kind Retrofit error returns true; every other error returns false.
     */
    public static boolean isOnlineNotStartedError(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) throwable;
            switch (exception.getKind()) {
                case HTTP:
                    return true;
                default:
                    return false;
            }
        }

        return false;
    }
}
