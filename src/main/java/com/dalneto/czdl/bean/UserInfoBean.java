/*
 * Declares an empty class that holds no fields or methods.
 */
package com.dalneto.czdl.bean;

public class UserInfoBean {
}
