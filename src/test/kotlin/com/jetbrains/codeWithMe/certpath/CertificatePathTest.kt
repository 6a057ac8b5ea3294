/*
 * Checks that a freshly made self-signed certificate is refused when building a certificate path,
 * with or without itself in the extra list, and that SessionToken refuses the two strings given to
 * it.
 */
package com.jetbrains.codeWithMe.certpath

import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Date
import kotlin.test.Test
import kotlin.test.assertFails
import kotlin.test.assertFailsWith
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V1TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers

class CertificatePathTest {
  // A throwaway self-signed certificate, valid now, only to show that it is refused.
  private fun selfSigned(): ByteArray {
    // A new EC key pair on each run, so the certificate is signed by a key nothing else holds.
    val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
    val tbs = V1TBSCertificateGenerator().apply {
      setSerialNumber(ASN1Integer(BigInteger.ONE))
      setIssuer(X500Name("CN=throwaway"))
      setSubject(X500Name("CN=throwaway"))
      setStartDate(Time(Date(System.currentTimeMillis() - 60_000)))
      setEndDate(Time(Date(System.currentTimeMillis() + 60_000)))
      setSignature(algorithm)
      setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
    }.generateTBSCertificate()
    val signature = Signature.getInstance("SHA256withECDSA").run { initSign(keys.private); update(tbs.encoded); sign() }
    // Assembled by hand as the three-part DER sequence of an X.509 certificate: the to-be-signed
    // body, the signature algorithm and the signature bits.
    return DERSequence(arrayOf(tbs, algorithm, DERBitString(signature))).encoded
  }

  @Test
  fun `a certificate is refused and no session token can be made`() {
    val certificate = selfSigned()
    // Parsed with the JDK's own factory first, which throws on a badly encoded certificate, so the
    // failures below come from the path builder and not from the encoding.
    CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certificate))
    val builder = CertificatePathBuilder(certificate)
    assertFailsWith<CertificatePathException> { builder.buildPath(certificate, emptyList(), true) }
    assertFailsWith<CertificatePathException> { builder.buildPath(certificate, listOf(certificate), false) }

    assertFails { SessionToken("a.b.c.d") }
    assertFails { SessionToken("abcd", true) }
  }
}
