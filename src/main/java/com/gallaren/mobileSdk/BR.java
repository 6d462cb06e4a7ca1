package com.gallaren.mobileSdk;

/**
 * Auto-generated class. <br>
 * Used to identify and access resources.
 */
public class BR {

    public static final int _all = 0;

}
