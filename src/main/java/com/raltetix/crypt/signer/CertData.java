package com.raltetix.crypt.signer;

import java.util.HashMap;

/**
 * A certificate's data by field name.
 */
public class CertData extends HashMap<String, String> {
}
