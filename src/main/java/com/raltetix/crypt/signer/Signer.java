/*
 * Declares operations for signing a token with a key, certificate and password, checking a
 * certificate's validity, validating a signature against data, and reading certificate details,
 * all from streams.
 */
package com.raltetix.crypt.signer;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

public interface Signer {

    String sign(String token, InputStream key, InputStream certStream, String password) throws Exception;

    /**
     * The two certificate exceptions are declared for a certificate outside its validity period,
     * but `throws Exception` lets any failure through.
     */
    void verifyCert(InputStream certStream) throws CertificateNotYetValidException, CertificateExpiredException, Exception;

    boolean validate(InputStream certStream, String signature, String data) throws CertificateNotYetValidException, CertificateExpiredException, Exception;

    CertData getCertData(InputStream certFile) throws IOException, Exception;
}
