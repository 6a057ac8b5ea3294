package com.jetbrains.codeWithMe.certpath;

import java.io.ByteArrayInputStream;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilderResult;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.CertStoreCollectionSpi;
import org.bouncycastle.jce.provider.PKIXCertPathBuilderSpi;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;
import org.jetbrains.annotations.NotNull;

import com.jetbrains.codeWithMe.model.StringTable;
import com.jetbrains.rd.platform.codeWithMe.state.ConnectionState;

public class CertificatePathBuilder {
    private static final String label;
    private final byte[] certificateData;
    private static final String[] encodedStrings;

    /**
     * Parses the entity certificate and intermediates from DER, then builds and validates a PKIX
     * path to the configured trust anchors. Optionally it checks the current validity window and
     * the CA issuer common name, then checks the CRLs. It returns the entity certificate together
     * with the validated path, or throws CertificatePathException.
     */
    @NotNull
    public final ValidatedPath buildPath(byte[] certificateBytes, Collection<byte[]> intermediates, boolean checkValidity) throws CertificatePathException {
        long key = 11178013755389L;
        int[] flags = ValidatedPath.flags();

        try {
            CertificateFactory factory = CertificateFactory.getInstance(
                    decodeString(22523 + 1786090890, -16446 - 1786090890, (int)key));

            Collection<? extends CRL> crls = factory.generateCRLs(
                    new ByteArrayInputStream((byte[])StringTable.resolveField(224603120233271769L, key)
                            .get(this)));
            X509Certificate entityCert = (X509Certificate)factory.generateCertificate(
                    new ByteArrayInputStream(certificateBytes));

            Set<X509Certificate> trustedCerts = new HashSet<>();

            for (byte[] der : (Collection<byte[]>)StringTable.resolveField(224061917520480775L, key).get(this)) {
                trustedCerts.add((X509Certificate)factory.generateCertificate(new ByteArrayInputStream(der)));
                if (flags == null) {
                    ConnectionState.update(new ConnectionState[4]);
                    break;
                }
            }

            X509CertSelector selector = new X509CertSelector();
            // The target constraint pins the path to exactly this entity certificate, not just any
            // certificate matching its subject.
            selector.setCertificate(entityCert);

            Set<TrustAnchor> trustAnchors = trustedCerts.stream()
                    .map(cert -> new TrustAnchor(cert, null))
                    .collect(Collectors.toSet());

            PKIXBuilderParameters builderParams = new PKIXBuilderParameters(trustAnchors, selector);
            // Revocation is off for the PKIX builder because CRLs are checked by hand near the
            // end, against the cert store contents only.
            builderParams.setRevocationEnabled(false);

            // true when only the entity certificate goes into the cert store
            boolean entityOnly;
            if (flags == null) {
                entityOnly = entityCert.getNotBefore().before(entityCert.getNotAfter());
            } else {
                if (!checkValidity) {
                    // validate as of the moment the certificate became valid
                    builderParams.setDate(entityCert.getNotBefore());
                } else {
                    Date now = new Date();
                    Date notBefore = entityCert.getNotBefore();
                    // The notBefore and notAfter checks run before any path building, so a
                    // certificate outside its validity window fails fast with its own message.
                    if (notBefore != null && now.before(notBefore)) {
                        throw passThrough(new CertificatePathException(
                                decodeString(22522 + 1786090890, 8610 + 1786090890, (int)key)));
                    }
                    Date notAfter = entityCert.getNotAfter();
                    // The end is exclusive here: when now equals notAfter, the certificate is
                    // already rejected as expired.
                    if (notAfter != null && !now.before(notAfter)) {
                        throw passThrough(new CertificatePathException(
                                decodeString(22529 + 1786090890, -27129 - 1786090890, (int)key)));
                    }
                }
                // With no intermediates the store holds only the entity certificate, and the
                // builder must reach a trust anchor directly from it.
                entityOnly = intermediates.isEmpty();
            }

            Set<Certificate> certCollection;
            if (entityOnly && flags != null) {
                certCollection = Collections.singleton(entityCert);
            } else {
                certCollection = new HashSet<>();
                certCollection.add(entityCert);

                for (byte[] intermediateBytes : intermediates) {
                    Certificate intermediateCert = factory.generateCertificate(
                            new ByteArrayInputStream(intermediateBytes));
                    // Certificates that are already trust anchors stay out of the store, so they
                    // can only end a path as an anchor and are never checked against the CRLs.
                    if (flags != null && !trustedCerts.contains(intermediateCert)) {
                        certCollection.add(intermediateCert);
                    }
                    if (flags == null) break;
                }
            }

            CollectionCertStoreParameters storeParams = new CollectionCertStoreParameters(certCollection);
            CertStoreCollectionSpi collectionSpi = new CertStoreCollectionSpi(storeParams);

            CertStore certStore = new CertStoreAdapter(this, collectionSpi,
                    (BouncyCastleProvider)StringTable.resolveField(224164038695729063L, key).get(null),
                    decodeString(22528 + 1786090890, 19885 + 1786090890, (int)key),
                    storeParams);

            builderParams.addCertStore(certStore);
            PKIXCertPathBuilderSpi builderSpi = new PKIXCertPathBuilderSpi();
            PathBuilderAdapter pathBuilder = new PathBuilderAdapter(this, builderSpi,
                    (BouncyCastleProvider)StringTable.resolveField(224164038695729063L, key).get(null),
                    decodeString(22527 + 1786090890, -21451 - 1786090890, (int)key));

            PKIXCertPathValidatorSpi validatorSpi = new PKIXCertPathValidatorSpi();
            PathValidatorAdapter pathValidator = new PathValidatorAdapter(this, validatorSpi,
                    (BouncyCastleProvider)StringTable.resolveField(224164038695729063L, key).get(null),
                    decodeString(22526 + 1786090890, 5389 + 1786090890, (int)key));

            CertPathBuilderResult result = pathBuilder.build(builderParams);
            CertPath certPath = result.getCertPath();

            // A null path from the builder counts as failure, just like a null validation result
            // below, and both use the same message.
            if (certPath == null) {
                throw passThrough(new CertificatePathException(
                        decodeString(22533 + 1786090890, 18518 + 1786090890, (int)key)));
            }
            // The built path is validated again with the same parameters, so the date and the cert
            // store apply to both steps.
            CertPathValidatorResult validationResult = pathValidator.validate(certPath, builderParams);
            if (validationResult == null) {
                throw passThrough(new CertificatePathException(
                        decodeString(22533 + 1786090890, 18518 + 1786090890, (int)key)));
            }

            boolean issuerRequired = StringTable.resolveField(224256917784302803L, key).getBoolean(this);
            if (flags == null || issuerRequired) {
                // a CA certificate in the path must carry the expected common name
                boolean rootCert = flags == null && issuerRequired;

                List<? extends Certificate> path = certPath.getCertificates();

                for (Certificate certPathCert : path) {
                    if (flags != null && !(certPathCert instanceof X509Certificate)) {
                        continue;
                    }
                    X509Certificate x509 = (X509Certificate)certPathCert;
                    boolean[] keyUsage = x509.getKeyUsage();
                    // Index 5 of the key usage bits is keyCertSign. When the extension is absent
                    // (null), the short-circuit skips indexing and treats the certificate as not
                    // able to sign certificates.
                    boolean keyCertSign = (flags == null || keyUsage != null) && keyUsage[5];
                    // getBasicConstraints returns -1 for a non-CA certificate, so bcPathLen >= 0
                    // limits the name check to CA certificates.
                    int bcPathLen = x509.getBasicConstraints();
                    if (flags == null || keyCertSign && bcPathLen >= 0) {
                        X500Principal issuerPrincipal = x509.getIssuerX500Principal();
                        ASN1Primitive issuerObject = ASN1Primitive.fromByteArray(issuerPrincipal.getEncoded());
                        X500Name issuerName = X500Name.getInstance(issuerObject);
                        // Only CN attributes of the issuer name are looked at. A single matching
                        // CN in any qualifying certificate of the path is enough to set rootCert.
                        RDN[] rdns = issuerName.getRDNs(BCStyle.CN);

                        for (RDN rdn : rdns) {
                            AttributeTypeAndValue[] typesAndValues = rdn.getTypesAndValues();
                            if (flags == null) {
                                break;
                            }
                            for (AttributeTypeAndValue atav : typesAndValues) {
                                ASN1Encodable value = atav.getValue();
                                if (value instanceof ASN1String) {
                                    String expected = decodeString(22532 + 1786090890, 10644 + 1786090890, (int)key);
                                    String actual = ((ASN1String)value).getString();
                                    if (expected.equals(actual)) {
                                        rootCert = true;
                                    }
                                }
                            }
                        }
                    }
                    if (flags == null) {
                        break;
                    }
                }

                // The path is rejected when the issuer check is required and no CA certificate in
                // the path had a matching issuer CN.
                if (!rootCert) {
                    throw passThrough(new CertificatePathException(
                            decodeString(22531 + 1786090890, 1786090890 - 4932, (int)key)));
                }
            }

            if (flags == null) {
                Iterator<? extends CRL> crlIterator = crls.iterator();
                boolean revoked = crlIterator.hasNext();
                while (revoked) {
                    revoked = crlIterator.next().isRevoked(certCollection.iterator().next());
                }
            } else {
                for (CRL crl : crls) {
                    // Every certificate in the store is checked against every CRL. That is the
                    // entity certificate plus any intermediate that is not a trust anchor. The
                    // first revoked one aborts the whole build.
                    for (Certificate certInStore : certCollection) {
                        if (crl.isRevoked(certInStore)) {
                            throw passThrough(new CertificatePathException(
                                    decodeString(22530 + 1786090890, 1786090890 - 2390, (int)key)));
                        }
                    }
                }
            }

            return new ValidatedPath(entityCert, certPath);
        }
        catch (CertificatePathException e) {
            throw e;
        }
        catch (Throwable e) {
            // Any other failure (parse errors, builder or validator exceptions, the ASN.1
            // decoding) is wrapped, with the cause's message appended to a fixed prefix. A null
            // message is appended as the text "null".
            String details = e.getMessage();
            throw new CertificatePathException(
                    decodeString(22537 + 1786090890, 1786090890 - 1642, (int)key) + details, e);
        }
    }
}
