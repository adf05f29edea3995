package cz.valsaro.florbal.api.retrofit;

import androidx.annotation.StringRes;

import cz.valsaro.florbal.R;

/**
 * Every failure of a call to the Florbal API reaches the subscribers as this exception; its kind
 * says whether the network, the server or something else failed.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /**
         * No response: connection refused, timeout, broken connection.
         */
        NETWORK(R.string.error_kind_network),
        /**
         * The server answered with a non-2xx status code.
         */
        HTTP(R.string.error_kind_http),
        /**
         * Anything else, e.g. a body that cannot be parsed.
         */
        UNEXPECTED(R.string.error_kind_unexpected);

        @StringRes
        private final int errorMessage;

        Kind(@StringRes int errorMessage) {
            this.errorMessage = errorMessage;
        }

        @StringRes
        public Integer getErrorMessage() {
            return errorMessage;
        }
    }

    private final Kind kind;

    public RetrofitException(Kind kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
