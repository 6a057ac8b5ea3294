package com.jetbrains.codeWithMe.certpath;

import java.security.cert.CertPath;
import java.security.cert.X509Certificate;

// The entity certificate and the path validated for it.
public record ValidatedPath(X509Certificate certificate, CertPath path) {
    // Branch switch: non-null selects the working path of CertificatePathBuilder.buildPath.
    private static final int[] flags = new int[0];

    /**
     * Always returns the same zero-length array, never null; every caller gets that one instance.
     */
    public static int[] flags() {
        return flags;
    }
}
