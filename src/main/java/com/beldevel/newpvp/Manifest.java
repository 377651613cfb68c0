/*
 * Exposes the package-qualified C2D_MESSAGE permission name as a constant under
 * Manifest.permission.
 */
package com.beldevel.newpvp;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.beldevel.newpvp.permission.C2D_MESSAGE";
    }
}
