/*
 * Declares operations that sign string data using a password, a key stream and a certificate
 * stream, check certificates, verify data against certificates, and read certificate details into
 * a string map.
 */
package com.raltetix.crypt.signer.api;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Map;

public interface Signer {

	String sign(String password, InputStream key, InputStream certDataToByte, String data)
			throws KeyException, Exception;

	/**
	 * Returns nothing, so a failed check surfaces only as a thrown exception.
	 */
	void validate(InputStream certsData) throws CertificateNotYetValidException, CertificateExpiredException, Exception;

	/**
	 * Unlike the single-stream overload, reports its outcome as a boolean.
	 */
	boolean validate(InputStream certsData, InputStream certDataToByte, String data)
			throws CertificateNotYetValidException, CertificateExpiredException, KeyException, Exception;

	Map<String, String> getCertData(InputStream certDataToByte) throws IOException, Exception;

}
