package com.jetbrains.codeWithMe.certpath;

import java.security.Provider;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderSpi;

// Opens CertPathBuilder's protected constructor to a given SPI and provider.
class PathBuilderAdapter extends CertPathBuilder {
    /**
     * Calls on the result go to spi; getAlgorithm and getProvider answer algorithm and provider as
     * given.
     */
    PathBuilderAdapter(CertificatePathBuilder owner, CertPathBuilderSpi spi, Provider provider, String algorithm) {
        super(spi, provider, algorithm);
    }
}
