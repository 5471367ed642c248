package com.welmenix.base;

/**
 * 响应实体标记接口
 */
public interface Response {
}
