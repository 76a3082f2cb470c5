/*
 * Stand-in for CFCA's SADK seal kit (cfca.sadk.seal.base.external.AbstractExternalP7Signer),
 * which cannot be had here: OfdSealStrategy only holds one.
 */
package cfca.sadk.seal.base.external;

public abstract class AbstractExternalP7Signer {

}
