package com.torvovo.sy;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * The permission name ends with this app's package name.
         */
        public static final String sy="getui.permission.GetuiService.com.torvovo.sy";
    }
}
