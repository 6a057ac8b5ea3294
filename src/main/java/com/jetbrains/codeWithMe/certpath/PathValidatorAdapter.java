package com.jetbrains.codeWithMe.certpath;

import java.security.Provider;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorSpi;

// Opens CertPathValidator's protected constructor to a given SPI and provider.
class PathValidatorAdapter extends CertPathValidator {
    /**
     * Calls on the result go to spi; getAlgorithm and getProvider answer algorithm and provider as
     * given.
     */
    PathValidatorAdapter(CertificatePathBuilder owner, CertPathValidatorSpi spi, Provider provider, String algorithm) {
        super(spi, provider, algorithm);
    }
}
