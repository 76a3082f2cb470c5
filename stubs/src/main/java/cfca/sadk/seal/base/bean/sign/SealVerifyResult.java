/*
 * Stand-in for CFCA's SADK seal kit (cfca.sadk.seal.base.bean.sign.SealVerifyResult), which cannot be had here.
 * The result of VerifyUtil.verify.
 */
package cfca.sadk.seal.base.bean.sign;

import java.util.HashMap;

public class SealVerifyResult {

    private final boolean verifyResult;

    private final HashMap<String, VerifyInfo> verifyInfos;

    public SealVerifyResult(boolean verifyResult, HashMap<String, VerifyInfo> verifyInfos) {
        this.verifyResult = verifyResult;
        this.verifyInfos = verifyInfos;
    }

    public boolean getVerifyResult() {
        return verifyResult;
    }

    /**
     * @return the signatures, by signature field name
     */
    public HashMap<String, VerifyInfo> getVerifyInfos() {
        return verifyInfos;
    }
}
