package com.vg.taxicarracingextremerider;

/** Manifest permission constants for this application. */
public final class Manifest {
    public static final class permission {
        /**
         * Value must keep the application package prefix to match the declared permission.
         */
        public static final String C2D_MESSAGE="com.vg.taxicarracingextremerider.permission.C2D_MESSAGE";
    }
}
