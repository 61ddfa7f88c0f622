/*
 * Holds a single int constant, _all, set to zero; nothing else.
 */
package com.galsalia.myjb;

public class BR {
    public static final int _all = 0;
}
