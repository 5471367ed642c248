package com.welmenix.permission;

/**
 * Lets Activity and Fragment callers be used in the same way when requesting permissions; the
 * request code must be unique so results can be matched back.
 */
interface PermissionOperate {
    /**
     * 人工操作请求权限，因为Activity和Fragment类的是独立体，没有通用性，
     * 但是他们包含的方法都是一模一样的。
     * 让两个类实现接口就能实现方实例“多态”对象，增加代码扩展性
     *
     * @param permission  权限
     * @param requestCode 请求码，唯一性
     */
    void exeRequestPermissions(String[] permission, int requestCode);

    /**
     * 表示是否需要显示权限申请说明
     *
     * @param permission 权限
     * @return true显示说明面板，false不显示说明面板
     */
    boolean exeShouldShowRequestPermissionRationale(String permission);
}
