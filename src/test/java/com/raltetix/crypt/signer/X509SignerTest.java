/*
 * Tests X509Signer through the Signer interface, using classpath resources key.p12, cert.der and
 * expired.der unlocked with changeit. They cover a sign-then-validate round trip, rejection of
 * altered text, refusal of an expired certificate, and reading the subject.
 */
package com.raltetix.crypt.signer;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.security.cert.CertificateExpiredException;
import org.junit.Test;

public class X509SignerTest {

	private final Signer signer = new X509Signer();

	private InputStream file(String name) {
		// The leading slash resolves from the classpath root, and a missing resource yields null.
		return getClass().getResourceAsStream("/" + name);
	}

	@Test
	public void signatureHoldsOnlyForSignedText() throws Exception {
		String signature = signer.sign("text", file("key.p12"), file("cert.der"), "changeit");
		assertTrue(signer.validate(file("cert.der"), signature, "text"));
		// A signature checked against different text returns false instead of throwing.
		assertFalse(signer.validate(file("cert.der"), signature, "other"));
	}

	@Test
	public void expiredCertificateIsRefused() {
		assertThrows(CertificateExpiredException.class, () -> signer.verifyCert(file("expired.der")));
	}

	@Test
	public void certDataHoldsSubject() throws Exception {
		assertEquals("CN=Test", signer.getCertData(file("cert.der")).get("subject"));
	}
}
