/*
 * Stand-in for SADK's PDF kit (cfca.sadk.com.itextpdf.layout.property.HorizontalAlignment),
 * which cannot be had here (and iText is not used).
 */
package cfca.sadk.com.itextpdf.layout.property;

public enum HorizontalAlignment {
    LEFT, CENTER, RIGHT
}
