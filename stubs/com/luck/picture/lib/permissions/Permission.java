// Stand-in for com.luck.picture.lib.permissions.Permission (PictureSelector 2.x's RxPermissions):
// the outcome of one runtime permission request.
package com.luck.picture.lib.permissions;

public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
