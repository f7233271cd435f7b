package com.caltezo.network.network;

/**
 * Checked exception carrying the server's error code. Its message comes only from the public
 * field, which the constructor leaves null.
 */
public class ApiException extends Exception {

    /**
     * Construct the exception with its cause and error code.
     *
     * @param resultError the cause.
     * @param code        the code of error.
     */
    public ApiException(Throwable resultError, String code) {
        super(resultError);
        this.code = code;
    }

    public String code;

    public String message;//错误信息

    public String getKotlinMsg() {
        return message;
    }

    /**
     * Get message
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Get code
     */
    public String getCode() {
        return code;

    }

}
