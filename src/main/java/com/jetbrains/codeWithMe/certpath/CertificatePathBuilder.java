/*
 * Builds and validates a PKIX certificate path for one DER-encoded entity certificate, using
 * trusted certificates and CRL bytes read from this instance through StringTable.resolveField and
 * optional intermediate certificates passed by the caller. buildPath parses everything with one
 * CertificateFactory and collects the entity and intermediates into a Bouncy Castle collection
 * store. It then drives Bouncy Castle's PKIX builder and validator through adapter objects and
 * applies two extra checks after validation: an issuer common-name check on CA certificates and a
 * revocation check against the parsed CRLs. Every type name and error message comes from
 * decodeString, which decrypts entries of two static 65536-slot arrays shared by all instances and
 * memoizes the results. Any failure reaches the caller as a CertificatePathException.
 */
package com.jetbrains.codeWithMe.certpath;

import com.jetbrains.codeWithMe.model.StringTable;
import com.jetbrains.rd.platform.codeWithMe.state.ConnectionState;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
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

// Joins byte arrays into one array and decodes the encoded string table used by the class.
public class CertificatePathBuilder {
    private static final String label;
    private final byte[] certificateData;
    /**
     * Encoded strings, one per 16-bit index computed in decodeString; a null slot makes
     * decodeString return an empty string without touching the cache.
     */
    private static final String[] encodedStrings;
    /**
     * Decoded results stored under the same index as encodedStrings, filled lazily by decodeString
     * so each slot is decrypted once and then served from here.
     */
    private static final String[] decodedCache;

    static {
        label = "";
        // Both arrays have 0x10000 slots to match the 0xffff mask in decodeString, so every
        // computed index is in range.
        encodedStrings = new String[0x10000];
        decodedCache = new String[0x10000];
    }

    public CertificatePathBuilder(byte[] certificateData) {
        this.certificateData = certificateData;
    }

    /**
     * Returns the entity certificate paired with its built path, or throws
     * CertificatePathException. When checkValidity is true, the certificate must be valid at the
     * current time. When it is false, path building is dated at the certificate's notBefore. The
     * steps run in a fixed order: parse, build the store, build the path, validate it, check the
     * issuer name, then check revocation.
     */
    @NotNull
    public final ValidatedPath buildPath(byte[] certificateBytes, Collection<byte[]> intermediates, boolean checkValidity) throws CertificatePathException {
        // Only the low 32 bits of this value reach decodeString, through the int cast at each
        // call, where they act as the lengthKey for every string used below.
        long key = 11178013755389L;
        // Branches below test this array for null; the non-null case runs the full sequence of
        // checks described in each step.
        int[] flags = ValidatedPath.flags();

        try {
            CertificateFactory factory = CertificateFactory.getInstance(
                    decodeString(22523 + 1786090890, -16446 - 1786090890, (int)key));

            // Reads every CRL from the byte array that resolveField yields for this instance;
            // these CRLs are applied only in the manual revocation check at the end.
            Collection<? extends CRL> crls = factory.generateCRLs(
                    new ByteArrayInputStream((byte[])StringTable.resolveField(224603120233271769L, key)
                            .get(this)));
            X509Certificate entityCert = (X509Certificate)factory.generateCertificate(
                    new ByteArrayInputStream(certificateBytes));

            // A set, so a trusted certificate listed twice yields one anchor; it is also used
            // later to keep trusted certificates out of the cert store.
            Set<X509Certificate> trustedCerts = new HashSet<>();

            for (byte[] der : (Collection<byte[]>)StringTable.resolveField(224061917520480775L, key).get(this)) {
                trustedCerts.add((X509Certificate)factory.generateCertificate(new ByteArrayInputStream(der)));
                if (flags == null) {
                    ConnectionState.update(new ConnectionState[4]);
                    break;
                }
            }

            // The target selector matches exactly the entity certificate, so any path the builder
            // returns must end at it.
            X509CertSelector selector = new X509CertSelector();
            selector.setCertificate(entityCert);

            // Each trusted certificate becomes an anchor without name constraints (the null
            // argument).
            Set<TrustAnchor> trustAnchors = trustedCerts.stream()
                    .map(cert -> new TrustAnchor(cert, null))
                    .collect(Collectors.toSet());

            PKIXBuilderParameters builderParams = new PKIXBuilderParameters(trustAnchors, selector);
            // Built-in revocation checking is off because revocation is checked by hand against
            // the parsed CRLs after validation; turning it on here would make the builder look for
            // revocation data on its own.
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
                    // With checkValidity set, the certificate must satisfy notBefore <= now <
                    // notAfter. A certificate whose notAfter equals the current instant is
                    // rejected, because !now.before(notAfter) is then true.
                    Date now = new Date();
                    Date notBefore = entityCert.getNotBefore();
                    if (notBefore != null && now.before(notBefore)) {
                        // passThrough returns its argument unchanged, so this throws the
                        // CertificatePathException itself, and the first catch clause rethrows it
                        // without adding the generic prefix.
                        throw passThrough(new CertificatePathException(
                                decodeString(22522 + 1786090890, 8610 + 1786090890, (int)key)));
                    }
                    Date notAfter = entityCert.getNotAfter();
                    if (notAfter != null && !now.before(notAfter)) {
                        throw passThrough(new CertificatePathException(
                                decodeString(22529 + 1786090890, -27129 - 1786090890, (int)key)));
                    }
                }
                // With no intermediates, the store needs only the entity certificate, so a
                // singleton replaces the set built below.
                entityOnly = intermediates.isEmpty();
            }

            Set<Certificate> certCollection;
            if (entityOnly && flags != null) {
                certCollection = Collections.singleton(entityCert);
            } else {
                certCollection = new HashSet<>();
                certCollection.add(entityCert);

                // Each intermediate is parsed, and a parse error ends the method through the
                // Throwable handler. Intermediates equal to a trusted certificate are left out of
                // the store, since they already serve as anchors.
                for (byte[] intermediateBytes : intermediates) {
                    Certificate intermediateCert = factory.generateCertificate(
                            new ByteArrayInputStream(intermediateBytes));
                    if (flags != null && !trustedCerts.contains(intermediateCert)) {
                        certCollection.add(intermediateCert);
                    }
                    if (flags == null) break;
                }
            }

            // The collection goes into a Bouncy Castle collection store SPI. CertStoreAdapter
            // receives it together with the provider read from a static field and a decoded type
            // name.
            CollectionCertStoreParameters storeParams = new CollectionCertStoreParameters(certCollection);
            CertStoreCollectionSpi collectionSpi = new CertStoreCollectionSpi(storeParams);

            CertStore certStore = new CertStoreAdapter(this, collectionSpi,
                    (BouncyCastleProvider)StringTable.resolveField(224164038695729063L, key).get(null),
                    decodeString(22528 + 1786090890, 19885 + 1786090890, (int)key),
                    storeParams);

            // Adding the store lets the builder find the intermediates between the entity
            // certificate and an anchor.
            builderParams.addCertStore(certStore);
            // The builder and validator are separate Bouncy Castle SPIs wrapped in adapters, each
            // given the same provider instance and its own decoded algorithm name.
            PKIXCertPathBuilderSpi builderSpi = new PKIXCertPathBuilderSpi();
            PathBuilderAdapter pathBuilder = new PathBuilderAdapter(this, builderSpi,
                    (BouncyCastleProvider)StringTable.resolveField(224164038695729063L, key).get(null),
                    decodeString(22527 + 1786090890, -21451 - 1786090890, (int)key));

            PKIXCertPathValidatorSpi validatorSpi = new PKIXCertPathValidatorSpi();
            PathValidatorAdapter pathValidator = new PathValidatorAdapter(this, validatorSpi,
                    (BouncyCastleProvider)StringTable.resolveField(224164038695729063L, key).get(null),
                    decodeString(22526 + 1786090890, 5389 + 1786090890, (int)key));

            // A failure to build a path throws from build and is wrapped by the Throwable handler.
            // The null check below covers a result without a path.
            CertPathBuilderResult result = pathBuilder.build(builderParams);
            CertPath certPath = result.getCertPath();

            if (certPath == null) {
                throw passThrough(new CertificatePathException(
                        decodeString(22533 + 1786090890, 18518 + 1786090890, (int)key)));
            }
            // Validation reuses builderParams, so it sees the same anchors, date and revocation
            // setting as the build step.
            CertPathValidatorResult validationResult = pathValidator.validate(certPath, builderParams);
            if (validationResult == null) {
                throw passThrough(new CertificatePathException(
                        decodeString(22533 + 1786090890, 18518 + 1786090890, (int)key)));
            }

            // Read reflectively from this instance; when true, the issuer common-name check below
            // must find a match or the method throws.
            boolean issuerRequired = StringTable.resolveField(224256917784302803L, key).getBoolean(this);
            if (flags == null || issuerRequired) {
                // a CA certificate in the path must carry the expected common name
                boolean rootCert = flags == null && issuerRequired;

                List<? extends Certificate> path = certPath.getCertificates();

                // Visits the built path's certificates in order; a PKIX CertPath holds the target
                // and intermediates but not the trust anchor, so the anchor itself is never
                // checked here.
                for (Certificate certPathCert : path) {
                    if (flags != null && !(certPathCert instanceof X509Certificate)) {
                        continue;
                    }
                    X509Certificate x509 = (X509Certificate)certPathCert;
                    boolean[] keyUsage = x509.getKeyUsage();
                    // Index 5 of the key-usage array is keyCertSign. On the non-null path a
                    // certificate without a key-usage extension (null array) counts as false
                    // through the short-circuit.
                    boolean keyCertSign = (flags == null || keyUsage != null) && keyUsage[5];
                    int bcPathLen = x509.getBasicConstraints();
                    // getBasicConstraints returns -1 for a non-CA certificate and the path-length
                    // limit otherwise, so only certificates that can sign certificates and are
                    // marked as CAs have their issuer examined.
                    if (flags == null || keyCertSign && bcPathLen >= 0) {
                        X500Principal issuerPrincipal = x509.getIssuerX500Principal();
                        // The issuer is re-parsed from its DER encoding into a Bouncy Castle
                        // X500Name so that only the CN attributes can be picked out of its RDNs.
                        ASN1Primitive issuerObject = ASN1Primitive.fromByteArray(issuerPrincipal.getEncoded());
                        X500Name issuerName = X500Name.getInstance(issuerObject);
                        RDN[] rdns = issuerName.getRDNs(BCStyle.CN);

                        for (RDN rdn : rdns) {
                            AttributeTypeAndValue[] typesAndValues = rdn.getTypesAndValues();
                            if (flags == null) {
                                break;
                            }
                            // Any string-valued CN equal to the decoded expected name sets
                            // rootCert; several matches have the same effect as one, and
                            // non-string values are skipped.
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

                // Throws when no certificate in the path had a CA issuer with the expected common
                // name.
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
                // Every CRL is tested against every certificate in the store, that is, the entity
                // and the non-trusted intermediates, not the anchors. The first revoked
                // certificate ends the method with an exception.
                for (CRL crl : crls) {
                    for (Certificate certInStore : certCollection) {
                        if (crl.isRevoked(certInStore)) {
                            throw passThrough(new CertificatePathException(
                                    decodeString(22530 + 1786090890, 1786090890 - 2390, (int)key)));
                        }
                    }
                }
            }

            // Reached only after building, validation and the issuer and revocation checks above
            // have all completed without throwing.
            return new ValidatedPath(entityCert, certPath);
        }
        catch (CertificatePathException e) {
            throw e;
        }
        catch (Throwable e) {
            String details = e.getMessage();
            throw new CertificatePathException(
                    decodeString(22537 + 1786090890, 1786090890 - 1642, (int)key) + details, e);
        }
    }

  /**
   * Maps (seed ^ lengthKey ^ constant) to a 16-bit slot and returns a cached result when present.
   * Otherwise it takes the low byte of the first encoded char to pick lowKeyBase from the 256-way
   * switch, then derives two running keys from (mixKey ^ lengthKey) and decrypts every char,
   * including the first, before caching the interned result.
   */
  private static String decodeString(final int seed, final int mixKey, final int lengthKey) {

    int index = (seed ^ lengthKey ^ 0xffffea7e) & 0xffff;
    if (decodedCache[index] != null) {
      return decodedCache[index];
    }
    // An absent entry (its packed literal is empty) answers "" and caches nothing.
    if (encodedStrings[index] == null) return "";
    char[] encoded = encodedStrings[index].toCharArray();
    int lowKeyBase;
    switch (encoded[0] & 0xff) {
      case 0: lowKeyBase = 66; break;
      case 1: lowKeyBase = 75; break;
      case 2: lowKeyBase = 173; break;
      case 3: lowKeyBase = 252; break;
      case 4: lowKeyBase = 253; break;
      case 5: lowKeyBase = 150; break;
      case 6: lowKeyBase = 105; break;
      case 7: lowKeyBase = 129; break;
      case 8: lowKeyBase = 177; break;
      case 9: lowKeyBase = 234; break;
      case 10: lowKeyBase = 182; break;
      case 11: lowKeyBase = 84; break;
      case 12: lowKeyBase = 147; break;
      case 13: lowKeyBase = 203; break;
      case 14: lowKeyBase = 160; break;
      case 15: lowKeyBase = 25; break;
      case 16: lowKeyBase = 214; break;
      case 17: lowKeyBase = 103; break;
      case 18: lowKeyBase = 162; break;
      case 19: lowKeyBase = 171; break;
      case 20: lowKeyBase = 115; break;
      case 21: lowKeyBase = 178; break;
      case 22: lowKeyBase = 120; break;
      case 23: lowKeyBase = 218; break;
      case 24: lowKeyBase = 57; break;
      case 25: lowKeyBase = 72; break;
      case 26: lowKeyBase = 39; break;
      case 27: lowKeyBase = 236; break;
      case 28: lowKeyBase = 62; break;
      case 29: lowKeyBase = 1; break;
      case 30: lowKeyBase = 180; break;
      case 31: lowKeyBase = 223; break;
      case 32: lowKeyBase = 61; break;
      case 33: lowKeyBase = 108; break;
      case 34: lowKeyBase = 185; break;
      case 35: lowKeyBase = 201; break;
      case 36: lowKeyBase = 118; break;
      case 37: lowKeyBase = 27; break;
      case 38: lowKeyBase = 19; break;
      case 39: lowKeyBase = 78; break;
      case 40: lowKeyBase = 247; break;
      case 41: lowKeyBase = 85; break;
      case 42: lowKeyBase = 219; break;
      case 43: lowKeyBase = 186; break;
      case 44: lowKeyBase = 116; break;
      case 45: lowKeyBase = 157; break;
      case 46: lowKeyBase = 244; break;
      case 47: lowKeyBase = 151; break;
      case 48: lowKeyBase = 170; break;
      case 49: lowKeyBase = 246; break;
      case 50: lowKeyBase = 32; break;
      case 51: lowKeyBase = 163; break;
      case 52: lowKeyBase = 98; break;
      case 53: lowKeyBase = 83; break;
      case 54: lowKeyBase = 191; break;
      case 55: lowKeyBase = 196; break;
      case 56: lowKeyBase = 159; break;
      case 57: lowKeyBase = 156; break;
      case 58: lowKeyBase = 73; break;
      case 59: lowKeyBase = 26; break;
      case 60: lowKeyBase = 28; break;
      case 61: lowKeyBase = 43; break;
      case 62: lowKeyBase = 80; break;
      case 63: lowKeyBase = 181; break;
      case 64: lowKeyBase = 179; break;
      case 65: lowKeyBase = 212; break;
      case 66: lowKeyBase = 169; break;
      case 67: lowKeyBase = 209; break;
      case 68: lowKeyBase = 224; break;
      case 69: lowKeyBase = 89; break;
      case 70: lowKeyBase = 206; break;
      case 71: lowKeyBase = 36; break;
      case 72: lowKeyBase = 70; break;
      case 73: lowKeyBase = 77; break;
      case 74: lowKeyBase = 232; break;
      case 75: lowKeyBase = 94; break;
      case 76: lowKeyBase = 41; break;
      case 77: lowKeyBase = 102; break;
      case 78: lowKeyBase = 74; break;
      case 79: lowKeyBase = 187; break;
      case 80: lowKeyBase = 198; break;
      case 81: lowKeyBase = 183; break;
      case 82: lowKeyBase = 188; break;
      case 83: lowKeyBase = 53; break;
      case 84: lowKeyBase = 107; break;
      case 85: lowKeyBase = 8; break;
      case 86: lowKeyBase = 239; break;
      case 87: lowKeyBase = 195; break;
      case 88: lowKeyBase = 47; break;
      case 89: lowKeyBase = 153; break;
      case 90: lowKeyBase = 63; break;
      case 91: lowKeyBase = 30; break;
      case 92: lowKeyBase = 200; break;
      case 93: lowKeyBase = 142; break;
      case 94: lowKeyBase = 100; break;
      case 95: lowKeyBase = 193; break;
      case 96: lowKeyBase = 5; break;
      case 97: lowKeyBase = 122; break;
      case 98: lowKeyBase = 204; break;
      case 99: lowKeyBase = 139; break;
      case 100: lowKeyBase = 243; break;
      case 101: lowKeyBase = 134; break;
      case 102: lowKeyBase = 29; break;
      case 103: lowKeyBase = 146; break;
      case 104: lowKeyBase = 90; break;
      case 105: lowKeyBase = 208; break;
      case 106: lowKeyBase = 165; break;
      case 107: lowKeyBase = 141; break;
      case 108: lowKeyBase = 11; break;
      case 109: lowKeyBase = 125; break;
      case 110: lowKeyBase = 48; break;
      case 111: lowKeyBase = 22; break;
      case 112: lowKeyBase = 222; break;
      case 113: lowKeyBase = 60; break;
      case 114: lowKeyBase = 20; break;
      case 115: lowKeyBase = 194; break;
      case 116: lowKeyBase = 23; break;
      case 117: lowKeyBase = 35; break;
      case 118: lowKeyBase = 189; break;
      case 119: lowKeyBase = 233; break;
      case 120: lowKeyBase = 126; break;
      case 121: lowKeyBase = 101; break;
      case 122: lowKeyBase = 54; break;
      case 123: lowKeyBase = 34; break;
      case 124: lowKeyBase = 86; break;
      case 125: lowKeyBase = 58; break;
      case 126: lowKeyBase = 99; break;
      case 127: lowKeyBase = 65; break;
      case 128: lowKeyBase = 248; break;
      case 129: lowKeyBase = 137; break;
      case 130: lowKeyBase = 176; break;
      case 131: lowKeyBase = 56; break;
      case 132: lowKeyBase = 190; break;
      case 133: lowKeyBase = 174; break;
      case 134: lowKeyBase = 136; break;
      case 135: lowKeyBase = 117; break;
      case 136: lowKeyBase = 3; break;
      case 137: lowKeyBase = 113; break;
      case 138: lowKeyBase = 68; break;
      case 139: lowKeyBase = 12; break;
      case 140: lowKeyBase = 148; break;
      case 141: lowKeyBase = 91; break;
      case 142: lowKeyBase = 37; break;
      case 143: lowKeyBase = 119; break;
      case 144: lowKeyBase = 241; break;
      case 145: lowKeyBase = 24; break;
      case 146: lowKeyBase = 64; break;
      case 147: lowKeyBase = 245; break;
      case 148: lowKeyBase = 6; break;
      case 149: lowKeyBase = 154; break;
      case 150: lowKeyBase = 131; break;
      case 151: lowKeyBase = 207; break;
      case 152: lowKeyBase = 49; break;
      case 153: lowKeyBase = 128; break;
      case 154: lowKeyBase = 138; break;
      case 155: lowKeyBase = 114; break;
      case 156: lowKeyBase = 51; break;
      case 157: lowKeyBase = 144; break;
      case 158: lowKeyBase = 112; break;
      case 159: lowKeyBase = 96; break;
      case 160: lowKeyBase = 238; break;
      case 161: lowKeyBase = 46; break;
      case 162: lowKeyBase = 33; break;
      case 163: lowKeyBase = 130; break;
      case 164: lowKeyBase = 132; break;
      case 165: lowKeyBase = 71; break;
      case 166: lowKeyBase = 213; break;
      case 167: lowKeyBase = 235; break;
      case 168: lowKeyBase = 92; break;
      case 169: lowKeyBase = 231; break;
      case 170: lowKeyBase = 225; break;
      case 171: lowKeyBase = 255; break;
      case 172: lowKeyBase = 97; break;
      case 173: lowKeyBase = 221; break;
      case 174: lowKeyBase = 82; break;
      case 175: lowKeyBase = 133; break;
      case 176: lowKeyBase = 15; break;
      case 177: lowKeyBase = 127; break;
      case 178: lowKeyBase = 16; break;
      case 179: lowKeyBase = 59; break;
      case 180: lowKeyBase = 229; break;
      case 181: lowKeyBase = 210; break;
      case 182: lowKeyBase = 205; break;
      case 183: lowKeyBase = 143; break;
      case 184: lowKeyBase = 4; break;
      case 185: lowKeyBase = 230; break;
      case 186: lowKeyBase = 172; break;
      case 187: lowKeyBase = 251; break;
      case 188: lowKeyBase = 93; break;
      case 189: lowKeyBase = 167; break;
      case 190: lowKeyBase = 175; break;
      case 191: lowKeyBase = 242; break;
      case 192: lowKeyBase = 76; break;
      case 193: lowKeyBase = 145; break;
      case 194: lowKeyBase = 87; break;
      case 195: lowKeyBase = 164; break;
      case 196: lowKeyBase = 2; break;
      case 197: lowKeyBase = 184; break;
      case 198: lowKeyBase = 44; break;
      case 199: lowKeyBase = 9; break;
      case 200: lowKeyBase = 216; break;
      case 201: lowKeyBase = 211; break;
      case 202: lowKeyBase = 226; break;
      case 203: lowKeyBase = 155; break;
      case 204: lowKeyBase = 14; break;
      case 205: lowKeyBase = 81; break;
      case 206: lowKeyBase = 192; break;
      case 207: lowKeyBase = 13; break;
      case 208: lowKeyBase = 149; break;
      case 209: lowKeyBase = 52; break;
      case 210: lowKeyBase = 88; break;
      case 211: lowKeyBase = 121; break;
      case 212: lowKeyBase = 95; break;
      case 213: lowKeyBase = 197; break;
      case 214: lowKeyBase = 168; break;
      case 215: lowKeyBase = 10; break;
      case 216: lowKeyBase = 79; break;
      case 217: lowKeyBase = 17; break;
      case 218: lowKeyBase = 124; break;
      case 219: lowKeyBase = 50; break;
      case 220: lowKeyBase = 152; break;
      case 221: lowKeyBase = 109; break;
      case 222: lowKeyBase = 104; break;
      case 223: lowKeyBase = 215; break;
      case 224: lowKeyBase = 202; break;
      case 225: lowKeyBase = 111; break;
      case 226: lowKeyBase = 250; break;
      case 227: lowKeyBase = 220; break;
      case 228: lowKeyBase = 158; break;
      case 229: lowKeyBase = 110; break;
      case 230: lowKeyBase = 228; break;
      case 231: lowKeyBase = 166; break;
      case 232: lowKeyBase = 42; break;
      case 233: lowKeyBase = 0; break;
      case 234: lowKeyBase = 31; break;
      case 235: lowKeyBase = 18; break;
      case 236: lowKeyBase = 45; break;
      case 237: lowKeyBase = 237; break;
      case 238: lowKeyBase = 21; break;
      case 239: lowKeyBase = 106; break;
      case 240: lowKeyBase = 69; break;
      case 241: lowKeyBase = 227; break;
      case 242: lowKeyBase = 40; break;
      case 243: lowKeyBase = 199; break;
      case 244: lowKeyBase = 140; break;
      case 245: lowKeyBase = 55; break;
      case 246: lowKeyBase = 67; break;
      case 247: lowKeyBase = 161; break;
      case 248: lowKeyBase = 217; break;
      case 249: lowKeyBase = 240; break;
      case 250: lowKeyBase = 135; break;
      case 251: lowKeyBase = 38; break;
      case 252: lowKeyBase = 249; break;
      case 253: lowKeyBase = 123; break;
      case 254: lowKeyBase = 7; break;
      default: lowKeyBase = 254;
    }

    // The low byte goes to highKey and the high byte to lowKey; both are then reduced by
    // lowKeyBase modulo 256. For example, finalMixKey 0x1234 with lowKeyBase 0x40 gives highKey
    // 0x34 - 0x40 = -12 -> 244 and lowKey 0x12 - 0x40 = -46 -> 210.
    int finalMixKey = (mixKey ^ lengthKey) & 0xFFFF;
    int highKey = finalMixKey & 0xFF;
    int lowKey = (finalMixKey >>> 8) & 0xFF;


    highKey = (highKey - lowKeyBase);
    if (highKey < 0) {
      highKey += 0x100;
    }

    lowKey = (lowKey - lowKeyBase);
    if (lowKey < 0) {
      lowKey += 0x100;
    }

    // Even positions use highKey and odd positions lowKey. After each XOR, that key becomes the
    // decrypted char XOR an 8-bit left rotation by 5 of the old key, so each char's key depends on
    // the previous decrypted char of the same parity. Decryption must therefore run front to back.
    for (int i = 0; i < encoded.length; i++) {
      if (i % 2 == 0) {
        encoded[i] ^= highKey;
        highKey = (encoded[i] ^ ((highKey << 5) | (highKey >>> 3))) & 0xFF;
      } else {
        encoded[i] ^= lowKey;
        lowKey = (encoded[i] ^ ((lowKey << 5) | (lowKey >>> 3))) & 0xFF;
      }
    }

    // Interning makes every later call resolving to this slot return the same String instance from
    // the cache.
    decodedCache[index] = new String(encoded).intern();
    return decodedCache[index];
  }

  /**
   * Concatenates the chunks in iteration order and appends the UTF-8 bytes of one decoded string.
   * The IOException declared by OutputStream.write is rethrown unchecked.
   */
  private static byte[] joinBytes(Collection<byte[]> chunks) {
      try {
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          for (byte[] chunk : chunks) {
              out.write(chunk);
          }
          out.write(decodeString(761086975, -761078481, -761091696).getBytes(StandardCharsets.UTF_8));
          return out.toByteArray();
      }
      catch (IOException e) {
          throw new RuntimeException(e);
      }
  }


    /**
     * Returns the given exception so a caller can write throw passThrough(e) and keep the
     * compiler's flow analysis.
     */
    private static Exception passThrough(Exception e) {
        return e;
    }

    /**
     * Because T is erased, the cast does nothing at runtime, so any Throwable, checked ones
     * included, propagates without being declared. The RuntimeException return type lets callers
     * write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
