package com.jetbrains.codeWithMe.certpath;

import java.security.Provider;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertStoreSpi;

// Opens CertStore's protected constructor to a given SPI and provider.
class CertStoreAdapter extends CertStore {
    /**
     * Every call on the resulting CertStore goes to spi; getType and getCertStoreParameters answer
     * type and params as given.
     */
    CertStoreAdapter(CertificatePathBuilder owner, CertStoreSpi spi, Provider provider, String type, CertStoreParameters params) {
        super(spi, provider, type, params);
    }
}
