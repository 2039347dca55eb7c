/*
 * Signs text with an RSA private key taken from a PKCS12 store, checks such signatures against an
 * X.509 certificate, and reports certificate fields. Each public method parses its certificate
 * stream through readCert. sign picks the key whose alias matches that certificate, so the store
 * must hold the certificate beside its key. Signatures travel as Base64 of SHA256withRSA over the
 * text's UTF-8 bytes.
 */
package com.raltetix.crypt.signer;

import java.io.InputStream;
import java.security.*;
import java.security.cert.*;
import java.util.Base64;

public class X509Signer implements Signer {

	public String sign(String token, InputStream key, InputStream certStream, String password) throws Exception {
		var store = KeyStore.getInstance("PKCS12");
		// One password unlocks both the store and the key entry below.
		store.load(key, password.toCharArray());
		// KeyStore.getCertificateAlias returns null when no entry holds this certificate.
		var alias = store.getCertificateAlias(readCert(certStream));
		var signer = Signature.getInstance("SHA256withRSA");
		signer.initSign((PrivateKey) store.getKey(alias, password.toCharArray()));
		signer.update(token.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(signer.sign());
	}

	public void verifyCert(InputStream certStream) throws Exception {
		readCert(certStream).checkValidity();
	}

	public boolean validate(InputStream certStream, String signature, String data) throws Exception {
		var cert = readCert(certStream);
		// An expired or not-yet-valid certificate makes validate throw rather than return false.
		cert.checkValidity();
		var verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(cert);
		verifier.update(data.getBytes("UTF-8"));
		return verifier.verify(Base64.getDecoder().decode(signature));
	}

	public CertData getCertData(InputStream certFile) throws Exception {
		var cert = readCert(certFile);
		var data = new CertData();
		data.put("subject", cert.getSubjectX500Principal().getName());
		data.put("issuer", cert.getIssuerX500Principal().getName());
		data.put("serialNumber", cert.getSerialNumber().toString());
		// Dates use Date.toString, so they follow the default time zone.
		data.put("notBefore", cert.getNotBefore().toString());
		data.put("notAfter", cert.getNotAfter().toString());
		return data;
	}

	private X509Certificate readCert(InputStream in) throws Exception {
		return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
	}
}
