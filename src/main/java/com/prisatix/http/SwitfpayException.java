package com.prisatix.http;

/**
 * A failed payment-order request, handed to ResponseHandler.onFailure.
 */
public class SwitfpayException extends Exception {
    public SwitfpayException(String message, Throwable cause) {
        super(message, cause);
    }
}
