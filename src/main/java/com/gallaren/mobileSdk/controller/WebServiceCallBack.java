/*
 * Callback for a request's start and for its success or failure results, both typed T.
 */
package com.gallaren.mobileSdk.controller;

public interface WebServiceCallBack<T> {
    void onStart();
    void onSuccess(T result);
    void onFailed(T result);
}
