package com.renravex.translator.domain.model;

/**
 * Envelope of the app server's answers: ret is its status (0 means success), result the payload.
 */
public class TranslatorVipWrapper<T> {
    private int ret = -1;
    private T result;

    public int getRet() {
        return ret;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return ret == 0;
    }
}
