/*
 * A plain string-to-string map that getCertData fills with certificate fields by key.
 */
package com.raltetix.crypt.signer;

import java.util.HashMap;

public class CertData extends HashMap<String, String> {
}
