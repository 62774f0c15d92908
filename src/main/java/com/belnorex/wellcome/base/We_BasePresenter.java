/*
 * Declares the start and stop calls a presenter must provide.
 */
package com.belnorex.wellcome.base;

/**
 * Presenter基类
 */
public interface We_BasePresenter {
    void start();

    void stop();
}
