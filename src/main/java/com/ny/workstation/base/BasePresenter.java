package com.ny.workstation.base;

/**
 * @dec 基类
 */

public interface BasePresenter {
    /**
     * 开始
     */
    void start();

    /**
     * 停止
     */
    void stop();
}
