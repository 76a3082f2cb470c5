/*
 * Empty class that declares no fields or methods, so its instances carry no state.
 */
package cfca.paperless.base.client.stategy;

public class CrossStrategy {

}
