/*
 * Exposes a single permission name as a string constant, grouped under a nested class.
 */
package com.obvonex.mariaqahtan;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.obvonex.mariaqahtan.permission.C2D_MESSAGE";
    }
}
