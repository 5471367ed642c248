/*
 * Holds the app's custom permission name and permission group name as string constants that code
 * can refer to.
 */
package com.dalneto.czdl;

public final class Manifest {
  public static final class permission {
    public static final String bridge="com.dalneto.czdl.andpermission.bridge";
  }
  public static final class permission_group {
    public static final String andpermission="com.dalneto.czdl.andpermission";
  }
}
