/*
 * Contract for objects that release their pending work when told to.
 */
package com.welmenix.base;

/**
 * 释放资源（取消订阅）
 */
public interface IClear {
    void clear();
}
