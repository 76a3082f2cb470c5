/*
 * Stand-in for SADK's PDF kit (cfca.sadk.com.itextpdf.layout.element.AreaBreak),
 * which cannot be had here (and iText is not used): the next element goes on a new page.
 */
package cfca.sadk.com.itextpdf.layout.element;

public class AreaBreak {

}
