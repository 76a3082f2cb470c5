/*
 * Stand-in for CFCA's SADK (cfca.sadk.util.HashUtil), which cannot be had here.
 * Hands the digest to the JDK's MessageDigest, by the mechanism's name.
 */
package cfca.sadk.util;

import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.algorithm.common.PKIException;

import java.security.MessageDigest;

public class HashUtil {

    public static byte[] RSAHashMessageByBC(byte[] data, Mechanism mechanism, boolean useJni) throws PKIException {
        try {
            return MessageDigest.getInstance(mechanism.getName()).digest(data);
        } catch (Exception e) {
            throw new PKIException("hash failure: " + mechanism.getName(), e);
        }
    }
}
