package com.welmenix.permission;

import java.util.List;

/**
 * Permission results. onGranted reports whether every permission was granted; onDenied gives the
 * denied ones and those marked "do not ask again".
 */
public interface PermissionCallback {
    /**
     * 包含回调逻辑的权限申请结果
     *
     * @param isAllGranted true表示全部申请的权限都通过了
     *                     false表示申请的权限至少有一个被拒接了
     */
    void onGranted(boolean isAllGranted);

    /**
     * 权限拒接后的处理
     *
     * @param deniedPermissions 没有授权的权限集合
     * @param foreverDenyResult 拒接授权后勾选了“不再提醒”的结果
     */
    void onDenied(List<String> deniedPermissions, List<String> foreverDenyResult);
}
